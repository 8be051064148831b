/*
 * Row-slot composable body that looks up R.string.yes and passes it to TextKt.b with default
 * arguments. Its single INSTANCE is wrapped as yesButtonLambda.
 */
package in.gov.valberio.pehchaan.registration;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$PinInputActivityKt$1 implements Function3<RowScope, Composer, Integer, Unit> {
    public static final ComposableSingletons$PinInputActivityKt$1 INSTANCE = new ComposableSingletons$PinInputActivityKt$1();

    @Override
    public final Unit invoke(RowScope scope, Composer composer, Integer i) {
        // The mask 81 keeps bits 0, 4 and 6 of the flags, and the early path is possible only when
        // they read 0, 1, 0. For example, i = 18 gives 18 & 81 = 16, while i = 17 gives 17 and
        // goes straight to the text call.
        if ((i & 81) == 16) {
            GapComposer gapComposer = (GapComposer) composer;
            if (gapComposer.E()) {
                gapComposer.V();
                return Unit.INSTANCE;
            }
        }
        TextKt.b(StringResources_androidKt.b(composer, R.string.yes), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
