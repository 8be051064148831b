/*
 * Turns the ApiState of a request into feedback for the user. Fetching sets the loading flag,
 * while Content and Error clear it and show a toast: the OTP_resent string for Content and the
 * server message for Error. A null state changes nothing.
 */
package `in`.gov.valberio.pehchaan.home

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.network.ApiState

class NewMobileNumberOtpUpdateScreen4(
    private val context: Context,
    private val activity: MobileUpdateActivity,
    private val apiStateHolder: MutableState<ApiState<Any>?>,
    private val loadingState: MutableState<Boolean>
) {
    operator fun invoke() {
        val apiState = apiStateHolder.value
            when (apiState) {
                is ApiState.Content -> {
                    // The response body is not inspected, so any Content counts as success.
                    MobileUpdateActivity.updateState(loadingState, false)
                    Toast.makeText(context, activity.resources.getString(R.string.OTP_resent), Toast.LENGTH_SHORT).show()
                }

                is ApiState.Error -> {
                    MobileUpdateActivity.updateState(loadingState, false)
                    val errorMessage = apiState.msg
                    Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show()
                }

                is ApiState.Fetching -> {
                    // The flag stays on until a later call sees Content or Error and clears it.
                    MobileUpdateActivity.updateState(loadingState, true)
                    // Show loading indicator, e.g., CircularProgressIndicator
                }

                null -> {}
            }
    }
}
