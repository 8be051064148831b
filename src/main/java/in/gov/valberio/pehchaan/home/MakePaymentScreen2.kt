/*
 * Reacts to one reading of the payment-status API state. On success it turns the loader off and
 * opens Razorpay Checkout for a fixed amount. The key ID and order id come from the activity
 * fields that makePaymentScreen1 sets, so it must run after a successful makePaymentScreen1 call.
 * Otherwise the key is empty and the order id may be null. On error it turns the loader off and
 * shows a long toast. A null state does nothing.
 */
package `in`.gov.valberio.pehchaan.home

import android.app.Activity
import android.content.Context
import android.util.Base64
import android.widget.Toast

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.razorpay.Checkout

import `in`.gov.valberio.pehchaan.network.ApiState

import kotlin.text.Charsets

import org.json.JSONObject

suspend fun makePaymentScreen2(
    activity: HOFFlowActivity,
    context: Context,
    formatted: String,
    orderId: String,
    paymentStatus: State<ApiState<*>?>,
    loadingState: MutableState<Boolean>
) {

    when(val paymentState = paymentStatus.value){
        is ApiState.Content<*> -> {
            // The response must be a String or the cast throws.
            val encoded = Base64.decode((paymentState.response as String).toByteArray(
                Charsets.UTF_8), Base64.DEFAULT)
            val text = encoded.toString(Charsets.UTF_8)

            activity.updateBooleanState(loadingState, false)

            val razKey = activity.lastPaymentMessage
            // Checkout opens only when context is an Activity. For any other context, this branch
            // only turns the loader off.
            if (context is Activity) {
                try {
                    Checkout.preload(context)

                    val co = Checkout()
                    co.setKeyID(razKey)

                    val options = JSONObject()
                    options.put("name", "Example Authority")
                    options.put("description", "Payment for Address Update")
                    options.put("currency", "INR")
                    options.put(
                        "image",
                        "https://static.example/media/logo.svg"
                    )
                    // Worked number: 75.0 × 100 = 7500, passed as an integer amount in paise.
                    val amount = 75.0
                    options.put("amount", (amount * 100).toInt()) // in paise
                    options.put("order_id", activity.pendingTxnId)
                    val prefill = JSONObject()
                    // formatted is passed through unchanged as the prefilled contact.
                    prefill.put("contact", formatted)
                    options.put("prefill", prefill)

                    co.open(context as Activity, options)

                } catch (e: Exception) {
                    // Any exception thrown while preloading, configuring or opening Checkout is
                    // caught and shown as a short toast with its message.
                    Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
                }
            }

        }

        is ApiState.Error -> {
            activity.updateBooleanState(loadingState, false)
            Toast.makeText(activity, paymentState.msg, Toast.LENGTH_LONG).show()
        }

        is ApiState.Fetching -> {
            activity.updateBooleanState(loadingState, true)

        }

        null -> {

        }
    }

}
