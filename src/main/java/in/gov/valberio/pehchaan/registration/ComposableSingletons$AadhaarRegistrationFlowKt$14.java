/*
 * Supplies the label for a slot whose RowScope receiver is named OutlinedButton. It shows
 * R.string.proceed_to_face_authentication with size 16 and FontWeight.i and sets no color of its
 * own. INSTANCE is the one shared object.
 */
package in.gov.valberio.pehchaan.registration;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$AadhaarRegistrationFlowKt$14 implements Function3 {
    public static final ComposableSingletons$AadhaarRegistrationFlowKt$14 INSTANCE = new ComposableSingletons$AadhaarRegistrationFlowKt$14();

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        RowScope OutlinedButton = (RowScope) scopeObj;
        Composer composer = (Composer) composerObj;
        // Mask 81 again: bit 16 must be set and bits 1 and 64 clear for skipping, so 18 qualifies
        // and 17 does not.
        int intValue = ((Number) changedObj).intValue();
        // Skip when nothing changed and the composer allows skipping
        if ((intValue & 81) == 16 && (((GapComposer) composer).E())) {
            ((GapComposer) composer).V();
        } else {
            // The color stays 0L, unlike the retry and cancel labels, which pass one. FontWeight.i
            // matches the retry label.
            TextKt.b(StringResources_androidKt.b(composer, R.string.proceed_to_face_authentication), null, 0L, TextUnitKt.d(16), FontWeight.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030);
        }
        return Unit.INSTANCE;
    }

    public ComposableSingletons$AadhaarRegistrationFlowKt$14() {}
};
