/*
 * Maps the state of a follow-up payment request onto the loading flag, the success callback or an
 * error toast. A single call to run handles the current value of apiState only.
 */
package `in`.gov.valberio.pehchaan.home

import android.util.Base64
import android.widget.Toast
import androidx.compose.runtime.MutableState
import `in`.gov.valberio.pehchaan.network.ApiState

class MobileNumberPaymentScreen2(
    private val onSuccess: () -> Unit,
    private val activity: PaymentActivity,
    private val apiState :MutableState<ApiState<*>?>,
    private val isLoading: MutableState<Boolean>
) {

    fun run() {
        when(val state = apiState.value){
            is ApiState.Fetching -> {
                isLoading.value = true
            }
            is ApiState.Content -> {
                // The cast throws if the content is not a String.
                val response = state.response as String
                val decodedTemp = Base64.decode(response.toByteArray(), Base64.DEFAULT)
                // Convert bytes to String
                val decodedString = String(decodedTemp)
                isLoading.value = false
                // Loading is cleared before the callback runs.
                onSuccess()
            }
            is ApiState.Error -> {
                isLoading.value = false
                // Error text comes from ApiState.Error.msg and is shown as a long toast.
                Toast.makeText(activity,(apiState.value as ApiState.Error).msg,Toast.LENGTH_LONG).show()

            }
            null -> {}
        }
    }
}
