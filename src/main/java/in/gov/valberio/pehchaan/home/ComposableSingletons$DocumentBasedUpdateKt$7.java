/*
 * Stateless Compose lambda used as button content. It passes the i_understand string, Color.f, an
 * explicit TextUnitKt.d(16) size and FontWeight.i to TextKt.d. The boxed Function3 entry point
 * unboxes the Integer and forwards it to the int overload.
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

final class ComposableSingletons$DocumentBasedUpdateKt$7 implements Function3<RowScope, Composer, Integer, Unit> {
    /**
     * Single shared instance; the class has no fields to vary between callers.
     */
    public static final ComposableSingletons$DocumentBasedUpdateKt$7 INSTANCE = new ComposableSingletons$DocumentBasedUpdateKt$7();

    public ComposableSingletons$DocumentBasedUpdateKt$7() {
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(RowScope rowScope, Composer composer, Integer num) {
        invoke(rowScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope Button, Composer composer, int i) {
        // When bits 81 equal 16 and E() returns true, V() is called and the text call is skipped.
        if ((i & 81) == 16) {
            GapComposer gapComposer = (GapComposer) composer;
            if (gapComposer.E()) {
                gapComposer.V();
                return;
            }
        }
        int i2 = R.string.i_understand;
        // Because a size is given here, the flag word and the final argument differ from the
        // size-less text lambdas, at 1597824 and 262058 instead of 1573248 and 262074.
        TextKt.d(StringResources_androidKt.b(composer, i2), null, Color.f, TextUnitKt.d(16), null, FontWeight.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
    }
}
