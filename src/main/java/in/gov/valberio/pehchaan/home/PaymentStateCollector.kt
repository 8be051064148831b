/*
 * Handles each payment API state as the flow emits it. On Content, it builds the save-and-verify
 * payload from the activity and asks the view model to submit it. On Error, it shows a long toast
 * that includes the error message. Fetching does nothing.
 */
package `in`.gov.valberio.pehchaan.home

import android.widget.Toast

import `in`.gov.valberio.pehchaan.network.ApiState

import kotlinx.coroutines.flow.FlowCollector

class PaymentStateCollector(
    private val activity: PaymentActivity
) : FlowCollector<ApiState<*>> {

    override suspend fun emit(value: ApiState<*>) {
        when (value) {

            is ApiState.Content -> {
                val payload = activity.saveAndVerifyPayload()

                activity.viewModel
                    .requestSaveAndVerifyPayment(payload)
            }

            is ApiState.Error -> {
                Toast.makeText(
                    activity,
                    "Mobile consent failed: ${value.msg}",
                    Toast.LENGTH_LONG
                ).show()
            }

            ApiState.Fetching -> {
            }
        }
    }
}
