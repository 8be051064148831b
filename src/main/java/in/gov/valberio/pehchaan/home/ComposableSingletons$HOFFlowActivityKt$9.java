/*
 * Emits the hard-coded text "Select", passing zero or null for every other TextKt.d argument.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$HOFFlowActivityKt$9 implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletons$HOFFlowActivityKt$9 INSTANCE = new ComposableSingletons$HOFFlowActivityKt$9();

    @Override
    public Unit invoke(Composer $composer, Integer num) {
        invoke($composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // Skip recomposition when inputs are unchanged and the composer allows skipping
        if (($changed & 11) != 2 || !((GapComposer) $composer).E()) {
            // A literal rather than a string resource, so it does not follow the app's
            // translations; every styling argument is left at zero or null.
            TextKt.d("Select", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
        } else {
            ((GapComposer) $composer).V();
        }
    }

    public ComposableSingletons$HOFFlowActivityKt$9() {}
}
