/*
 * Reacts to the result of an OTP generation call. For email-only updates a success navigates to
 * the email OTP screen, an error shows the message as a long toast, and any other state does
 * nothing.
 */
package `in`.gov.valberio.pehchaan.home

import android.widget.Toast
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.valberio.andromeda.v1.security.Apisecurityservice
import `in`.gov.valberio.pehchaan.network.ApiState

private fun onApiStateChanged(
    activity: MobileUpdateActivity,
    navController: NavHostController,
    apiState: State<ApiState<Apisecurityservice.GenerateGenericOTPResponsePayload>>
) {
    when (val state = apiState.value) {
        is ApiState.Content -> {
            val resp = state.response

            if (activity.updateType == UpdateType.EMAIL_ONLY) {
                navController.navigate(
                    route = "otp_screen_email/" + resp.mobileNumber + "/" + resp.txnId
                ) {
                    // popUpTo with inclusive false removes destinations above
                    // old_mobile_management but keeps that one, so going back from the OTP screen
                    // returns there.
                    popUpTo("old_mobile_management") { inclusive = false }
                }
            }
        }

        is ApiState.Error -> {
            // Show toast
            Toast.makeText(activity, state.msg, Toast.LENGTH_LONG).show()
        }

        else -> {}
    }
}
