/*
 * Back-arrow icon body that builds an explicit modifier from SizeKt.l(Modifier.Companion.a, 24)
 * and passes it with the literal "Back" and AadhaarColors.iconTint. Its INSTANCE is published as
 * sizedBackIcon by ComposableSingletons$AadhaarComposablesUtilityKt.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.filled.ArrowBackKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import in.gov.valberio.pehchaan.utility.theme.AadhaarColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$AadhaarComposablesUtilityKt$3 implements Function2 {
    public static final ComposableSingletons$AadhaarComposablesUtilityKt$3 INSTANCE = new ComposableSingletons$AadhaarComposablesUtilityKt$3();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when the flags masked with 11 equal 2 and the composer is skipping.
        if ((((Number) obj2).intValue() & 11) == 2) {
            GapComposer gapComposer = (GapComposer) composer;
            if (gapComposer.getSkipping()) {
                gapComposer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        ImageVector vector = ArrowBackKt.a();
        long tint = AadhaarColors.iconTint;
        // This is the only back-icon body here that passes a non-null modifier, and its final
        // argument is 0 where the others pass 4. Change the 24 here to change this variant alone.
        Modifier modifier = SizeKt.l(Modifier.Companion.a, 24);
        IconKt.b(vector, "Back", modifier, tint, composer, 3504, 0);
        return Unit.INSTANCE;
    }

    public ComposableSingletons$AadhaarComposablesUtilityKt$3() {}
}
