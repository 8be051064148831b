/*
 * Has the same shape as the sample-number callback, but the literal handed to TextKt.d is a sample
 * mail-style string. It is a hardcoded literal, not an R.string entry, so it does not go through
 * StringResources_androidKt.b.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$MobileUpdateActivityKt$3 implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletons$MobileUpdateActivityKt$3 INSTANCE = new ComposableSingletons$MobileUpdateActivityKt$3();

    public ComposableSingletons$MobileUpdateActivityKt$3() {
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        // Unboxing num throws NullPointerException if the boxed argument is null.
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 11) != 2 || !((GapComposer) composer).E()) {
            TextKt.d("e.g. xyz@gmail.com", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            ((GapComposer) composer).V();
        }
    }
}
