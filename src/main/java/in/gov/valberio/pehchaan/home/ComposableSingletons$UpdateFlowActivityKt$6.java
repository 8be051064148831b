/*
 * Supplies a row-scoped button label read from R.string.continue_to_update_address3, at size 16
 * with FontWeight.i and Color.f. The boxed invoke unboxes and delegates to the int overload, which
 * either skips or emits the single text. No layout node is set up here.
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

// Button label for continuing to the address update.
final class ComposableSingletons$UpdateFlowActivityKt$6 implements Function3<RowScope, Composer, Integer, Unit> {
    /**
     * The only instance used; with no instance fields it carries nothing between calls.
     */
    public static final ComposableSingletons$UpdateFlowActivityKt$6 INSTANCE = new ComposableSingletons$UpdateFlowActivityKt$6();

    public ComposableSingletons$UpdateFlowActivityKt$6() {
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(RowScope rowScope, Composer composer, Integer num) {
        invoke(rowScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    /**
     * The skip branch runs only when i & 81 equals 16, for example i = 18, and E() returns true;
     * otherwise the label is emitted.
     */
    public final void invoke(RowScope TextButton, Composer composer, int i) {
        // Nothing changed: let the composer skip this group.
        if ((i & 81) == 16 && ((GapComposer) composer).E()) {
            ((GapComposer) composer).V();
        } else {
            String strB = StringResources_androidKt.b(composer, R.string.continue_to_update_address3);
            long jD = TextUnitKt.d(16);
            FontWeight fontWeight = FontWeight.i;
            TextKt.d(strB, null, Color.f, jD, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
        }
    }
}
