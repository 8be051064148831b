/*
 * Row-scoped Function3 body that either calls V() on the composer or passes the i_understand1
 * string resource, Color.f and FontWeight.i to TextKt.d. FontWeight.i is the weight the address
 * update title uses, but here 0L stands where the title passes TextUnitKt.d(18).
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

final class ComposableSingletons$HofReceiverActivityKt$3 implements Function3 {
    public static final ComposableSingletons$HofReceiverActivityKt$3 understandText = new ComposableSingletons$HofReceiverActivityKt$3();

    public ComposableSingletons$HofReceiverActivityKt$3() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope Button = (RowScope) obj;
        Composer $composer = (Composer) obj2;
        int $changed = ((Number) obj3).intValue();
        // $changed = 16 masks with 0x51 to 16 and may take the V() path if E() agrees. $changed =
        // 17 masks to 17 and always reaches TextKt.d.
        if (($changed & 0x51) == 16 && ((GapComposer) $composer).E()) {
            ((GapComposer) $composer).V();
        } else {
            // This call passes FontWeight.i and no font family. The bold HofAddressUpdate row
            // lambdas do the opposite: they pass FontStyle.boldFamily with a null weight.
            TextKt.d(StringResources_androidKt.b($composer, R.string.i_understand1), null, Color.f, 0L, null, FontWeight.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 1573248, 0, 262074);
        }
        return Unit.INSTANCE;
    }
}
