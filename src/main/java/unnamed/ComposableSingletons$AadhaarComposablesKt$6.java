/*
 * Emits the HeadsetKt vector with the literal description "Help" in AadhaarColors.headerContent.
 * Its INSTANCE is exposed as helpIcon.
 */
package unnamed;

import androidx.compose.material.icons.filled.HeadsetKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;

import in.gov.valberio.pehchaan.utility.theme.AadhaarColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$AadhaarComposablesKt$6 implements Function2 {
    public static final ComposableSingletons$AadhaarComposablesKt$6 INSTANCE = new ComposableSingletons$AadhaarComposablesKt$6();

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
        // The header colour is used here, whereas the utility help body uses
        // AadhaarColors.iconTint for the same vector and label.
        IconKt.b(HeadsetKt.a(), "Help", null, AadhaarColors.headerContent, composer, 48, 4);
        return Unit.INSTANCE;
    }

    public ComposableSingletons$AadhaarComposablesKt$6() {}
}
