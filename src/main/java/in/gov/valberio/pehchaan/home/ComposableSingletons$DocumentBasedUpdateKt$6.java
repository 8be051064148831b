/*
 * Stateless Compose lambda used as button content. It passes the I_understand_proceed string,
 * Color.f and FontWeight.j to TextKt.d. The boxed Function3 entry point unboxes the Integer and
 * forwards it to the int overload, which may bypass the body first.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;

import in.gov.valberio.pehchaan.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$DocumentBasedUpdateKt$6 implements Function3<RowScope, Composer, Integer, Unit> {
    /**
     * Single shared instance; the class keeps no state between calls.
     */
    public static final ComposableSingletons$DocumentBasedUpdateKt$6 INSTANCE = new ComposableSingletons$DocumentBasedUpdateKt$6();

    public ComposableSingletons$DocumentBasedUpdateKt$6() {
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(RowScope rowScope, Composer composer, Integer num) {
        invoke(rowScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope Button, Composer composer, int i) {
        // Bits 81 equal to 16 is the only case that consults E(); a true result calls V() and
        // returns with nothing emitted.
        if ((i & 81) == 16) {
            GapComposer gapComposer = (GapComposer) composer;
            if (gapComposer.E()) {
                gapComposer.V();
                return;
            }
        }
        int i2 = R.string.I_understand_proceed;
        // FontWeight.j is used here, whereas the other button text lambdas in this package pass
        // FontWeight.i; the RowScope receiver is unused.
        TextKt.d(StringResources_androidKt.b(composer, i2), null, Color.f, 0L, null, FontWeight.j, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1573248, 0, 262074);
    }
}
