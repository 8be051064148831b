/*
 * Handles one reading of the make-payment API state, and does nothing when the value is null. A
 * successful response is Base64-encoded JSON that is parsed into SSUPPaymentResponse. On success
 * it stores the order id and merchant id on the activity, then sends a Base64-encoded
 * PAYMENT_PENDING record for orderId through paymentViewModel. On errors it turns the loader off
 * and shows a snackbar. The function suspends because showSnackbar suspends until the snackbar is
 * dismissed.
 */
package `in`.gov.valberio.pehchaan.home

import android.util.Base64

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.google.gson.Gson

import `in`.gov.valberio.pehchaan.model.MetaData
import `in`.gov.valberio.pehchaan.model.SSUPPaymentResponse
import `in`.gov.valberio.pehchaan.model.SSUPSetPaymentPending
import `in`.gov.valberio.pehchaan.model.UpdateIndicator
import `in`.gov.valberio.pehchaan.network.ApiState

import kotlin.text.Charsets

suspend fun makePaymentScreen1(
    snackbarHostState: SnackbarHostState,
    activity: HOFFlowActivity,
    orderId: String,
    uaf: String,
    makePaymentState: State<ApiState<*>?>,
    loadingState: MutableState<Boolean>
) {

    when(val paymentState = makePaymentState.value){
        is ApiState.Content<*> -> {
            // The response must be a String or the cast throws. The Base64 text is decoded to
            // bytes and then read as UTF-8 JSON.
            val encoded = Base64.decode((paymentState.response as String).toByteArray(
                Charsets.UTF_8), Base64.DEFAULT)
            val text = encoded.toString(Charsets.UTF_8)

// Parse JSON into your data class
            val gson = Gson()
            val payResponse = gson.fromJson(text, SSUPPaymentResponse::class.java)
            // Success is decided only by errorDetails being null. errorCode is not checked on this
            // path.
            if(payResponse.errorDetails==null){

                // makePaymentScreen2 reads these values: pendingTxnId becomes the Checkout
                // order_id, and lastPaymentMessage becomes the Checkout key ID. pendingTxnId may
                // be null, and lastPaymentMessage is empty when no merchant id is returned.
                activity.pendingTxnId = payResponse.responseData?.responseData?.orderId
                activity.lastPaymentMessage = payResponse.responseData?.responseData?.razorpayMerchantId?:""


                // The record links orderId and uaf and marks only the hof indicator as updated,
                // with status PAYMENT_PENDING on the payment page.
                val paymentPending = SSUPSetPaymentPending(urn = orderId, uidNumber = uaf,
                    metaData = MetaData(
                        updateIndicator = UpdateIndicator(
                            name = false, dob = false, mobile = false,
                            email = false, address = false, hof = true,
                            gender = false),
                        status = "PAYMENT_PENDING",
                        action = "update",
                        currentPage = "payment")
                )
                val gson = Gson()
                val jsonString = gson.toJson(paymentPending)
                // Base64.DEFAULT wraps lines, so the encoded payload can contain newline
                // characters.
                val encodedPending = Base64.encodeToString(jsonString.toByteArray(Charsets.UTF_8), Base64.DEFAULT)

                activity.paymentViewModel.requestPaymentPending(encodedPending)
            }else {

            activity.updateBooleanState(loadingState, false)
                // If errorCode equals SSS_BPR_PAY_099, the fixed retry text is shown. Any other
                // error shows the server's English message, or the same fixed text when that
                // message is missing.
                val isPaymentPending = payResponse.errorCode =="SSS_BPR_PAY_099"

                val message = "Your payment hasn't shown up yet. It can take up to 30 minutes. Please retry later."
                if(!isPaymentPending)
                    snackbarHostState.showSnackbar(message = payResponse.errorDetails?.messageEnglish?:message )
                else
                    snackbarHostState.showSnackbar(message = "Your payment hasn't shown up yet. It can take up to 30 minutes. Please retry later."
                )

            }
        }

        is ApiState.Error -> {
            activity.updateBooleanState(loadingState, false)
            snackbarHostState.showSnackbar(message =paymentState.msg)
        }

        is ApiState.Fetching -> {
            // Fetching only turns the loader on. The success path above leaves it unchanged.
            activity.updateBooleanState(loadingState, true)

        }

        null -> {

        }
    }

}
