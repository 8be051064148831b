/*
 * Reacts to the state of the request that confirms an email update, driving
 * isSecondSubmitInProgress through setSecondFlag: true while Fetching, false once Content or Error
 * arrives. Content calls onSuccess after the flag is cleared. Error shows its message as a long
 * toast on the activity, and a null state does nothing.
 */
package `in`.gov.valberio.pehchaan.home

import android.util.Base64
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import `in`.gov.valberio.pehchaan.network.ApiState

fun handleEmailUpdateSuccess(
    emailUpdateSuccessResponse: State<ApiState<*>?>,
    isSecondSubmitInProgress: MutableState<Boolean>,
    activity: PaymentActivity,
    onSuccess: () -> Unit,
) {
    when (val response = emailUpdateSuccessResponse.value) {

        is ApiState.Fetching -> PaymentActivity.setSecondFlag(isSecondSubmitInProgress, true)
        is ApiState.Content -> {
            val decoded = Base64.decode((response.response as String).toByteArray(), Base64.DEFAULT)
                .toString(Charsets.UTF_8)

            PaymentActivity.setSecondFlag(isSecondSubmitInProgress, false)
            onSuccess.invoke()
        }
        is ApiState.Error -> {
            PaymentActivity.setSecondFlag(isSecondSubmitInProgress, false)
            Toast.makeText(activity, response.msg, Toast.LENGTH_LONG).show()
        }
        null -> {}
    }
}
