/*
 * Composable body with no row scope that passes the
 * R.string.this_will_erase_your_current_pin_continue text to TextKt.b. Its INSTANCE is wrapped as
 * eraseWarningLambda.
 */
package in.gov.valberio.pehchaan.registration;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$PinInputActivityKt$4 implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletons$PinInputActivityKt$4 INSTANCE = new ComposableSingletons$PinInputActivityKt$4();

    @Override
    public final Unit invoke(Composer composer, Integer i) {
        // For example, i = 2 passes the 11 mask check, while i = 3 gives 3 & 11 = 3 and always
        // reaches the text call.
        if ((i & 11) == 2) {
            GapComposer gapComposer = (GapComposer) composer;
            if (gapComposer.E()) {
                gapComposer.V();
                return Unit.INSTANCE;
            }
        }
        TextKt.b(StringResources_androidKt.b(composer, R.string.this_will_erase_your_current_pin_continue), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
