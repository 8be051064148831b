/*
 * Handles save-and-verify results. A Content response is cast to String and handed to
 * onPaymentVerified. When that returns true, the invoice, uid, srn and update type go to
 * PaymentHandlerActivity, and this activity finishes.
 */
package `in`.gov.valberio.pehchaan.home

import android.content.Intent
import android.widget.Toast
import `in`.gov.valberio.pehchaan.network.ApiState
import kotlinx.coroutines.flow.FlowCollector

internal class SaveVerifyCollector(val activity: PaymentActivity) : FlowCollector<ApiState<*>> {
    override suspend fun emit(value: ApiState<*>) {
        // If onPaymentVerified returns false, nothing happens: there is no navigation and no
        // toast.
        when (value) {
            is ApiState.Content -> if (activity.onPaymentVerified(value.response as String)) {
                // Payment verification success -> hand over to PaymentHandlerActivity
                val update = activity.updateType
                val intent = Intent(activity, PaymentHandlerActivity::class.java)
                intent.putExtra("invoice_id", activity.paymentId)
                intent.putExtra("uid", activity.uid)
                intent.putExtra("srn", activity.srn)
                intent.putExtra("update_type", update)
                activity.startActivity(intent)
                // Finishing removes the payment screen from the back stack, so pressing Back in
                // the handler does not return here.
                activity.finish()
            }

            is ApiState.Error -> {
                Toast.makeText(
                    activity,
                    "Payment verification failed: ${value.msg}",
                    Toast.LENGTH_LONG
                ).show()
            }

            ApiState.Fetching -> {}
        }
    }
}
