/*
 * Collects qrCodeResults for the life of the calling coroutine, and since start returns Nothing it
 * ends only through cancellation.
 */
package `in`.gov.valberio.pehchaan.home

/** Collects qrCodeResults with [MainActivityOnCreate15Collector]. */
internal class MainActivityOnCreate15(private val activity: MainActivity) {
    suspend fun start(): Nothing = activity.mainViewModel
        .qrCodeResults.collect(MainActivityOnCreate15Collector(activity))
}
