/*
 * Suspends while collecting authFlow, handing each PendingAuth to AuthCaptureCollector.
 */
package `in`.gov.valberio.pehchaan.home

suspend fun MainActivity.observeAuthFlow() {
    mainViewModel.authFlow.collect(AuthCaptureCollector(this))
}
