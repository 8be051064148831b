/*
 * Supplies a reusable two-argument function that draws nothing when invoked with a composer and an
 * int. Its only work is the bit test on the int and the calls to E() and V(), and both paths
 * return Unit.INSTANCE. ComposableSingletons$AadhaarUpdateHistoryActivityKt wraps the singleton as
 * aadhaarUpdateHistoryLambda1.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$AadhaarUpdateHistoryActivityKt$1 implements Function2 {
    public static final ComposableSingletons$AadhaarUpdateHistoryActivityKt$1 INSTANCE = new ComposableSingletons$AadhaarUpdateHistoryActivityKt$1();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int i = ((Number) changedArg).intValue();
        // Mask 11 keeps bits 0, 1 and 3. For example, i = 2 or i = 6 both give 2 and reach E(),
        // while i = 3 gives 3 and neither E() nor V() is called.
        if ((i & 11) == 2) {
            GapComposer gapComposer = (GapComposer) composer;
            if (gapComposer.E()) {
                gapComposer.V();
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }

    public ComposableSingletons$AadhaarUpdateHistoryActivityKt$1() {
    }
}
