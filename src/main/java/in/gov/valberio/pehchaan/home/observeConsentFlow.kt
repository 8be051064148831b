/*
 * Suspends while collecting consentFlow, passing each SdJWTModel to ConsentStartCollector.
 */
package `in`.gov.valberio.pehchaan.home

suspend fun MainActivity.observeConsentFlow() {
    mainViewModel.consentFlow.collect(ConsentStartCollector(this))
}
