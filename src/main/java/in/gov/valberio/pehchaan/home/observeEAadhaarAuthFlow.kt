/*
 * Suspends while collecting eAadhaarAuthFlow, handing each PendingAuth to EAadhaarCollector.
 */
package `in`.gov.valberio.pehchaan.home

suspend fun MainActivity.observeEAadhaarAuthFlow() {
    mainViewModel.eAadhaarAuthFlow.collect(EAadhaarCollector(this))
}
