/*
 * Content block for the HOF receiver screen. It remembers a close callback built for the hosting
 * activity and renders HofNavHost with the uid and that callback. The outer onCreate lambda
 * creates it with the same uid and activity.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class HofReceiverActivity$onCreate$1$1 implements Function2 {

    public final String $uid;
    public final HofReceiverActivity $activity;

    public HofReceiverActivity$onCreate$1$1(String $uid, HofReceiverActivity $activity) {
        this.$uid = $uid;
        this.$activity = $activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The body runs when changed masked with 11 is not 2, or when E() returns false. For
        // example, changed 3 gives 3 & 11 = 3, so the body runs without E() being asked, while
        // changed 2 depends on E(). Otherwise V() is called.
        if ((changed & 11) != 2 || !((GapComposer) composer).E()) {
            GapComposer gapComposer = (GapComposer) composer;
            gapComposer.b0(10789516);
            HofReceiverActivity activity = this.$activity;
            boolean activityChanged = gapComposer.f(activity);
            Object cached = gapComposer.P();
            // the close callback is remembered until the activity instance changes
            if (activityChanged || cached == Composer.Companion.a) {
                // Kind 7 picks the ActivityAction behaviour used as onClose. A new instance is
                // built only on this path.
                cached = new ActivityAction(activity, 7);
                gapComposer.m0(cached);
            }
            Function0 onClose = (Function0) cached;
            gapComposer.p(false);
            // The trailing 0 is the changed value passed to HofNavHost.
            HofReceiverActivityKt.HofNavHost(this.$uid, onClose, gapComposer, 0);
        } else {
            ((GapComposer) composer).V();
        }
        return Unit.INSTANCE;
    }
}
