/*
 * Draws a button label reading R.string.i_understand at size 16, with Color.f and FontWeight.i.
 * The class is a stateless singleton Function3 over RowScope, whose boxed invoke unboxes the
 * Integer and calls the int overload. Its layout and skip rule are the same as the
 * continue-to-update label's.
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

final class ComposableSingletons$UpdateAndTrackNavHostKt$2 implements Function3<RowScope, Composer, Integer, Unit> {
    public static final ComposableSingletons$UpdateAndTrackNavHostKt$2 INSTANCE = new ComposableSingletons$UpdateAndTrackNavHostKt$2();

    public ComposableSingletons$UpdateAndTrackNavHostKt$2() {
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(RowScope rowScope, Composer composer, Integer num) {
        invoke(rowScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope Button, Composer $composer, int $changed) {
        // Masking with 81 keeps bits 1, 16 and 64. Only the exact value 16 lets E() decide on
        // skipping, and every other combination redraws the label.
        if (($changed & 81) == 16 && ((GapComposer) $composer).E()) {
            ((GapComposer) $composer).V();
        } else {
            TextKt.d(StringResources_androidKt.b($composer, R.string.i_understand), null, Color.f, TextUnitKt.d(16), null, FontWeight.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 1597824, 0, 262058);
        }
    }
}
