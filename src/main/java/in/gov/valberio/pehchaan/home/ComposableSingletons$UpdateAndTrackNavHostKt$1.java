/*
 * Draws the label inside a button's row: one line of R.string.continue_to_update_address1 at size
 * 16, with Color.f and FontWeight.i. The class is a stateless singleton Function3 over RowScope.
 * Its boxed invoke unboxes the Integer and forwards it to the int overload.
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

final class ComposableSingletons$UpdateAndTrackNavHostKt$1 implements Function3<RowScope, Composer, Integer, Unit> {
    public static final ComposableSingletons$UpdateAndTrackNavHostKt$1 INSTANCE = new ComposableSingletons$UpdateAndTrackNavHostKt$1();

    public ComposableSingletons$UpdateAndTrackNavHostKt$1() {
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(RowScope rowScope, Composer composer, Integer num) {
        invoke(rowScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope Button, Composer $composer, int $changed) {
        // The body is skipped only when ($changed & 81) equals 16 and E() also holds. Example:
        // $changed 16 masks to 16, so the label is skipped, while 17 masks to 17, so it is
        // redrawn.
        if (($changed & 81) == 16 && ((GapComposer) $composer).E()) {
            ((GapComposer) $composer).V();
        } else {
            TextKt.d(StringResources_androidKt.b($composer, R.string.continue_to_update_address1), null, Color.f, TextUnitKt.d(16), null, FontWeight.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 1597824, 0, 262058);
        }
    }
}
