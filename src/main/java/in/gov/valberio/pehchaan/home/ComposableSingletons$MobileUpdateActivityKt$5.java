/*
 * Stateless callback that hands the edit string to TextKt.d. With it go Color.f, TextUnitKt.d(14)
 * and FontWeight.i. It calls V() instead when the flag word and E() select that branch.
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

final class ComposableSingletons$MobileUpdateActivityKt$5 implements Function3<RowScope, Composer, Integer, Unit> {
    public static final ComposableSingletons$MobileUpdateActivityKt$5 INSTANCE = new ComposableSingletons$MobileUpdateActivityKt$5();

    public ComposableSingletons$MobileUpdateActivityKt$5() {
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(RowScope rowScope, Composer composer, Integer num) {
        invoke(rowScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope Button, Composer composer, int i) {
        if ((i & 81) != 16 || !((GapComposer) composer).E()) {
            // The 14 passed to TextUnitKt.d is smaller than the 18 used by the other button
            // callbacks of this activity. The remaining arguments, including 1597824 and 262058,
            // match theirs.
            TextKt.d(StringResources_androidKt.b(composer, R.string.edit), null, Color.f, TextUnitKt.d(14), null, FontWeight.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
        } else {
            ((GapComposer) composer).V();
        }
    }
}
