/*
 * Submits an email update once the observed API state holds content. It builds a consent request
 * from the OTP and an update indicator that flags only email. The request is serialized to JSON
 * with Gson, Base64-encoded, and passed with a random correlation ID to the activity's view model.
 * An error state shows its message as a long toast.
 */
package `in`.gov.valberio.pehchaan.home

import android.content.Context
import android.util.Base64
import android.widget.Toast
import androidx.compose.runtime.State
import com.google.gson.Gson
import `in`.gov.valberio.pehchaan.model.Email
import `in`.gov.valberio.pehchaan.model.MetaData
import `in`.gov.valberio.pehchaan.model.SSUPMobileUpdateUserConsent
import `in`.gov.valberio.pehchaan.model.Update
import `in`.gov.valberio.pehchaan.model.UpdateIndicator
import `in`.gov.valberio.pehchaan.network.ApiState
import java.util.UUID

internal fun submitNewEmailOtp(
    activity: MobileUpdateActivity,
    newEmail: String,
    enteredOtp: String,
    requestId: String,
    context: Context,
    uiState: State<ApiState<Any>?>
) {
    activity.apply {
        // A null state, or any state other than Content or Error, falls to the empty branch, so
        // nothing is sent or shown.
        when (val state = uiState.value) {
            is ApiState.Content -> {
                val ssupType: MetaData = MetaData(
                    UpdateIndicator(
                        name = false,
                        dob = false,
                        gender = false,
                        address = false,
                        hof = false,
                        email = true,
                        mobile = false
                    ),
                    "draft",
                    "update",
                    "email"
                )

                val updateRequest = SSUPMobileUpdateUserConsent(
                    requestId.toLong(),
                    enteredOtp,
                    ssupType,
                    Update(
                        email = Email(newEmail, true)
                    )
                )

                // Base64.DEFAULT pads the output and wraps its lines, so the encoded body can
                // contain newline characters.
                val requestBody = Gson().toJson(updateRequest).encodeToByteArray()
                    .let { Base64.encodeToString(it, Base64.DEFAULT) }

                // Each call gets its own random correlation ID.
                val correlationId = UUID.randomUUID().toString()

                viewModel.doSSUPEmailUpdateAddData(correlationId, requestBody)
            }

            is ApiState.Error -> {
                Toast.makeText(context, state.msg, Toast.LENGTH_LONG).show()
            }

            else -> {
            }
        }
    }
}
