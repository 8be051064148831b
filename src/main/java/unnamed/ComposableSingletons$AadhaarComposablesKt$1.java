/*
 * Composable body for two-argument slots. Unless Compose can skip it, it passes the arrow-back
 * vector, the literal "Back" and AadhaarColors.headerContent to IconKt.b. Its shared INSTANCE is
 * wrapped as backIcon by ComposableSingletons$AadhaarComposablesKt.
 */
package unnamed;

import androidx.compose.material.icons.filled.ArrowBackKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;

import in.gov.valberio.pehchaan.utility.theme.AadhaarColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$AadhaarComposablesKt$1 implements Function2 {
    public static final ComposableSingletons$AadhaarComposablesKt$1 INSTANCE = new ComposableSingletons$AadhaarComposablesKt$1();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The early return needs both checks to pass: the change flags masked with 11 must equal
        // 2, and the composer must report skipping. The cast assumes the composer is a
        // GapComposer.
        if ((((Number) obj2).intValue() & 11) == 2) {
            GapComposer gapComposer = (GapComposer) composer;
            if (gapComposer.getSkipping()) {
                // skipToGroupEnd leaves the earlier output in place, and nothing is emitted on
                // this run.
                gapComposer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        IconKt.b(ArrowBackKt.a(), "Back", null, AadhaarColors.headerContent, composer, 48, 4);
        return Unit.INSTANCE;
    }

    public ComposableSingletons$AadhaarComposablesKt$1() {}
}
