/*
 * Emits the arrow-back vector in AadhaarColors.iconTint, with its description read from
 * R.string.back1. Its INSTANCE is exposed as backIconWithLabel.
 */
package unnamed;

import androidx.compose.material.icons.filled.ArrowBackKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.res.StringResources_androidKt;

import in.gov.valberio.pehchaan.registration.R;
import in.gov.valberio.pehchaan.utility.theme.AadhaarColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$AadhaarComposablesKt$8 implements Function2 {
    public static final ComposableSingletons$AadhaarComposablesKt$8 INSTANCE = new ComposableSingletons$AadhaarComposablesKt$8();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The early return happens only when the flags masked with 11 equal 2 and the composer is
        // skipping.
        if ((((Number) obj2).intValue() & 11) == 2) {
            GapComposer gapComposer = (GapComposer) composer;
            if (gapComposer.getSkipping()) {
                gapComposer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // This body differs from backIcon in two ways: the description comes from a resource
        // rather than the literal "Back", and the tint is iconTint rather than headerContent.
        IconKt.b(ArrowBackKt.a(), StringResources_androidKt.b(composer, R.string.back1), null, AadhaarColors.iconTint, composer, 0, 4);
        return Unit.INSTANCE;
    }

    public ComposableSingletons$AadhaarComposablesKt$8() {}
}
