/*
 * Function2 body that passes the literal "0000 0000 0000 0" in a fixed ColorKt.c colour to
 * TextKt.d. It calls V() on the composer instead when $changed & 0xb equals 2 and E() returns
 * true. Its text is a literal rather than a string resource.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$HofReceiverActivityKt$1 implements Function2 {
    /**
     * Stateless singleton; invoke reads only its two arguments.
     */
    public static final ComposableSingletons$HofReceiverActivityKt$1 maskedNumberText = new ComposableSingletons$HofReceiverActivityKt$1();

    public ComposableSingletons$HofReceiverActivityKt$1() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        int $changed = ((Number) obj2).intValue();
        if (($changed & 0xb) != 2 || !((GapComposer) $composer).E()) {
            // The literal holds thirteen digits grouped four, four, four and one. It is not
            // translated, because it does not go through StringResources_androidKt.
            TextKt.d("0000 0000 0000 0", null, ColorKt.c(4287669422L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 390, 0, 262138);
        } else {
            ((GapComposer) $composer).V();
        }
        return Unit.INSTANCE;
    }
}
