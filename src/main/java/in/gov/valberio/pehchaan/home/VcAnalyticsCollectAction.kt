package `in`.gov.valberio.pehchaan.home

/**
 * Suspends for as long as saveResultsFlow keeps emitting, passing each event to
 * VcAnalyticsCollector.
 */
suspend fun collectVcAnalytics(activity: MainActivity) {
    activity.mainViewModel.saveResultsFlow.collect(VcAnalyticsCollector(activity))
}
