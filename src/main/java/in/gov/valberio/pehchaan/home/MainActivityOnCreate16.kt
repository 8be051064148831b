/*
 * Collects authResults until the calling coroutine is cancelled, as the Nothing return type shows.
 */
package `in`.gov.valberio.pehchaan.home

/** Collects authResults with [MainActivityOnCreate16Collector]. */
internal class MainActivityOnCreate16(private val activity: MainActivity) {
    suspend fun start(): Nothing = activity.mainViewModel
        .authResults.collect(MainActivityOnCreate16Collector(activity))
}
