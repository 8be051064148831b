/*
 * Composable content of the lock screen. It builds four click callbacks, each a LockActivityAction
 * bound to the activity with its own type number from 0 to 3, and passes them in that order to
 * LockScreen. Each callback is stored in the composer, so later passes reuse the same object
 * unless the activity reference changes.
 */
package in.gov.valberio.pehchaan.registration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.GapComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class LockActivity$onCreate$1$1 implements Function2<Composer, Integer, Unit> {
    public final LockActivity activity;

    public LockActivity$onCreate$1$1(LockActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        GapComposer skipComposer;
        // Skip when the composer reports nothing has changed
        if ((changed.intValue() & 0xb) == 2 && (skipComposer = (GapComposer) composer).E()) {
            skipComposer.V();
        } else {
            GapComposer gapComposer = (GapComposer) composer;
            LockActivity activity = this.activity;
            Composer$Companion$Empty$1 empty = Composer.Companion.a;

            // Each callback is remembered and recreated only when the activity changes
            gapComposer.b0(-2143168759);
            boolean changed0 = gapComposer.f(activity);
            Object remembered0 = gapComposer.P();
            // A new LockActivityAction replaces the stored value when the activity changed or when
            // the stored value is still Composer's empty marker, as on the first pass. Otherwise
            // the earlier object is reused, so LockScreen does not see a new callback each time.
            if (changed0 || remembered0 == empty) {
                remembered0 = new LockActivityAction(activity, 0);
                gapComposer.m0(remembered0);
            }
            Function0 onClick1 = (Function0) remembered0;
            gapComposer.p(false);

            gapComposer.b0(-2143165975);
            boolean changed1 = gapComposer.f(activity);
            Object remembered1 = gapComposer.P();
            if (changed1 || remembered1 == empty) {
                remembered1 = new LockActivityAction(activity, 1);
                gapComposer.m0(remembered1);
            }
            Function0 onClick2 = (Function0) remembered1;
            gapComposer.p(false);

            gapComposer.b0(-2143162698);
            boolean changed2 = gapComposer.f(activity);
            Object remembered2 = gapComposer.P();
            if (changed2 || remembered2 == empty) {
                remembered2 = new LockActivityAction(activity, 2);
                gapComposer.m0(remembered2);
            }
            Function0 onClick3 = (Function0) remembered2;
            gapComposer.p(false);

            gapComposer.b0(-2143158339);
            boolean changed3 = gapComposer.f(activity);
            Object remembered3 = gapComposer.P();
            if (changed3 || remembered3 == empty) {
                remembered3 = new LockActivityAction(activity, 3);
                gapComposer.m0(remembered3);
            }
            Function0 onClick4 = (Function0) remembered3;
            gapComposer.p(false);

            // LockScreen takes the callbacks by position. Swapping the type numbers or the
            // argument order would change which parameter receives which action.
            LockActivityKt.LockScreen(onClick1, onClick2, onClick3, onClick4, gapComposer, 0);
        }
        return Unit.INSTANCE;
    }
}
