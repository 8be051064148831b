/*
 * Provides a two-argument function that emits nothing. Apart from calling V() when the masked int
 * equals 2 and E() returns true, it only returns Unit.INSTANCE.
 * ComposableSingletons$AboutAppScreenKt wraps it as bottomBar, so that slot gets no content.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$AboutAppScreenKt$1 implements Function2 {
    public static final ComposableSingletons$AboutAppScreenKt$1 INSTANCE = new ComposableSingletons$AboutAppScreenKt$1();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int i = ((Number) changedArg).intValue();
        // With mask 11, i = 6 gives 2 and reaches E(), while i = 1 gives 1 and skips both E() and
        // V().
        if ((i & 11) == 2) {
            GapComposer gapComposer = (GapComposer) composer;
            if (gapComposer.E()) {
                gapComposer.V();
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }

    public ComposableSingletons$AboutAppScreenKt$1() {
    }
}
