/*
 * Outermost composable content of the lock screen. Unless the pass is skipped, it passes the inner
 * content, LockActivity$onCreate$1$1 for the same activity, to MaterialThemeKt as a composable
 * lambda, together with three null arguments.
 */
package in.gov.valberio.pehchaan.registration;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class LockActivity$onCreate$1 implements Function2<Composer, Integer, Unit> {
    public final LockActivity activity;

    public LockActivity$onCreate$1(LockActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        GapComposer gapComposer;
        // Skip when the composer reports nothing has changed
        if ((changed.intValue() & 0xb) == 2 && (gapComposer = (GapComposer) composer).E()) {
            gapComposer.V();
        } else {
            MaterialThemeKt.b(null, null, null,
                    ComposableLambdaKt.b(1612330628, new LockActivity$onCreate$1$1(activity), composer), composer, 3072, 7);
        }
        return Unit.INSTANCE;
    }
}
