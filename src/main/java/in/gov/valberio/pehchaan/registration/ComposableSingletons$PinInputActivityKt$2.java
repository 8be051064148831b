/*
 * Row-slot composable body that looks up R.string.no and passes it to TextKt.b with default
 * arguments. Its single INSTANCE is wrapped as noButtonLambda.
 */
package in.gov.valberio.pehchaan.registration;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$PinInputActivityKt$2 implements Function3<RowScope, Composer, Integer, Unit> {
    public static final ComposableSingletons$PinInputActivityKt$2 INSTANCE = new ComposableSingletons$PinInputActivityKt$2();

    @Override
    public final Unit invoke(RowScope scope, Composer composer, Integer i) {
        // The same 81 mask as the yes body applies here. For example, i = 16 can take the early
        // return, while i = 80 gives 80 & 81 = 80 and always falls through to the text call.
        if ((i & 81) == 16) {
            GapComposer gapComposer = (GapComposer) composer;
            if (gapComposer.E()) {
                gapComposer.V();
                return Unit.INSTANCE;
            }
        }
        TextKt.b(StringResources_androidKt.b(composer, R.string.no), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
