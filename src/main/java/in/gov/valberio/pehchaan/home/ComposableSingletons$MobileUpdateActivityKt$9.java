/*
 * Supplies one shared Function3 that receives a RowScope, a Composer and an int flags value.
 * Depending on those flags, it either calls V() on the composer or passes the R.string.send_otp
 * value, Color.f, a 16 unit size and FontWeight.j to TextKt.d. mobileUpdateLambda8 in
 * ComposableSingletons$MobileUpdateActivityKt wraps its INSTANCE.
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

final class ComposableSingletons$MobileUpdateActivityKt$9 implements Function3 {
    /**
     * Created once when the class is initialised; the holder class wraps this object, so every
     * call shares it and no per-call state is kept.
     */
    public static final ComposableSingletons$MobileUpdateActivityKt$9 INSTANCE = new ComposableSingletons$MobileUpdateActivityKt$9();

    public ComposableSingletons$MobileUpdateActivityKt$9() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope TextButton = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // Worked numbers: flags 16 give 16 & 81 = 16, so E() then decides; flags 17 give 17, so
        // TextKt.d runs without consulting E(). Because of &&, the GapComposer cast happens here
        // only when the masked value is 16.
        if ((intValue & 81) == 16 && ((GapComposer) composer).E()) {
            GapComposer gapComposer = (GapComposer) composer;
            gapComposer.V();
        } else {
            // Apart from the string lookup, every argument is fixed, including 1597824, 0 and
            // 262058, which are passed unchanged.
            TextKt.d(StringResources_androidKt.b(composer, R.string.send_otp), null, Color.f, TextUnitKt.d(16), null, FontWeight.j, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
        }
        return Unit.INSTANCE;
    }
}
