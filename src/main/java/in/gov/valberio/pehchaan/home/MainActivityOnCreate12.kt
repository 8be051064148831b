/*
 * Collects shareEvents in the calling coroutine, which stays suspended for as long as collection
 * continues.
 */
package `in`.gov.valberio.pehchaan.home

/** Collects shareEvents with [MainActivityOnCreate12Collector]. */
internal class MainActivityOnCreate12(private val activity: MainActivity) {
    suspend fun start() {
        activity.mainViewModel.shareEvents.collect(MainActivityOnCreate12Collector)
    }
}
