/*
 * Turns the network state of an address-update payment request into UI actions on the payment
 * screen. The first overload passes true to setFirstFlag while fetching and false once a result
 * arrives. It then Base64-decodes the body into an SSUPPaymentResponse and either starts a "PAYU"
 * checkout or stores the order and merchant ids on the activity and asks the view model for a
 * pending-payment check. The second overload decodes an SRN response and hands its urn to a
 * callback. Both overloads show errors as toasts.
 */
package `in`.gov.valberio.pehchaan.home

import android.content.Context
import android.util.Base64
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.google.gson.Gson
import `in`.gov.valberio.pehchaan.model.SRNResponse
import `in`.gov.valberio.pehchaan.model.SSUPPaymentResponse
import `in`.gov.valberio.pehchaan.network.ApiState

fun handleAddressUpdateResponse(
    activity: PaymentActivity,
    pendingText: String,
    addressUpdateResponse: State<ApiState<*>?>,
    first: MutableState<Boolean>
) {
    when (val response = addressUpdateResponse.value) {
        is ApiState.Fetching -> {
            PaymentActivity.setFirstFlag(first, true)
        }
        is ApiState.Content -> {
            // Content carries the body as a Base64 string; the cast throws ClassCastException for
            // any other payload type, and the decoded bytes are read as UTF-8 JSON.
            val decodedString = Base64.decode((response.response as String).toByteArray(), Base64.DEFAULT).toString(Charsets.UTF_8)
            val paymentResponseModel = Gson().fromJson(decodedString, SSUPPaymentResponse::class.java)

            PaymentActivity.setFirstFlag(first, false)

            // Even with errorDetails present, the nested payment-init data is checked first: if
            // the server still returned it, the flow goes on to payment as on success, and its
            // absence leads to the error-code messages below.
            if (paymentResponseModel.errorDetails != null){
                paymentResponseModel.responseData?.responseData?.let { paymentInitResponse ->
                    if (activity.paymentMethod == "PAYU") {
                        PaymentActivity.startPayUPayment(activity, paymentInitResponse)
                    } else {
                        activity.extraData = paymentInitResponse.orderId
                        // A missing merchant id falls back to the pendingText argument, so the
                        // activity field ends up non-null.
                        activity.pendingText = paymentInitResponse.razorpayMerchantId?: pendingText

                        // The pending-check payload is built from the activity's srn, uid and
                        // updateType.
                        val pendingCheck = PaymentActivityViewModel.encodePendingPayment(activity.srn, activity.uid, activity.updateType)

                        activity.viewModel.requestPaymentPending(pendingCheck)
                    }

                }?:{
                    // The `?: { ... }.invoke()` form builds a lambda and calls it at once, so this
                    // block runs whenever the let above yields null, notably when no payment-init
                    // data came back.
                    when(paymentResponseModel.errorCode){
                        "SSS_BPR_PAY_099" -> {
                            Toast.makeText(
                                activity,
                                "Your payment hasn't shown up yet. It can take up to 30 minutes. Please retry later.",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        "SSS_BPR_PAY_INF_100" -> {
                            Toast.makeText(
                                activity,
                                "We are currently processing your payment. Please retry only if your payment was not successfully processed.",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        else -> {
                            // Codes other than the two above show the server's messageEnglish;
                            // errorDetails is known non-null on this branch.
                            Toast.makeText(
                                activity,
                                paymentResponseModel.errorDetails.messageEnglish,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }


                }.invoke()
            }else{
                paymentResponseModel.responseData?.responseData?.let { paymentInitResponse ->
                    if (activity.paymentMethod == "PAYU") {
                        // On the success path, "PAYU" clears `first` by direct assignment before
                        // handing off to the checkout.
                        first.value = false
                        PaymentActivity.startPayUPayment(activity, paymentInitResponse)
                    } else {
                        // Unlike the error branch, a null orderId becomes an empty string here.
                        activity.extraData = paymentInitResponse.orderId ?: ""
                        activity.pendingText = paymentInitResponse.razorpayMerchantId?: pendingText

                        val pendingCheck = PaymentActivityViewModel.encodePendingPayment(activity.srn, activity.uid, activity.updateType)

                        activity.viewModel.requestPaymentPending(pendingCheck)
                    }
                } ?: {

                    // With no payment-init data, the order id defaults to empty and the merchant
                    // id to pendingText, yet a pending check is still requested.
                    val orderId = paymentResponseModel.responseData?.responseData?.orderId?: ""

                    activity.extraData = orderId
                    activity.pendingText = paymentResponseModel.responseData?.responseData?.razorpayMerchantId?: pendingText

                    val pendingCheck = PaymentActivityViewModel.encodePendingPayment(activity.srn, activity.uid, activity.updateType)

                    activity.viewModel.requestPaymentPending(pendingCheck)

                }.invoke()

            }
        }
        is ApiState.Error -> {
            // Network failures clear the flag and show the state's message as a long toast.
            PaymentActivity.setFirstFlag(first, false)
            Toast.makeText(activity, response.msg, Toast.LENGTH_LONG).show()
        }
        null -> {}
    }
}

fun handleAddressUpdateResponse(
    context: Context,
    onUrnReceived: (String?) -> Unit,
    responseState: State<ApiState<*>?>
){
    when (val state = responseState.value) {

        is ApiState.Content -> {

            // The response body arrives Base64-encoded
            val decodedBytes = Base64.decode((state.response as String).toByteArray(), Base64.DEFAULT)
            // String(bytes) uses the platform default charset, which is UTF-8 on Android.
            val decodedString = String(decodedBytes)
            val response = Gson().fromJson(decodedString, SRNResponse::class.java)
            // Toast.show returns Unit, so the run block executes only when errorDetails is null.
            response.errorDetails?.let {
                Toast.makeText(
                    context,
                    it.messageEnglish,
                    Toast.LENGTH_SHORT
                ).show()
            }?: run{
                // urn is null when responseData is absent, and the callback receives that null as
                // is.
                val urn=response.responseData?.urn
                onUrnReceived(urn)
            }
        }

        is ApiState.Error -> {
            Toast.makeText(context, state.msg, Toast.LENGTH_LONG).show()
        }

        // Fetching and null are no-ops, so this overload never touches a busy flag.
        ApiState.Fetching, null -> Unit
    }
}
