/*
 * Sends a lock request for the current profile and routes the result to UI state and event flows.
 * The suspend version builds a protobuf payload from the profile uid, the device id and an
 * optional auth capture. It sends the payload Base64-encoded with the transaction id and parses
 * the reply as UpdatePreferenceResponsePayload. The public wrapper launches it in viewModelScope
 * and turns a null VID into an empty string. loadingState is set at the start and cleared in the
 * error, success and exception branches.
 */
package `in`.gov.valberio.pehchaan.home

import android.util.Base64
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.valberio.andromeda.v1.common.Apicommon.AuthCaptureSequence
import com.valberio.andromeda.v1.userservice.Apiuserservice.PreferenceRequestPayload
import com.valberio.andromeda.v1.userservice.Apiuserservice.UpdatePreferenceResponsePayload
import com.valberio.network.DeviceInfo
import `in`.gov.valberio.pehchaan.network.ApiAction
import `in`.gov.valberio.pehchaan.network.ApiRequestHandler
import `in`.gov.valberio.pehchaan.network.ApiResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal suspend fun MainActivityViewModel.lockAadhaar(
    authCaptureSequence: AuthCaptureSequence?,
    vid: String,
    txnId: String
) {
    loadingState.value = true
    try {
        val requestBuilder = PreferenceRequestPayload.newBuilder()
            .setUid(currentProfile!!.uid)
            .setDeviceId(DeviceInfo.getAndroidId(app))

        // With a null capture sequence the field stays unset in the payload.
        authCaptureSequence?.let {
            requestBuilder.setAuthCaptureSequence(it)
        }

        val requestPayload = requestBuilder.build()
        requestPayload.toString()

        """
                uid: ${currentProfile!!.uid}
                vid(UI only): $vid
                deviceId: ${DeviceInfo.getAndroidId(app)}
                authCapturePresent: ${authCaptureSequence != null}
                authCapture: $authCaptureSequence
                """.trimIndent()

        val result = ApiRequestHandler.getInstance(app).apiService.executeRequest(
            Base64.encodeToString(
                requestPayload.toByteArray(), 0
            ),
            txnId,
            ApiAction.LOCKAADHAAR
        ) { UpdatePreferenceResponsePayload.parseFrom(it) }

        when (result) {
            is ApiResult.Error -> {
                loadingState.value = false
                val pendingAuth = result.pendingAuth
                val localMessage = result.localMessage
                val code = result.code
                """
                        pendingAuth: $pendingAuth
                        localMessage: $localMessage
                        code: $code
                        """.trimIndent()
                // A pending authentication is forwarded; otherwise the error message is shown
                if (pendingAuth != null) {
                    qrEvents.emit(pendingAuth)
                } else showCustomToast(app, localMessage)
            }
            is ApiResult.Success -> {
                loadingState.value = false
                isFirstLaunch = false
                currentUid = null
                setBioProcessing(true)
                // The lock is recorded per profile under "aadhaar_lock_" plus the uid, so each uid
                // keeps its own flag.
                storage.saveString(
                    "aadhaar_lock_" + currentProfile!!.uid,
                    "true"
                )

                // The cast relies on the parser passed to executeRequest. Any ClassCastException
                // here would land in the catch block below.
                val response = result.response as UpdatePreferenceResponsePayload
                val responseVid = response.vid

                response.toString()
                """
        isAadhaarLocked: ${uiState.value?.isBioProcessing}
        responseVid: $responseVid
        """.trimIndent()
                dialogEvents.emit(responseVid)
            }
        }
    } catch (e: Exception) {
        loadingState.value = false
        Log.e("LockAadhaar", "Lock request failed", e)
        // A request cancelled with the view model shows no message.
        if (e !is CancellationException) showCustomToast(app, e.message ?: e.toString())
    }
}

/**
 * Starts the lock request in the view model's scope with the VID the resident entered.
 */
fun MainActivityViewModel.lockAadhaar(authCaptureSequence: AuthCaptureSequence?, vid: String?, txnId: String): Job =
    viewModelScope.launch { lockAadhaar(authCaptureSequence, vid ?: "", txnId) }
