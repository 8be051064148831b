/*
 * Stateless callback that hands the continue_to_face_authentication string to TextKt.d, with
 * Color.f, TextUnitKt.d(18) and FontWeight.i. It calls V() instead when the flag word and E()
 * select that branch.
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

final class ComposableSingletons$MobileUpdateActivityKt$6 implements Function3<RowScope, Composer, Integer, Unit> {
    public static final ComposableSingletons$MobileUpdateActivityKt$6 INSTANCE = new ComposableSingletons$MobileUpdateActivityKt$6();

    public ComposableSingletons$MobileUpdateActivityKt$6() {
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(RowScope rowScope, Composer composer, Integer num) {
        invoke(rowScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope Button, Composer composer, int i) {
        if ((i & 81) != 16 || !((GapComposer) composer).E()) {
            // The arguments are identical to those in callback $4, so the two stay the same only
            // if both are edited together. With i = 80 the mask gives 80, not 16, so this call
            // runs without asking E().
            TextKt.d(StringResources_androidKt.b(composer, R.string.continue_to_face_authentication), null, Color.f, TextUnitKt.d(18), null, FontWeight.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
        } else {
            ((GapComposer) composer).V();
        }
    }
}
