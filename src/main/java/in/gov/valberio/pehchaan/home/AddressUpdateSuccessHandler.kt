/*
 * Reacts to the state of the request that confirms an address update. Fetching passes true to
 * setFirstFlag. A Content result passes false and then calls onSuccess, and an Error passes false
 * and shows its message as a long toast.
 */
package `in`.gov.valberio.pehchaan.home

import android.util.Base64
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import `in`.gov.valberio.pehchaan.network.ApiState

fun handleAddressUpdateSuccess(
    activity: PaymentActivity,
    addressUpdateSuccessResponse: State<ApiState<*>?>,
    first: MutableState<Boolean>,
    onSuccess: () -> Unit
) {
    when (val response = addressUpdateSuccessResponse.value) {
        is ApiState.Fetching -> {
            PaymentActivity.setFirstFlag(first, true)
        }
        is ApiState.Content -> {
            val decodedString = Base64.decode((response.response as String).toByteArray(), Base64.DEFAULT).toString(Charsets.UTF_8)

            // The flag is cleared before onSuccess runs, so the callback sees the request as
            // finished.
            PaymentActivity.setFirstFlag(first, false)
            onSuccess.invoke()
        }
        is ApiState.Error -> {
            PaymentActivity.setFirstFlag(first, false)
            Toast.makeText(activity, response.msg, Toast.LENGTH_LONG).show()
        }
        // A null state, before any request, changes nothing.
        null -> {}
    }
}
