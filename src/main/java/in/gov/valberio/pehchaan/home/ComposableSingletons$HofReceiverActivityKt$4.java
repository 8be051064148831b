/*
 * Holds a stateless callback. On each call it either calls V() on the composer or hands the
 * approve string to TextKt.d with Color.f as the third argument. The string comes from
 * StringResources_androidKt.b. Its single INSTANCE is wrapped by approveButtonLambda.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.StringResources_androidKt;

import in.gov.valberio.pehchaan.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$HofReceiverActivityKt$4 implements Function3<RowScope, Composer, Integer, Unit> {
    public static final ComposableSingletons$HofReceiverActivityKt$4 INSTANCE = new ComposableSingletons$HofReceiverActivityKt$4();

    public ComposableSingletons$HofReceiverActivityKt$4() {
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(RowScope rowScope, Composer composer, Integer num) {
        invoke(rowScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope Button, Composer composer, int i) {
        // Because of ||, E() is asked only when i & 81 equals 16. With i = 16 the call may reach
        // V(). With i = 17 the mask gives 17, so it goes straight to TextKt.d.
        if ((i & 81) != 16 || !((GapComposer) composer).E()) {
            TextKt.d(StringResources_androidKt.b(composer, R.string.approve), null, Color.f, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
        } else {
            ((GapComposer) composer).V();
        }
    }
}
