/*
 * Stateless callback that hands the submit_request string to TextKt.d, with Color.f,
 * TextUnitKt.d(18) and FontWeight.i. It calls V() instead when i & 81 equals 16 and E() is true.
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

final class ComposableSingletons$MobileUpdateActivityKt$7 implements Function3<RowScope, Composer, Integer, Unit> {
    public static final ComposableSingletons$MobileUpdateActivityKt$7 INSTANCE = new ComposableSingletons$MobileUpdateActivityKt$7();

    public ComposableSingletons$MobileUpdateActivityKt$7() {
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(RowScope rowScope, Composer composer, Integer num) {
        invoke(rowScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope Button, Composer composer, int i) {
        // With i = 17 the mask gives 17, not 16, so E() is skipped and the text call runs. With i
        // = 16 the composer is cast to GapComposer and E() picks the branch.
        if ((i & 81) != 16 || !((GapComposer) composer).E()) {
            TextKt.d(StringResources_androidKt.b(composer, R.string.submit_request), null, Color.f, TextUnitKt.d(18), null, FontWeight.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
        } else {
            ((GapComposer) composer).V();
        }
    }
}
