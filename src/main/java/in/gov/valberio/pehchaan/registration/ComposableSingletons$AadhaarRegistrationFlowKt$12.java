/*
 * Supplies the label for a slot whose RowScope receiver is named OutlinedButton. It shows
 * R.string.cancel with AadhaarColors.textPrimary, size 15 and FontWeight.h, and keeps no state, so
 * INSTANCE serves every use.
 */
package in.gov.valberio.pehchaan.registration;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.utility.theme.AadhaarColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$AadhaarRegistrationFlowKt$12 implements Function3 {
    public static final ComposableSingletons$AadhaarRegistrationFlowKt$12 INSTANCE = new ComposableSingletons$AadhaarRegistrationFlowKt$12();

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        RowScope OutlinedButton = (RowScope) scopeObj;
        Composer composer = (Composer) composerObj;
        // With mask 81, skipping needs bit 16 set and bits 1 and 64 clear. Any other value, such
        // as 0 on first use, makes the label render.
        int intValue = ((Number) changedObj).intValue();
        // Skip when nothing changed and the composer allows skipping
        if ((intValue & 81) == 16 && (((GapComposer) composer).E())) {
            ((GapComposer) composer).V();
        } else {
            // The color here comes from AadhaarColors rather than Color.f, and no font family is
            // passed, unlike the retry label.
            TextKt.b(StringResources_androidKt.b(composer, R.string.cancel), null, AadhaarColors.textPrimary, TextUnitKt.d(15), FontWeight.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
        }
        return Unit.INSTANCE;
    }

    public ComposableSingletons$AadhaarRegistrationFlowKt$12() {}
};
