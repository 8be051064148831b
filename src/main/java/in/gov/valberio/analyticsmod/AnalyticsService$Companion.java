/*
 * Holds one static MixpanelAnalyticsService reference that all callers of this companion share.
 */
package in.gov.valberio.analyticsmod;

/**
 * AnalyticsService Companion
 */
public class AnalyticsService$Companion {
    public static MixpanelAnalyticsService service;
}
