/*
 * Supplies one shared Function3 that takes a RowScope, a Composer and int flags. It either calls
 * V() on the composer or passes the R.string.confirm_and_pay_75 value, Color.f, a 17 unit size and
 * FontWeight.j to TextKt.d.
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

final class ComposableSingletons$PaymentActivityKt$3 implements Function3 {
    /**
     * Created once at class initialisation; callers reach the object through INSTANCE, as with the
     * other singletons here.
     */
    public final static ComposableSingletons$PaymentActivityKt$3 INSTANCE
            = new ComposableSingletons$PaymentActivityKt$3();

    public ComposableSingletons$PaymentActivityKt$3() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope TextButton = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // Worked numbers: flags 17 give 17 & 81 = 17, so the text is produced. Only a masked value
        // of exactly 16 lets E() choose the V() path.
        if ((intValue & 81) == 16 && ((GapComposer) composer).E()) {
            GapComposer gapComposer = (GapComposer) composer;
            gapComposer.V();
        } else {
            // Same arguments as the $1 continue text apart from the resource, so both labels share
            // colour, size and weight.
            TextKt.d(StringResources_androidKt.b(composer, R.string.confirm_and_pay_75), null, Color.f, TextUnitKt.d(17), null, FontWeight.j, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
        }
        return Unit.INSTANCE;
    }
}
