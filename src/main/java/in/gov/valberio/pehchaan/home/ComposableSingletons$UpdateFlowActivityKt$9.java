/*
 * Shows the continue_to_update_mobile_number string as a single text inside a row scope. The
 * singletons holder wraps INSTANCE as continueToUpdateTextLambda.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$UpdateFlowActivityKt$9 implements Function3<RowScope, Composer, Integer, Unit> {
    public static final ComposableSingletons$UpdateFlowActivityKt$9 INSTANCE = new ComposableSingletons$UpdateFlowActivityKt$9();

    @Override
    public Unit invoke(RowScope rowScope, Composer composer, Integer num) {
        // A null Integer fails on unboxing here, before any text is emitted.
        invoke(rowScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope rowScope, Composer composer, int changed) {
        // This uses the same bypass test as the fee block: changed & 81 must equal 16, and E()
        // must return true.
        if ((changed & 81) == 16 && ((GapComposer) composer).E()) {
            ((GapComposer) composer).V();
        } else {
            // The text uses Color.f, size 16 and FontWeight.i. rowScope is not read.
            TextKt.d(StringResources_androidKt.b(composer, R.string.continue_to_update_mobile_number), null, Color.f, TextUnitKt.d(16), null, FontWeight.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
        }
    }
}
