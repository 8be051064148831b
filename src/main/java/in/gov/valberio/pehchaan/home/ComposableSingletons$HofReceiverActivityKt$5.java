/*
 * Follows the same pattern as the approve callback, but uses the decline string. It passes 0L in
 * place of Color.f and uses the trailing values 0 and 262142. Its INSTANCE backs
 * declineButtonLambda.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.res.StringResources_androidKt;

import in.gov.valberio.pehchaan.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$HofReceiverActivityKt$5 implements Function3<RowScope, Composer, Integer, Unit> {
    public static final ComposableSingletons$HofReceiverActivityKt$5 INSTANCE = new ComposableSingletons$HofReceiverActivityKt$5();

    public ComposableSingletons$HofReceiverActivityKt$5() {
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(RowScope rowScope, Composer composer, Integer num) {
        // This boxed bridge exists for the Function3 interface. It unboxes num, so a null num
        // throws NullPointerException, and it always returns Unit.INSTANCE.
        invoke(rowScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope OutlinedButton, Composer composer, int i) {
        // The cast to GapComposer happens only after i & 81 equals 16, so another Composer type
        // fails with ClassCastException only on that branch.
        if ((i & 81) != 16 || !((GapComposer) composer).E()) {
            TextKt.d(StringResources_androidKt.b(composer, R.string.decline), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            ((GapComposer) composer).V();
        }
    }
}
