/*
 * Back-arrow icon body with the literal description "Back" in AadhaarColors.iconTint. It is the
 * utility counterpart of backIcon, which uses the header colour. Its INSTANCE is wrapped in
 * ComposableSingletons$AadhaarComposablesUtilityKt.
 */
package unnamed;

import androidx.compose.material.icons.filled.ArrowBackKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;

import in.gov.valberio.pehchaan.utility.theme.AadhaarColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$AadhaarComposablesUtilityKt$1 implements Function2 {
    public static final ComposableSingletons$AadhaarComposablesUtilityKt$1 INSTANCE = new ComposableSingletons$AadhaarComposablesUtilityKt$1();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when the flags masked with 11 equal 2 and the composer is skipping. Any other
        // case re-emits the icon.
        if ((((Number) obj2).intValue() & 11) == 2) {
            GapComposer gapComposer = (GapComposer) composer;
            if (gapComposer.getSkipping()) {
                gapComposer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // The modifier argument is null here, unlike the sized variant in $3, which passes an
        // explicit modifier.
        IconKt.b(ArrowBackKt.a(), "Back", null, AadhaarColors.iconTint, composer, 3120, 4);
        return Unit.INSTANCE;
    }

    public ComposableSingletons$AadhaarComposablesUtilityKt$1() {}
}
