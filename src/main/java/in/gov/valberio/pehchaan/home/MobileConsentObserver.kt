/*
 * Suspends while routing every mobile-consent state to a PaymentStateCollector.
 */
package `in`.gov.valberio.pehchaan.home

internal suspend fun PaymentActivity.observeMobileConsent() {
    viewModel.mobileConsentFlow.collect(PaymentStateCollector(this))
}
