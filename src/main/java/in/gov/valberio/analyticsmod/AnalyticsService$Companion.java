package in.gov.valberio.analyticsmod;

/**
 * AnalyticsService Companion
 */
public final class AnalyticsService$Companion {
    /**
     * Static and non-final: one shared instance that any caller can replace.
     */
    public static MixpanelAnalyticsService service;
}
