/*
 * Builds a preference request payload for the given uid and this device's Android ID, sends it
 * Base64-encoded under ApiAction.UNLOCKBIOTEMP, and routes the outcome into the caller's Compose
 * state. A SUCCESS status calls onClearSuccess. An error carrying pendingAuth sets
 * needsAdditionalAuth to false and starts PerformAdditionalAuthenticationActivity through
 * authCaptureLauncher. Any other error, or any other status, raises showErrorDialog. The call is
 * gated by enabled and turns it off when it ends, so the caller must re-enable it before another
 * attempt; loading stays true only while the request runs.
 */
package `in`.gov.valberio.pehchaan.`in`.gov.uidai.pehchaan.util

import android.content.Context
import android.content.Intent
import android.util.Base64
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import com.valberio.andromeda.v1.common.Apicommon
import com.valberio.andromeda.v1.userservice.Apiuserservice
import `in`.gov.valberio.pehchaan.network.ApiAction
import `in`.gov.valberio.pehchaan.network.ApiRequestHandler
import `in`.gov.valberio.pehchaan.network.ApiResult
import `in`.gov.valberio.pehchaan.registration.PerformAdditionalAuthenticationActivity
import com.valberio.network.DeviceInfo
import java.util.UUID
import kotlin.coroutines.cancellation.CancellationException

/**
 * Sends the temporary biometric unlock request. A pending additional authentication
 * is handed to [authCaptureLauncher]; any failure shows the error dialog.
 */
suspend fun unlockBiometricsClearPending(
        context: Context,
        uid: String,
        authCaptureLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
        onClearSuccess: () -> Unit,
        enabled: MutableState<Boolean>,
        loading: MutableState<Boolean>,
        authCaptureSequence: MutableState<Apicommon.AuthCaptureSequence?>,
        needsAdditionalAuth: MutableState<Boolean>,
        showErrorDialog: MutableState<Boolean>,
) {
    // When the caller has disabled the action, it returns before loading is set, so the loading
    // state is left as it was.
    if (!enabled.value) return
    loading.value = true
    try {
        val deviceId = DeviceInfo.getAndroidId(context)
        val requestId = UUID.randomUUID().toString()
        val payloadBuilder =
                Apiuserservice.PreferenceRequestPayload.newBuilder()
                        .setUid(uid)
                        .setDeviceId(deviceId)
        // A capture sequence kept from an earlier additional-authentication round is sent along;
        // when null the field stays unset.
        authCaptureSequence.value?.let { payloadBuilder.setAuthCaptureSequence(it) }
        val payload = payloadBuilder.build()

        when (val result = ApiRequestHandler.getInstance(context).apiService.executeRequest(
            Base64.encodeToString(payload.toByteArray(), Base64.DEFAULT),
            requestId,
            ApiAction.UNLOCKBIOTEMP,
            UpdatePreferenceResponseParser
        )) {
            is ApiResult.Success -> {
                // Only the exact string SUCCESS counts; any other status from a parsed reply
                // raises the dialog.
                if (result.response.status == "SUCCESS") {
                    onClearSuccess()
                } else {
                    showErrorDialog.value = true
                }
            }
            is ApiResult.Error -> {
                result.pendingAuth?.let {
                    needsAdditionalAuth.value = false
                    authCaptureLauncher.launch(
                        Intent(context, PerformAdditionalAuthenticationActivity::class.java).apply {
                            // The pending-auth value goes under the key extra, and its outcome
                            // arrives in the launcher's own result callback, not here.
                            putExtra("extra", it)
                            putExtra("title", "Unlock Biometrics")
                        },
                    )
                    // Returning here still runs the finally block, so loading and enabled are
                    // reset before the activity reports back.
                    return
                }
                Toast.makeText(context, result.localMessage, Toast.LENGTH_SHORT).show()
                showErrorDialog.value = true
                return
            }
        }
    } catch (e: Exception) {
        // Cancellation is rethrown so the coroutine still cancels instead of showing the error
        // dialog.
        if (e is CancellationException) throw e
        showErrorDialog.value = true
    } finally {
        loading.value = false
        enabled.value = false
    }
}
