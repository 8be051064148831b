/*
 * Suspends while collecting toast events; each received string starts a face login.
 */
package `in`.gov.valberio.pehchaan.home

internal suspend fun MainActivity.onCreate7() {
    this@onCreate7.mainViewModel.toastEvents.collect(MainActivityOnCreate7Collector(this@onCreate7))
}
