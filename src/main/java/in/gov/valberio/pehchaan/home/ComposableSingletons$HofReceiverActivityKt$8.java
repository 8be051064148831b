/*
 * Stateless callback that hands the ok string to TextKt.d. Alongside it go Color.f,
 * TextUnitKt.d(16) and FontWeight.i. When i & 81 equals 16 and E() is true, it calls V() instead.
 * Its INSTANCE backs okButtonLambda.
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

final class ComposableSingletons$HofReceiverActivityKt$8 implements Function3<RowScope, Composer, Integer, Unit> {
    public static final ComposableSingletons$HofReceiverActivityKt$8 INSTANCE = new ComposableSingletons$HofReceiverActivityKt$8();

    public ComposableSingletons$HofReceiverActivityKt$8() {
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(RowScope rowScope, Composer composer, Integer num) {
        invoke(rowScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope TextButton, Composer composer, int i) {
        if ((i & 81) != 16 || !((GapComposer) composer).E()) {
            // This call adds two arguments that the approve and agree calls lack: TextUnitKt.d(16)
            // and FontWeight.i. With them, the trailing integers change to 1597824 and 262058.
            // Every call in this package that passes those two arguments also uses these two
            // integers.
            TextKt.d(StringResources_androidKt.b(composer, R.string.ok), null, Color.f, TextUnitKt.d(16), null, FontWeight.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
        } else {
            ((GapComposer) composer).V();
        }
    }
}
