/*
 * Stateless callback that hands the send_otp string to TextKt.d. With it go Color.f,
 * TextUnitKt.d(18) and FontWeight.i. It writes its branch as an early return instead of if/else,
 * but it selects the same cases as its siblings.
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

final class ComposableSingletons$MobileUpdateActivityKt$1 implements Function3<RowScope, Composer, Integer, Unit> {
    public static final ComposableSingletons$MobileUpdateActivityKt$1 INSTANCE = new ComposableSingletons$MobileUpdateActivityKt$1();

    public ComposableSingletons$MobileUpdateActivityKt$1() {
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(RowScope rowScope, Composer composer, Integer num) {
        invoke(rowScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope Button, Composer composer, int i) {
        // The composer is cast and E() is asked only when i & 81 equals 16. With i = 16 this path
        // is taken. With i = 1 the mask gives 1, so the code falls through to TextKt.d.
        if ((i & 81) == 16) {
            GapComposer gapComposer = (GapComposer) composer;
            if (gapComposer.E()) {
                // Returning right after V() keeps the method from also reaching the TextKt.d call
                // below.
                gapComposer.V();
                return;
            }
        }
        TextKt.d(StringResources_androidKt.b(composer, R.string.send_otp), null, Color.f, TextUnitKt.d(18), null, FontWeight.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
    }
}
