/*
 * start never returns normally, because unlockResults collection ends only when the calling
 * coroutine is cancelled, as the Nothing return type shows.
 */
package `in`.gov.valberio.pehchaan.home

/** Collects unlockResults with [MainActivityOnCreate14Collector]. */
internal class MainActivityOnCreate14(private val activity: MainActivity) {
    suspend fun start(): Nothing = activity.mainViewModel
        .unlockResults.collect(MainActivityOnCreate14Collector(activity))
}
