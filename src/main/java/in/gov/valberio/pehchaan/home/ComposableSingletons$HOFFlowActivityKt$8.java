/*
 * Emits the hard-coded sample text "e.g XXXX XXXX XXXX" in one fixed colour; it takes only the
 * composer and its changed flags.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$HOFFlowActivityKt$8 implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletons$HOFFlowActivityKt$8 INSTANCE = new ComposableSingletons$HOFFlowActivityKt$8();

    @Override
    public Unit invoke(Composer $composer, Integer num) {
        invoke($composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // Skip recomposition when inputs are unchanged and the composer allows skipping
        if (($changed & 11) != 2 || !((GapComposer) $composer).E()) {
            // Written as a literal and not a string resource, so it is shown the same whatever the
            // app's translations.
            TextKt.d("e.g XXXX XXXX XXXX", null, ColorKt.c(4288585374L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 390, 0, 262138);
        } else {
            ((GapComposer) $composer).V();
        }
    }

    public ComposableSingletons$HOFFlowActivityKt$8() {}
}
