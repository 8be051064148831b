/*
 * Row-slot composable body that passes the R.string.done text and FontStyle.buttonStyle to
 * TextKt.b. It is the single body wrapped by doneButtonLambda.
 */
package in.gov.valberio.pehchaan.registration;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.res.StringResources_androidKt;

import in.gov.valberio.pehchaan.utility.fonts.FontStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$ProfileAdditionActivityKt$1 implements Function3<RowScope, Composer, Integer, Unit> {
    public static final ComposableSingletons$ProfileAdditionActivityKt$1 INSTANCE = new ComposableSingletons$ProfileAdditionActivityKt$1();

    @Override // kotlin.jvm.functions.Function3
    public final Unit invoke(RowScope rowScope, Composer composer, Integer num) {
        // num.intValue() throws a NullPointerException if num is null. Otherwise the 81 mask
        // applies: num = 18 may return early, while num = 0 gives 0 and reaches the text call.
        if ((num.intValue() & 81) == 16) {
            GapComposer gapComposer = (GapComposer) composer;
            if (gapComposer.E()) {
                gapComposer.V();
                return Unit.INSTANCE;
            }
        }
        // Unlike the PIN screen bodies, which pass null in this position, this call passes
        // FontStyle.buttonStyle as the style argument.
        TextKt.b(StringResources_androidKt.b(composer, R.string.done), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, FontStyle.buttonStyle, composer, 0, 0, 65534);
        return Unit.INSTANCE;
    }
}
