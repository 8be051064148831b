/*
 * Supplies the label for a row-scoped button. The label is read from R.string.i_understand and
 * shown with FontWeight.j, with 0L in the color and size slots. The boxed invoke unboxes and
 * delegates to the int overload.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;

import in.gov.valberio.pehchaan.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

// Button label "I understand".
final class ComposableSingletons$UpdateFlowActivityKt$5 implements Function3<RowScope, Composer, Integer, Unit> {
    /**
     * The only instance used; it holds no fields, so one object serves every use.
     */
    public static final ComposableSingletons$UpdateFlowActivityKt$5 INSTANCE = new ComposableSingletons$UpdateFlowActivityKt$5();

    public ComposableSingletons$UpdateFlowActivityKt$5() {
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(RowScope rowScope, Composer composer, Integer num) {
        invoke(rowScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    /**
     * Uses if/else rather than an early return; either branch ends the method, and no layout node
     * is set up here.
     */
    public final void invoke(RowScope TextButton, Composer composer, int i) {
        // Nothing changed: let the composer skip this group.
        if ((i & 81) == 16 && ((GapComposer) composer).E()) {
            ((GapComposer) composer).V();
        } else {
            // The string is fetched only when the skip check fails, so a skipped pass does no
            // resource lookup.
            String strB = StringResources_androidKt.b(composer, R.string.i_understand);
            FontWeight fontWeight = FontWeight.j;
            TextKt.d(strB, null, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
        }
    }
}
