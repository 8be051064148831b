/*
 * Composable body with no row scope that passes R.string.reset_pin to TextKt.b. Its single
 * INSTANCE is wrapped as resetPinLambda.
 */
package in.gov.valberio.pehchaan.registration;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$PinInputActivityKt$3 implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletons$PinInputActivityKt$3 INSTANCE = new ComposableSingletons$PinInputActivityKt$3();

    @Override
    public final Unit invoke(Composer composer, Integer i) {
        // The mask 11 keeps bits 0, 1 and 3 of the flags. For example, i = 6 gives 6 & 11 = 2 and
        // may return early, while i = 10 gives 10 and falls through.
        if ((i & 11) == 2) {
            GapComposer gapComposer = (GapComposer) composer;
            if (gapComposer.E()) {
                gapComposer.V();
                return Unit.INSTANCE;
            }
        }
        TextKt.b(StringResources_androidKt.b(composer, R.string.reset_pin), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
