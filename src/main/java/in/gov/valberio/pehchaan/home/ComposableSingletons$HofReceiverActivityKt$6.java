/*
 * Has the same shape as the approve callback; only the string differs, which here is i_agree.
 * Color.f, 384 and 262138 are passed to TextKt.d exactly as the approve callback passes them. Its
 * INSTANCE backs agreeButtonLambda.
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

final class ComposableSingletons$HofReceiverActivityKt$6 implements Function3<RowScope, Composer, Integer, Unit> {
    public static final ComposableSingletons$HofReceiverActivityKt$6 INSTANCE = new ComposableSingletons$HofReceiverActivityKt$6();

    public ComposableSingletons$HofReceiverActivityKt$6() {
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(RowScope rowScope, Composer composer, Integer num) {
        invoke(rowScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope Button, Composer composer, int i) {
        // With i = 18 the mask gives 16, so E() decides between V() and the text call. With i = 0
        // the mask gives 0, E() is never called, and the text call runs.
        if ((i & 81) != 16 || !((GapComposer) composer).E()) {
            TextKt.d(StringResources_androidKt.b(composer, R.string.i_agree), null, Color.f, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
        } else {
            ((GapComposer) composer).V();
        }
    }
}
