/*
 * Suspends while collecting maskedAadhaarAuthFlow, passing each PendingAuth to
 * MaskedAadhaarCollector.
 */
package `in`.gov.valberio.pehchaan.home

suspend fun MainActivity.observeMaskedAadhaarAuthFlow() {
    mainViewModel.maskedAadhaarAuthFlow.collect(MaskedAadhaarCollector(this))
}
