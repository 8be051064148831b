/*
 * Stateless Compose lambda used as the content of an outlined button, judging by its receiver's
 * parameter name. It passes the fill_details10 string, Color.f and FontWeight.i to TextKt.d. The
 * boxed Function3 entry point unboxes the Integer and forwards it to the int overload.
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

final class ComposableSingletons$DocumentBasedUpdateKt$8 implements Function3<RowScope, Composer, Integer, Unit> {
    /**
     * Single shared instance, safe to reuse because the class holds no fields.
     */
    public static final ComposableSingletons$DocumentBasedUpdateKt$8 INSTANCE = new ComposableSingletons$DocumentBasedUpdateKt$8();

    public ComposableSingletons$DocumentBasedUpdateKt$8() {
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(RowScope rowScope, Composer composer, Integer num) {
        invoke(rowScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope OutlinedButton, Composer composer, int i) {
        // The flag test 81 to 16 gates the E() check; if E() returns true, V() runs and the method
        // returns early.
        if ((i & 81) == 16) {
            GapComposer gapComposer = (GapComposer) composer;
            if (gapComposer.E()) {
                gapComposer.V();
                return;
            }
        }
        int i2 = R.string.fill_details10;
        // Apart from the string id, this call's arguments match those of the proceed_to_face_auth
        // lambda; the receiver is never read.
        TextKt.d(StringResources_androidKt.b(composer, i2), null, Color.f, 0L, null, FontWeight.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1573248, 0, 262074);
    }
}
