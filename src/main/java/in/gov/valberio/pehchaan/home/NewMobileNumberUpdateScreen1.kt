/*
 * Suspend block taking a CoroutineScope that reacts to the current otpApiState value once per run.
 * A Content state is treated as an OTP generation response, and its txnId and mobile number are
 * passed to generateOtp. An Error state shows its message in a long Toast, and any other state,
 * including null, does nothing.
 */
package `in`.gov.valberio.pehchaan.home

import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.valberio.andromeda.v1.security.Apisecurityservice
import `in`.gov.valberio.pehchaan.network.ApiState
import kotlinx.coroutines.CoroutineScope

internal class NewMobileNumberUpdateScreen1(
    private val generateOtp: (String, String) -> Unit,
    private val activity: MobileUpdateActivity,
    private val otpApiState: MutableState<ApiState<Any>?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        when (val state = otpApiState.value) {
            is ApiState.Content -> {
                // The cast throws ClassCastException if the content holds any other response type.
                val response = state.response as Apisecurityservice.GenerateGenericOTPResponsePayload
                val mobileNumber = response.mobileNumber
                val txnId = response.txnId
                val mobileNo = response.mobileNumber
                // The argument order is transaction id first, then mobile number.
                generateOtp(txnId, mobileNo)
            }
            is ApiState.Error -> {
                Toast.makeText(activity, state.msg, Toast.LENGTH_LONG).show()
            }
            else -> {}
        }
    }
}
