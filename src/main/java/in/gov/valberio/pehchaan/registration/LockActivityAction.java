/*
 * Turns a fixed actionId into a way of closing a LockActivity, so the screen can hand out several
 * callbacks that end it with different results.
 */
package in.gov.valberio.pehchaan.registration;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LockActivityAction implements Function0 {
    public final int actionId;
    public final LockActivity activity;

    public LockActivityAction(LockActivity lockActivity, int i) {
        actionId = i;
        activity = lockActivity;
    }

    // 0 and 1 just close, 2 closes with RESULT_OK, anything else closes with result 2001
    @Override
    public final Object invoke() {
        switch (actionId) {
            case 0:
                this.activity.finish();
                return Unit.INSTANCE;
            case 1:
                this.activity.finish();
                return Unit.INSTANCE;
            case 2:
                {
                    Activity activity = this.activity;
                    // -1 is Activity.RESULT_OK. setResult has to run before finish so that the
                    // caller receives the value.
                    activity.setResult(-1);
                    activity.finish();
                    return Unit.INSTANCE;
                }
            default:
                {
                    Activity activity = this.activity;
                    // A plain 2001 result lets the caller tell this exit apart from the RESULT_OK
                    // path and from the two ids that set no result.
                    activity.setResult(2001);
                    activity.finish();
                    return Unit.INSTANCE;
                }
        }
    }
}
