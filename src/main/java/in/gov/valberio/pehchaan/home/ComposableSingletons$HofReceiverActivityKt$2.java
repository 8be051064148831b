/*
 * Function2 body that passes the literal "S" to TextKt.d with a PaddingKt.k modifier, a fixed
 * colour, TextUnitKt.d(16) and FontWeight.j. It calls V() on the composer instead when the 0xb
 * mask equals 2 and E() is true.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$HofReceiverActivityKt$2 implements Function2 {
    /**
     * Stateless singleton; every call builds its padding modifier afresh.
     */
    public static final ComposableSingletons$HofReceiverActivityKt$2 sLabelText = new ComposableSingletons$HofReceiverActivityKt$2();

    public ComposableSingletons$HofReceiverActivityKt$2() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        int $changed = ((Number) obj2).intValue();
        if (($changed & 0xb) != 2 || !((GapComposer) $composer).E()) {
            // PaddingKt.k starts from Modifier.Companion.a, gets 12 followed by three 0.0f values,
            // and takes 14 as its last argument. The trailing ints 1597878 and 262056 differ from
            // the title's 1597824 and 262058, which pass null in the modifier slot.
            TextKt.d("S", PaddingKt.k(Modifier.Companion.a, 12, 0.0f, 0.0f, 0.0f, 14), ColorKt.c(4278856259L), TextUnitKt.d(16), null, FontWeight.j, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 1597878, 0, 262056);
        } else {
            ((GapComposer) $composer).V();
        }
        return Unit.INSTANCE;
    }
}
