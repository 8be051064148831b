package in.gov.valberio.analyticsmod;

import android.content.Context;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

/**
 * Holder of the app's one MixpanelAnalyticsService. The instance lives in the static field
 * inherited from AnalyticsService$Companion, so AnalyticsService.service and
 * AnalyticsService$Companion.service are the same field.
 */
public final class AnalyticsService extends AnalyticsService$Companion {

    private AnalyticsService() {
    }

    public static MixpanelAnalyticsService getService() {
        return service;
    }

    /**
     * Creates the Mixpanel instance for the project token and publishes its service. A second call
     * keeps the service that is already there. Automatic events are not tracked.
     */
    public static synchronized MixpanelAnalyticsService initialize(Context context, String token) {
        if (service == null) {
            MixpanelAPI mixpanel = MixpanelAPI.getInstance(context.getApplicationContext(), token, false);
            service = new MixpanelAnalyticsService(mixpanel);
        }
        return service;
    }
}
