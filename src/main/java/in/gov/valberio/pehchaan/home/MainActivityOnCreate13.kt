/*
 * Hands refreshResults to a new collector bound to the activity, and start suspends the calling
 * coroutine while collecting.
 */
package `in`.gov.valberio.pehchaan.home

/** Collects refreshResults with [MainActivityOnCreate13Collector]. */
internal class MainActivityOnCreate13(private val activity: MainActivity) {
    suspend fun start() {
        activity.mainViewModel.refreshResults.collect(MainActivityOnCreate13Collector(activity))
    }
}
