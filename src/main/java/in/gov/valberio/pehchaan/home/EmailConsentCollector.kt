/*
 * Reacts to each email-consent result. On success it asks the activity for the save-and-verify
 * payload and passes it to the view model. On error it shows a long toast with the message.
 */
package `in`.gov.valberio.pehchaan.home

import android.widget.Toast
import `in`.gov.valberio.pehchaan.network.ApiState
import kotlinx.coroutines.flow.FlowCollector

internal class EmailConsentCollector(val activity: PaymentActivity) : FlowCollector<ApiState<*>> {
    override suspend fun emit(value: ApiState<*>) {
        when (value) {
            is ApiState.Content -> {
                // Email consent success -> save and verify payment
                val encodeData = activity.saveAndVerifyPayload()
                activity.viewModel.requestSaveAndVerifyPayment(encodeData)
            }

            is ApiState.Error -> {
                Toast.makeText(
                    activity,
                    "Email consent failed: ${value.msg}",
                    Toast.LENGTH_LONG
                ).show()
            }

            // Fetching states are ignored, so no progress indicator appears here.
            ApiState.Fetching -> {}
        }
    }
}
