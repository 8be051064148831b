/*
 * Suspends while handing every value from mainViewModel.eventFlow to an EventCollector bound to
 * this activity.
 */
package `in`.gov.valberio.pehchaan.home

suspend fun MainActivity.observeEventFlow() {
    mainViewModel.eventFlow.collect(EventCollector(this))
}
