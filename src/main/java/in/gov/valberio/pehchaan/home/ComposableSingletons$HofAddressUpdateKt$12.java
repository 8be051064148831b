/*
 * Mirrors the $11 block, except that it forwards composableLambda2 to MaterialThemeKt.b, together
 * with three nulls, the composer and the flags 3072 and 7.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$HofAddressUpdateKt$12 implements Function2 {
    public static final ComposableSingletons$HofAddressUpdateKt$12 instance = new ComposableSingletons$HofAddressUpdateKt$12();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // changedArg must be a Number: a null throws NullPointerException at intValue, and any
        // other type throws ClassCastException.
        Composer composer = (Composer) composerArg;
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((((Number) changedArg).intValue() & 11) == 2) {
            GapComposer gapComposer = (GapComposer) composer;
            if (gapComposer.E()) {
                gapComposer.V();
                return Unit.INSTANCE;
            }
        }
        // Apart from composableLambda2, every argument equals the one in the $11 call, so a change
        // to the nulls or flags here must also be made there to keep the two blocks alike.
        MaterialThemeKt.b(null, null, null, ComposableSingletons$HofAddressUpdateKt.composableLambda2, composer, 3072, 7);
        return Unit.INSTANCE;
    }

    public ComposableSingletons$HofAddressUpdateKt$12() {}
}
