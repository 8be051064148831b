/*
 * Function2 body that takes a Composer and an int change mask and passes the address_update
 * string, a fixed ColorKt.c colour, TextUnitKt.d(18) and FontWeight.i to TextKt.d. It calls V()
 * instead when the mask test and E() both allow it. Its instance becomes composableLambda12.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import in.gov.valberio.pehchaan.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$HofAddressUpdateKt$4 implements Function2 {
    public static final ComposableSingletons$HofAddressUpdateKt$4 addressUpdateTitle = new ComposableSingletons$HofAddressUpdateKt$4();

    public ComposableSingletons$HofAddressUpdateKt$4() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        int $changed = ((Number) obj2).intValue();
        // The text is passed on unless $changed & 0xb equals 2 and E() is true. $changed = 2 masks
        // to 2 and may take the V() path, while $changed = 3 masks to 3 and always reaches
        // TextKt.d.
        if (($changed & 0xb) != 2 || !((GapComposer) $composer).E()) {
            TextKt.d(StringResources_androidKt.b($composer, R.string.address_update), null, ColorKt.c(4287323708L), TextUnitKt.d(18), null, FontWeight.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 1597824, 0, 262058);
        } else {
            ((GapComposer) $composer).V();
        }
        return Unit.INSTANCE;
    }
}
