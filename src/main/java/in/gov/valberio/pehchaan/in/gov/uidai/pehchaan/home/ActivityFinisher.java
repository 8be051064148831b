/*
 * Function0 callback that closes an activity with a positive result. invoke builds an Intent
 * carrying the boolean extra "updated" set to true. It sets that Intent as the result with code
 * -1, which is Activity.RESULT_OK, and then finishes the activity. Both switch branches run the
 * same steps, so the action value passed to the constructor does not change the outcome.
 */
package in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.home;

import android.app.Activity;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityFinisher implements Function0 {
    public final int action;
    public final Activity activity;

    public ActivityFinisher(Activity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                Intent intent = new Intent();
                intent.putExtra("updated", true);
                Activity activity = this.activity;
                // A null activity skips both setResult and finish, and invoke still returns Unit.
                if (activity != null) {
                    activity.setResult(-1, intent);
                }
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            default:
                Intent intent2 = new Intent();
                intent2.putExtra("updated", true);
                Activity activity2 = this.activity;
                if (activity2 != null) {
                    activity2.setResult(-1, intent2);
                }
                if (activity2 != null) {
                    activity2.finish();
                }
                return Unit.INSTANCE;
        }
    }
}
