/*
 * Stateless Compose lambda used as button content. The boxed Function3 entry point unboxes the
 * flag integer and forwards it to the int overload. That overload may bypass the body after a flag
 * test; otherwise it passes the proceed_to_face_auth string, Color.f and FontWeight.i to TextKt.d.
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

final class ComposableSingletons$DocumentBasedUpdateKt$13 implements Function3<RowScope, Composer, Integer, Unit> {
    /**
     * Shared single instance; the class has no fields, so every caller can reuse the same object.
     */
    public static final ComposableSingletons$DocumentBasedUpdateKt$13 INSTANCE = new ComposableSingletons$DocumentBasedUpdateKt$13();

    public ComposableSingletons$DocumentBasedUpdateKt$13() {
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(RowScope rowScope, Composer composer, Integer num) {
        invoke(rowScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope Button, Composer composer, int i) {
        // Only when bits 81 of the flags equal 16 is E() consulted; if it returns true, V() is
        // called and TextKt.d is never reached.
        if ((i & 81) == 16) {
            GapComposer gapComposer = (GapComposer) composer;
            if (gapComposer.E()) {
                gapComposer.V();
                return;
            }
        }
        int i2 = R.string.proceed_to_face_auth;
        // The RowScope receiver is never read; only the composer and resources feed this call.
        TextKt.d(StringResources_androidKt.b(composer, i2), null, Color.f, 0L, null, FontWeight.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1573248, 0, 262074);
    }
}
