/*
 * Emits the HeadsetKt vector with the literal "Help" in AadhaarColors.iconTint. It is the utility
 * counterpart of helpIcon, which uses the header colour.
 */
package unnamed;

import androidx.compose.material.icons.filled.HeadsetKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;

import in.gov.valberio.pehchaan.utility.theme.AadhaarColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$AadhaarComposablesUtilityKt$5 implements Function2 {
    public static final ComposableSingletons$AadhaarComposablesUtilityKt$5 INSTANCE = new ComposableSingletons$AadhaarComposablesUtilityKt$5();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Returns without emitting only when the masked flags equal 2 and the composer is
        // skipping.
        if ((((Number) obj2).intValue() & 11) == 2) {
            GapComposer gapComposer = (GapComposer) composer;
            if (gapComposer.getSkipping()) {
                gapComposer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // The tint here is iconTint, so changing AadhaarColors.headerContent does not affect this
        // icon.
        IconKt.b(HeadsetKt.a(), "Help", null, AadhaarColors.iconTint, composer, 3120, 4);
        return Unit.INSTANCE;
    }

    public ComposableSingletons$AadhaarComposablesUtilityKt$5() {}
}
