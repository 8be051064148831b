/*
 * Suspends while collecting consentResultFlow, handing each SdJWTModel to ConsentResultCollector.
 */
package `in`.gov.valberio.pehchaan.home

suspend fun MainActivity.observeConsentResultFlow() {
    mainViewModel.biometricEvents.collect(ConsentResultCollector(this))
}
