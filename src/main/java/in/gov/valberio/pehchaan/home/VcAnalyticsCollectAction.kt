package `in`.gov.valberio.pehchaan.home

/**
 * Suspends for as long as vcAnalyticsEvents keeps emitting, passing each event to
 * VcAnalyticsCollector.
 */
suspend fun collectVcAnalytics(activity: MainActivity) {
    activity.mainViewModel.vcAnalyticsEvents.collect(VcAnalyticsCollector(activity))
}
