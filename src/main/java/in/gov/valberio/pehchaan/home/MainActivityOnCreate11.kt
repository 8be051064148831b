package `in`.gov.valberio.pehchaan.home

/** Collects removeProfileResults without acting on the emitted values. */
internal class MainActivityOnCreate11(private val activity: MainActivity) {
    /**
     * Suspends until the flow completes or the calling coroutine is cancelled.
     */
    suspend fun start() {
        activity.mainViewModel.removeProfileResults.collect {
        }
    }
}
