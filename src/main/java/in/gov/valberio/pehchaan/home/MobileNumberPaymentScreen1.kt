/*
 * Turns the current result of a payment-status request into UI effects: a loading flag, a snackbar
 * message, or a handoff to the next payment step. run reads apiState once per call. For content,
 * it Base64-decodes the string response, parses the JSON with Gson into SSUPPaymentResponse, then
 * branches on errorDetails, on whether payment info is present, and on the activity's
 * paymentMethod. "PAYU" goes straight to PaymentActivity.startPayUPayment. Any other method stores
 * order and merchant values on the activity, then asks its view model for a pending-payment
 * request built from srn, uid and updateType.
 */
package `in`.gov.valberio.pehchaan.home

import android.util.Base64
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.google.gson.Gson
import `in`.gov.valberio.pehchaan.model.PaymentInfo
import `in`.gov.valberio.pehchaan.model.SSUPPaymentResponse
import `in`.gov.valberio.pehchaan.network.ApiState

class MobileNumberPaymentScreen1(
    private val  snackbarHostState: SnackbarHostState,
    private val  apiState: State<ApiState<*>?>,
    private val isLoading: MutableState<Boolean>,
    private val  activity: PaymentActivity,
    private val mobileNumber : String
) {

    /**
     * Reacts only to the value apiState holds at call time, so it must be called again whenever
     * that state changes. It is suspend because showSnackbar suspends until the snackbar is
     * dismissed.
     */
    suspend fun run() {
        //payment status checker display/handle here

        when (val state = apiState.value) {
            is ApiState.Fetching -> {
                isLoading.value = true
            }

            is ApiState.Content -> {
                // The cast throws ClassCastException if Content carries anything other than a
                // String.
                val response = state.response as String
                val decodedTemp = Base64.decode(response.toByteArray(), Base64.DEFAULT)
                // Convert bytes to String
                val decodedString = String(decodedTemp)
                val gson = Gson()
                // Gson throws JsonSyntaxException on malformed JSON, and that exception is not
                // caught here.
                val checkStatusAadhaarResponse: SSUPPaymentResponse = gson.fromJson(decodedString, SSUPPaymentResponse::class.java)

                // A missing errorDetails is treated as success.
                if (checkStatusAadhaarResponse.errorDetails == null) {
                    val paymentInfo: PaymentInfo? = checkStatusAadhaarResponse.responseData?.responseData
                    // PayU starts only when payment info exists. Null info falls to the else
                    // branch, which sets extraData to "" and pendingText to mobileNumber.
                    if (activity.paymentMethod=="PAYU" && paymentInfo != null) {
                        isLoading.value = false
                        PaymentActivity.startPayUPayment(activity, paymentInfo)
                    } else {
                        activity.extraData = paymentInfo?.orderId ?: ""
                        // For example, a null razorpayMerchantId makes pendingText the user's
                        // mobile number.
                        activity.pendingText = paymentInfo?.razorpayMerchantId ?: mobileNumber
                        val paymentInitiate = PaymentActivityViewModel.encodePendingPayment(
                            activity.srn,
                            activity.uid,
                            activity.updateType
                        )
                        activity.viewModel.requestPaymentPending(paymentInitiate)
                    }
                } else {
                    isLoading.value = false
                    // Even when errorDetails is present, returned payment info still lets the flow
                    // continue as on success.
                    val paymentInfo: PaymentInfo? = checkStatusAadhaarResponse.responseData?.responseData
                    if (paymentInfo == null) {
                        // The two known codes get fixed messages. Any other code shows the
                        // server's English message, or the fallback when that message is null.
                        when (checkStatusAadhaarResponse.errorCode) {
                            "SSS_BPR_PAY_099" -> {
                                snackbarHostState.showSnackbar("Your payment hasn't shown up yet. It can take up to 30 minutes. Please retry later.") // Please retry later
                            }
                            "SSS_BPR_PAY_INF_100" -> {
                                snackbarHostState.showSnackbar("We are currently processing your payment. Please retry only if your payment was not successfully processed.")
                            }
                            else -> {
                                snackbarHostState.showSnackbar(
                                    checkStatusAadhaarResponse.errorDetails?.messageEnglish
                                        ?: "Your payment hasn't shown up yet. It can take up to 30 minutes. Please retry later."
                                ) // Please retry later
                            }
                        }
                    } else {
                        // isLoading was already cleared above, so PayU starts here with loading
                        // off.
                        if (activity.paymentMethod=="PAYU")
                            PaymentActivity.startPayUPayment(activity, paymentInfo)
                        else {
                            activity.extraData = paymentInfo.orderId
                            activity.pendingText = paymentInfo.razorpayMerchantId ?: mobileNumber
                            val paymentInitiate = PaymentActivityViewModel.encodePendingPayment(
                                activity.srn,
                                activity.uid,
                                activity.updateType
                            )
                            activity.viewModel.requestPaymentPending(paymentInitiate)
                        }
                    }
                }
            }

            is ApiState.Error -> {
                isLoading.value = false
                snackbarHostState.showSnackbar(
                    (apiState.value as ApiState.Error).msg
                )
            }

            null -> {}
        }
    }
}
