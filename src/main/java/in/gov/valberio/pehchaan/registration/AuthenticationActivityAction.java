/*
 * Wraps one of three actions on a PerformAdditionalAuthenticationActivity as a no-argument
 * function, with the action chosen by the actionId fixed at construction, so one class can serve
 * as several callbacks.
 */
package in.gov.valberio.pehchaan.registration;

import in.gov.valberio.pehchaan.embedding.core.FaceNetLite;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AuthenticationActivityAction implements Function0 {
    public final int actionId;
    public final PerformAdditionalAuthenticationActivity activity;

    public AuthenticationActivityAction(PerformAdditionalAuthenticationActivity authenticationActivity, int i) {
        actionId = i;
        activity = authenticationActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        PerformAdditionalAuthenticationActivity activity = this.activity;
        // Id 0 initializes a FaceNetLite with the activity as its argument and 1 closes the
        // activity. Any other id raises attemptCount before startAuthentication runs, so the new
        // attempt already sees the higher count.
        switch (this.actionId) {
            case 0:
                {
                    int i = PerformAdditionalAuthenticationActivity.stable;
                    // Failures here are deliberately ignored
                    try {
                        new FaceNetLite().initialize(activity);
                    } catch (Exception e) {}
                    return unit;
                }
            case 1:
                activity.finish();
                return unit;
            default:
                activity.attemptCount++;
                activity.startAuthentication();
                return unit;
        }
    }
}
