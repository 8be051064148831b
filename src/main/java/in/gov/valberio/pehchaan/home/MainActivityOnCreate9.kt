/*
 * Suspends while collecting reload results, handled by MainActivityOnCreate9Collector.
 */
package `in`.gov.valberio.pehchaan.home

internal suspend fun MainActivity.onCreate9() {
    this@onCreate9.mainViewModel.reloadResults.collect(MainActivityOnCreate9Collector(this@onCreate9))
}
