/*
 * Two-argument callback with no RowScope parameter. On each call it either hands a fixed
 * sample-number literal to TextKt.d or calls V() on the composer.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$MobileUpdateActivityKt$2 implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletons$MobileUpdateActivityKt$2 INSTANCE = new ComposableSingletons$MobileUpdateActivityKt$2();

    public ComposableSingletons$MobileUpdateActivityKt$2() {
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The mask is 11 and the target 2, not 81 and 16. With i = 2 the mask gives 2, so E()
        // decides. With i = 3 the mask gives 3, so the text is always emitted.
        if ((i & 11) != 2 || !((GapComposer) composer).E()) {
            TextKt.d("e.g. 9123456789", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            ((GapComposer) composer).V();
        }
    }
}
