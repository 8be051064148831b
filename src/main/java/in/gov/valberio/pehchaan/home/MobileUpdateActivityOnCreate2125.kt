/*
 * Composable body for the new email entry destination. Continuing asks the view model to generate
 * an OTP for the entered email, tagged with a fresh random UUID. The OTP generation flow is
 * observed: a Content result navigates to the email OTP route built from the response payload, and
 * an Error shows a long Toast. Back and cancel both finish the activity.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.animation.AnimatedContentScope
import android.widget.Toast
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.valberio.andromeda.v1.security.Apisecurityservice.GenerateGenericOTPResponsePayload
import `in`.gov.valberio.pehchaan.network.ApiState
import java.util.UUID

class MobileUpdateActivityOnCreate2125 (val activity: MobileUpdateActivity, val controller: NavHostController) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        // Starts at null, which falls into the else branch, so no navigation or Toast happens
        // before the first emission.
        val otpState by activity.viewModel.otpGenerationFlow.collectAsState(initial = null)
        // The OTP screen opens once the server confirms the code was sent to the new address.
        LaunchedEffect(otpState) {
            when (val state = otpState) {
                is ApiState.Content -> (state.response as GenerateGenericOTPResponsePayload).let {
                    // The payload's mobileNumber and txnId become the two path segments of the OTP
                    // route. The cast throws if the response is any other type.
                    controller.navigate("otp_screen_email/${it.mobileNumber}/${it.txnId}")
                }
                is ApiState.Error -> Toast.makeText(activity, state.msg, Toast.LENGTH_LONG).show()
                else -> Unit
            }
        }
        // Every continue press generates a new UUID, so a retry sends a different identifier.
        activity.EmailUpdateScreen(
            srn = activity.srn,
            onBack = { activity.finish() },
            onContinue = { email -> activity.viewModel.generateGenericOtpWithMail(email, UUID.randomUUID().toString()) },
            onCancel = { activity.finish() }
        )
    }

}
