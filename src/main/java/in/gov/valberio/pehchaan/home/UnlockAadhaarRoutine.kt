/*
 * Unlocks Aadhaar by sending an UNLOCKAADHAAR request for the given uid and routing the result
 * back through the view model. The routine raises loadingState first and lowers it again on every
 * exit path, including cancellation and any other exception. A pending-auth error is emitted on
 * _navEvents, and other errors become a custom toast. Success records the unlock in storage and
 * emits the last QR payload on _unlockEvents. unlockAadhaar launches the routine in viewModelScope
 * and returns its Job.
 */
package `in`.gov.valberio.pehchaan.home

import android.util.Base64
import androidx.lifecycle.viewModelScope
import com.valberio.andromeda.v1.common.Apicommon
import com.valberio.andromeda.v1.userservice.Apiuserservice
import com.valberio.network.DeviceInfo
import `in`.gov.valberio.pehchaan.SharedPreferencesStorage
import `in`.gov.valberio.pehchaan.network.ApiAction
import `in`.gov.valberio.pehchaan.network.ApiRequestHandler
import `in`.gov.valberio.pehchaan.network.ApiResult
import `in`.gov.valberio.pehchaan.network.PendingAuth
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal suspend fun unlockAadhaarRoutine(authCaptureSequence: Apicommon.AuthCaptureSequence?, viewModel: MainActivityViewModel, uid: String, txnId: String) {
    // This is set before the try, so every branch and catch below can reset it.
    viewModel.loadingState.value = true
    val application = viewModel.app
    try {
        val requestBuilder = Apiuserservice.PreferenceRequestPayload.newBuilder().setUid(uid).setDeviceId(DeviceInfo.getAndroidId(application))
        if (authCaptureSequence != null) {
            requestBuilder.setAuthCaptureSequence(authCaptureSequence)
        }
        val payload = requestBuilder.build()
        // Debug text; built but not logged
        ("\n                uid(field): " + uid + "\n                authCapturePresent: " + (authCaptureSequence != null) + "\n                ").trimIndent()
        // The response is parsed by looking up the generated parseFrom method
        when (val result = ApiRequestHandler.getInstance(application).apiService.executeRequest(Base64.encodeToString(payload.toByteArray(), 0), txnId, ApiAction.UNLOCKAADHAAR) { Apiuserservice.UpdatePreferenceResponsePayload::class.java.getMethod("parseFrom", ByteArray::class.java).invoke(null, it) as Apiuserservice.UpdatePreferenceResponsePayload }) {
            is ApiResult.Error -> {
                viewModel.loadingState.value = false
                // Debug text; built but not logged
                ("\n                        pendingAuth: " + result.pendingAuth + "\n                        localMessage: " + result.localMessage + "\n                        code: " + result.code + "\n                            ").trimIndent()
                if (result.pendingAuth != null) {
                    val pendingAuth: PendingAuth = result.pendingAuth
                    viewModel._navEvents.emit(pendingAuth)
                    return
                } else {
                    viewModel.showCustomToast(viewModel.app, result.localMessage)
                    return
                }
            }
            is ApiResult.Success -> {
                viewModel.loadingState.value = false
                viewModel.isFirstLaunch = false
                viewModel.setBioProcessing(false)
                val storage: SharedPreferencesStorage = viewModel.storage
                // The storage key uses currentProfile's uid, not the uid argument, which
                // unlockAadhaar fills with the VID; the !! requires a loaded profile.
                storage.saveString("aadhaar_lock_" + viewModel.currentProfile!!.uid, "false")
                // Emits the saved QR payload, or an empty string when none is saved. It is cleared
                // only after emitting, so a later unlock without a new payload emits an empty
                // string.
                viewModel._unlockEvents.emit(viewModel.lastQrPayload ?: "")
                viewModel.lastQrPayload = null
                return
            }
        }
    } catch (e: CancellationException) {
        viewModel.loadingState.value = false
        // CancellationException is an Exception, so it is caught first and rethrown after loading
        // is cleared, which lets cancellation propagate.
        throw e
    } catch (e: Exception) {
        // Any other exception, including a parse failure, clears loading and shows the user
        // a message.
        viewModel.loadingState.value = false
        e.stackTraceToString()
        // Falls back to toString() when the exception has no localized message.
        viewModel.showCustomToast(viewModel.app, e.localizedMessage ?: e.toString())
        return
    }
}

/**
 * Starts the unlock request in the view model's scope; the VID the resident entered goes in the
 * request's uid field.
 */
fun MainActivityViewModel.unlockAadhaar(authCaptureSequence: Apicommon.AuthCaptureSequence?, vid: String?, txnId: String): Job =
    viewModelScope.launch { unlockAadhaarRoutine(authCaptureSequence, this@unlockAadhaar, vid ?: "", txnId) }
