/*
 * Receives the outcome of a Mixpanel feature-flag request through FlagCompletionCallback and
 * compares the value with the string "control".
 */
package in.gov.valberio.analyticsmod;

import com.mixpanel.android.mpmetrics.FlagCompletionCallback;

/**
 * AnalyticsService
 */
public final class AnalyticsService$Companion$initialize$1 implements FlagCompletionCallback<Object> {
    @Override
    public final void onComplete(Object obj) {
        if (obj.equals("control")) {
        }
    }
}
