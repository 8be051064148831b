/*
 * Composable body with no parameters of its own. Unless it returns early on the skip path, it
 * calls HofAddressUpdateKt.HofAddressUpdateNavHost with the composer and 0, and both paths return
 * Unit.INSTANCE.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$HofAddressUpdateKt$1 implements Function2 {
    public static final ComposableSingletons$HofAddressUpdateKt$1 INSTANCE = new ComposableSingletons$HofAddressUpdateKt$1();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((((Number) changedArg).intValue() & 11) == 2) {
            // Worked example: changedArg 2 gives 2 & 11 = 2 and reaches this cast, while 3 gives 3
            // and 10 gives 10, so both of those go straight to the nav host call.
            GapComposer gapComposer = (GapComposer) composer;
            if (gapComposer.E()) {
                gapComposer.V();
                return Unit.INSTANCE;
            }
        }
        HofAddressUpdateKt.HofAddressUpdateNavHost(composer, 0);
        return Unit.INSTANCE;
    }

    public ComposableSingletons$HofAddressUpdateKt$1() {}
}
