/*
 * Suspends while collecting logout request events, showing each as an error dialog.
 */
package `in`.gov.valberio.pehchaan.home

internal suspend fun MainActivity.onCreate6() {
    this@onCreate6.mainViewModel.logoutRequestEvents.collect(MainActivityOnCreate6Collector(this@onCreate6))
}
