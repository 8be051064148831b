/*
 * Suspends while collecting navigation events, handing each one to SplashNavigationCollector.
 */
package `in`.gov.valberio.pehchaan.home

internal suspend fun MainActivity.onCreate5() {
    this@onCreate5.mainViewModel.navigationEvents.collect(SplashNavigationCollector(this@onCreate5))
}
