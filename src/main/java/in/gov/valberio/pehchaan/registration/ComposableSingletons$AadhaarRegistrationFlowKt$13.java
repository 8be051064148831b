/*
 * Supplies the label for a slot whose RowScope receiver is named OutlinedButton, showing
 * R.string.continue_to_face_auth. Its styling comes from the shared FontStyle.buttonStyle, so
 * editing that style changes this label too.
 */
package in.gov.valberio.pehchaan.registration;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.res.StringResources_androidKt;

import in.gov.valberio.pehchaan.utility.fonts.FontStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$AadhaarRegistrationFlowKt$13 implements Function3 {
    public static final ComposableSingletons$AadhaarRegistrationFlowKt$13 INSTANCE = new ComposableSingletons$AadhaarRegistrationFlowKt$13();

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        RowScope OutlinedButton = (RowScope) scopeObj;
        Composer composer = (Composer) composerObj;
        // The flags come boxed. Under mask 81, 16 or 18 allow skipping, while 0, 17 or 80 force
        // the label to render.
        int intValue = ((Number) changedObj).intValue();
        // Skip when nothing changed and the composer allows skipping
        if ((intValue & 81) == 16 && (((GapComposer) composer).E())) {
            ((GapComposer) composer).V();
        } else {
            // The color and size slots stay 0L and the weight stays null, leaving buttonStyle as
            // the only styling input.
            TextKt.b(StringResources_androidKt.b(composer, R.string.continue_to_face_auth), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, FontStyle.buttonStyle, composer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }

    public ComposableSingletons$AadhaarRegistrationFlowKt$13() {}
};
