/*
 * Suspending handler for the email-update payment request that reports outcomes as snackbars. It
 * drives isSecondSubmitInProgress through setSecondFlag and Base64-decodes Content into an
 * SSUPPaymentResponse. It then branches on errorDetails: with errors it handles
 * SSS_BPR_PAY_INF_100 first, goes on to payment if init data came back, and otherwise shows an
 * error message. Without errors it either starts a "PAYU" checkout or stores the order and
 * merchant ids and requests a pending check encoded from srn and uid. Each showSnackbar call
 * suspends until the snackbar is dismissed, so the following return waits for it.
 */
package `in`.gov.valberio.pehchaan.home

import android.util.Base64
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.google.gson.Gson
import `in`.gov.valberio.pehchaan.model.SSUPPaymentResponse
import `in`.gov.valberio.pehchaan.network.ApiState

suspend fun handleEmailUpdateResponse(
    snackBarHostState: SnackbarHostState,
    emailUpdateResponse: State<ApiState<*>?>,
    isSecondSubmitInProgress: MutableState<Boolean>,
    activity: PaymentActivity,
    pendingText: String,
) {
    when (val response = emailUpdateResponse.value) {
        is ApiState.Fetching -> PaymentActivity.setSecondFlag(isSecondSubmitInProgress, true)
        is ApiState.Content -> {
            val decoded = Base64.decode((response.response as String).toByteArray(), Base64.DEFAULT)
                .toString(Charsets.UTF_8)
            val paymentResponse = Gson().fromJson(decoded, SSUPPaymentResponse::class.java)

            val method = activity.paymentMethod

            if (paymentResponse.errorDetails != null) {
                // The flag is cleared up front on the error path, before any suspending snackbar
                // call.
                PaymentActivity.setSecondFlag(isSecondSubmitInProgress, false)
                // This code is checked before the payment-init data, so it stops the flow even
                // when the server returned checkout details.
                if (paymentResponse.errorCode == "SSS_BPR_PAY_INF_100") {
                    snackBarHostState.showSnackbar("We are currently processing your payment. Please retry only if your payment was not successfully processed.")
                    return
                }
                val paymentInitResponse = paymentResponse.responseData?.responseData
                if (paymentInitResponse != null) {
                    if (activity.paymentMethod == "PAYU") {
                        val key = paymentInitResponse.key
                        val txnId = paymentInitResponse.txnId
                        val sUrl = paymentInitResponse.sUrl
                        val fUrl = paymentInitResponse.fUrl
                        val orderId = paymentInitResponse.orderId
                        val invoiceId = paymentInitResponse.invoiceId
                        // "PAYU" needs key, txnId and both callback URLs; any null or blank one
                        // aborts with a snackbar instead of starting checkout.
                        if (key.isNullOrBlank() || txnId.isNullOrBlank() || sUrl.isNullOrBlank() || fUrl.isNullOrBlank()) {
                            isSecondSubmitInProgress.value = false
                            snackBarHostState.showSnackbar("Payment gateway error: PayU response is missing required fields. Please try again.")
                            return
                        }
                        PaymentActivity.startPayUPayment(activity, paymentInitResponse)
                    } else {
                        activity.extraData = paymentInitResponse.orderId
                        activity.pendingText = paymentInitResponse.razorpayMerchantId ?: pendingText
                        // The email variant encodes only srn and uid, without the update type used
                        // by the address flow.
                        val pendingCheck = PaymentActivityViewModel.encodeEmailPendingPayment(activity.srn, activity.uid)
                        activity.viewModel.requestPaymentPending(pendingCheck)
                    }
                    return
                }

                // Reached only when no payment-init data came back.
                if (paymentResponse.errorCode == "SSS_BPR_PAY_099") {
                    snackBarHostState.showSnackbar("Your payment hasn't shown up yet. It can take up to 30 minutes. Please retry later.")
                    return
                }

                // A null messageEnglish falls back to the delayed-payment wording.
                snackBarHostState.showSnackbar(
                    paymentResponse.errorDetails.messageEnglish
                        ?: "Your payment hasn't shown up yet. It can take up to 30 minutes. Please retry later.",
                )
                return
            }

            val paymentInitResponse = paymentResponse.responseData?.responseData
            // On success, "PAYU" with init data goes to checkout after the same field check; every
            // other case, including "PAYU" without init data, takes the pending-check path below.
            if (activity.paymentMethod == "PAYU" && paymentInitResponse != null) {
                val key = paymentInitResponse.key
                val txnId = paymentInitResponse.txnId
                val sUrl = paymentInitResponse.sUrl
                val fUrl = paymentInitResponse.fUrl
                val orderId = paymentInitResponse.orderId
                val invoiceId = paymentInitResponse.invoiceId
                if (key.isNullOrBlank() || txnId.isNullOrBlank() || sUrl.isNullOrBlank() || fUrl.isNullOrBlank()) {
                    PaymentActivity.setSecondFlag(isSecondSubmitInProgress, false)
                    snackBarHostState.showSnackbar("Payment gateway error: PayU response is missing required fields. Please try again.")
                    return
                }
                // The flag is cleared just before handing off to the checkout.
                PaymentActivity.setSecondFlag(isSecondSubmitInProgress, false)
                PaymentActivity.startPayUPayment(activity, paymentInitResponse)
                return
            }

            // Missing init data gives an empty order id and the pendingText fallback;
            // isSecondSubmitInProgress is not cleared on this path.
            val orderId = paymentInitResponse?.orderId ?: ""

            activity.extraData = orderId
            activity.pendingText = paymentInitResponse?.razorpayMerchantId ?: pendingText
            val pendingCheck = PaymentActivityViewModel.encodeEmailPendingPayment(activity.srn, activity.uid)
            activity.viewModel.requestPaymentPending(pendingCheck)
        }

        is ApiState.Error -> {
            PaymentActivity.setSecondFlag(isSecondSubmitInProgress, false)
            // Network errors show the state's msg, suspending until the snackbar closes.
            snackBarHostState.showSnackbar(response.msg)
        }
        null -> {}
    }
}
