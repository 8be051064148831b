/*
 * Reacts to the result of an OTP match request held in apiStateHolder. Fetching sets the loading
 * flag, Error clears it and toasts the message, and Content clears it and checks whether the OTP
 * matched. On a match it builds a mobile-only draft update, serialises it to JSON, Base64-encodes
 * it and passes it to the activity's view model as the next request. Nothing here clears
 * apiStateHolder, so each call while it holds Content repeats this work.
 */
package `in`.gov.valberio.pehchaan.home

import android.util.Base64
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.google.gson.Gson
import com.valberio.andromeda.v1.security.Apisecurityservice
import `in`.gov.valberio.pehchaan.model.MetaData
import `in`.gov.valberio.pehchaan.model.Mobile
import `in`.gov.valberio.pehchaan.model.SSUPMobileUpdateUserConsent
import `in`.gov.valberio.pehchaan.model.Update
import `in`.gov.valberio.pehchaan.model.UpdateIndicator
import `in`.gov.valberio.pehchaan.network.ApiState
import java.util.UUID
import kotlin.text.Charsets

class NewMobileNumberOtpUpdateScreen2(
    private val activity: MobileUpdateActivity,
    private val mobileNumber: String,
    private val apiStateHolder: MutableState<ApiState<Any>?>,
    private val loadingState: MutableState<Boolean>
) {

    operator fun invoke() {
        val apiState = apiStateHolder.value
        when (apiState) {
            is ApiState.Content -> {
                MobileUpdateActivity.updateState(loadingState, false)
                // Handle success
                val hasRes = (apiState.response as Apisecurityservice.MatchGenericOTPResponsePayload)
                val aa=hasRes.matched.toString()
                // String.toBoolean is true only for "true", ignoring case, so any other text, such
                // as "false" or "null", counts as a mismatch and stops here.
                if (!aa.toBoolean()) {
                    Toast.makeText(activity, "OTP did not match", Toast.LENGTH_LONG).show()
                    return
                }
                with(activity){
                    val mobileData = Mobile(mobileNumber, true)
                    val updateData = Update(mobile = mobileData)
                    // Only mobile is flagged, which matches updateData because it carries nothing
                    // but the mobile field.
                    val indicator = UpdateIndicator(name = false, dob = false, gender = false, address = false, hof = false, email = false, mobile = true)
                    val metaData = MetaData(updateIndicator = indicator,
                        status = "draft", action = "update", currentPage = "mobile")
                    val addData = SSUPMobileUpdateUserConsent(uid.toLong(), srn, metaData, updateData)
                    // With the DEFAULT flag, Android's encoder wraps the output with line breaks.
                    val remoteAdd = Base64.encodeToString(
                        Gson().toJson(addData).toByteArray(Charsets.UTF_8),
                        Base64.DEFAULT
                    )
                    // Each call makes a fresh random id, so a repeated request is sent under a new
                    // id.
                    val authenticationId = UUID.randomUUID().toString()
                    viewModel.doSSUPMobileUpdateAddData(authenticationId, remoteAdd)
                }
            }
            is ApiState.Error -> {
                MobileUpdateActivity.updateState(loadingState, false)
                // Handle error
                val errorMessage = apiState.msg
                Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show()
            }
            ApiState.Fetching -> {
                // Handle loading
                MobileUpdateActivity.updateState(loadingState, true)
            }
            null -> {}
        }
    }
}
