/*
 * Forwards the SRN to the view model's sendAcknowledgement call.
 */
package `in`.gov.valberio.pehchaan.home

fun hofPaymentSuccessAcknowledge(
    viewModel: PaymentHandlerActivityViewModel,
    srnNumber: String
) {
    viewModel.sendAcknowledgement(srnNumber)
}
