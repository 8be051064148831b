/*
 * Composable body that, unless skipped, hands
 * ComposableSingletons$HofAddressUpdateKt.composableLambda1 to MaterialThemeKt.b as the fourth
 * argument. The first three arguments are null, and the call passes the composer and the flags
 * 3072 and 7.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$HofAddressUpdateKt$11 implements Function2 {
    public static final ComposableSingletons$HofAddressUpdateKt$11 instance = new ComposableSingletons$HofAddressUpdateKt$11();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((((Number) changedArg).intValue() & 11) == 2) {
            // Reached only when the masked value is 2, for example changedArg 6, since 6 & 11 = 2.
            // The cast assumes a GapComposer and throws ClassCastException for any other Composer.
            GapComposer gapComposer = (GapComposer) composer;
            if (gapComposer.E()) {
                gapComposer.V();
                return Unit.INSTANCE;
            }
        }
        MaterialThemeKt.b(null, null, null, ComposableSingletons$HofAddressUpdateKt.composableLambda1, composer, 3072, 7);
        return Unit.INSTANCE;
    }

    public ComposableSingletons$HofAddressUpdateKt$11() {}
}
