/*
 * Suspends while collecting profile delete results, handled by MainActivityOnCreate8Collector.
 */
package `in`.gov.valberio.pehchaan.home

internal suspend fun MainActivity.onCreate8() {
    this@onCreate8.mainViewModel.deleteResults.collect(MainActivityOnCreate8Collector(this@onCreate8))
}
