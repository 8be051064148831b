/*
 * Stateless Compose lambda used as button content. It passes the cancel string, a colour built by
 * ColorKt.c from a literal long, and size 16 to TextKt.d. The boxed Function3 entry point unboxes
 * the Integer and forwards it to the int overload.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$DownloadEKycActivityKt$1 implements Function3<RowScope, Composer, Integer, Unit> {
    public static final ComposableSingletons$DownloadEKycActivityKt$1 INSTANCE = new ComposableSingletons$DownloadEKycActivityKt$1();

    public ComposableSingletons$DownloadEKycActivityKt$1() {
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(RowScope rowScope, Composer composer, Integer num) {
        invoke(rowScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope Button, Composer composer, int i) {
        // Only bits 81 equal to 16 lead to E(); when it returns true, V() is called and nothing is
        // drawn.
        if ((i & 81) == 16) {
            GapComposer gapComposer = (GapComposer) composer;
            if (gapComposer.E()) {
                gapComposer.V();
                return;
            }
        }
        int i2 = R.string.cancel;
        // No font weight is passed, unlike the document update button texts, and the colour comes
        // from a literal rather than a named theme entry.
        TextKt.d(StringResources_androidKt.b(composer, i2), null, ColorKt.c(4278856259L), TextUnitKt.d(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
    }
}
