/*
 * Sends a biometric lock or unlock request for the current profile and mirrors the outcome in the
 * view model's UI state. The request is a protobuf payload, Base64-encoded and sent with the
 * token, and the current lockState picks the action. On failure the controls roll back to
 * lockState, a toast is shown, any pending auth goes to authFlow and a fail event is logged. On
 * success the controls move to targetState and a lock or unlock event is logged.
 */
package `in`.gov.valberio.pehchaan.home

import android.app.Application
import android.util.Base64
import android.widget.Toast
import com.valberio.andromeda.v1.common.Apicommon
import com.valberio.andromeda.v1.userservice.Apiuserservice
import com.valberio.network.DeviceInfo
import `in`.gov.valberio.analyticsmod.AnalyticsEvent
import `in`.gov.valberio.analyticsmod.AnalyticsService
import `in`.gov.valberio.pehchaan.model.AadharControls
import `in`.gov.valberio.pehchaan.model.AadharControls.ControlType
import `in`.gov.valberio.pehchaan.network.ApiAction
import `in`.gov.valberio.pehchaan.network.ApiRequestHandler
import `in`.gov.valberio.pehchaan.network.ApiResult
import `in`.gov.valberio.pehchaan.network.PendingAuth

internal suspend fun toggleBioMetricStateRoutine(viewModel: MainActivityViewModel, authCaptureSequence: Apicommon.AuthCaptureSequence?, lockState: ControlType.LockedState, token: String, controls: List<ControlType>, targetState: ControlType.LockedState) {
    val application = viewModel.getApplication<Application>()
    // currentProfile must be set before this runs, because the !! throws if it is null.
    val requestBuilder: Apiuserservice.PreferenceRequestPayload.Builder = Apiuserservice.PreferenceRequestPayload.newBuilder().setUid(viewModel.currentProfile!!.uid).setDeviceId(DeviceInfo.getAndroidId(application))
    if (authCaptureSequence != null) {
        requestBuilder.setAuthCaptureSequence(authCaptureSequence)
    }
    // The action comes from the current state, not targetState: UnLocked sends LOCKBIO, and any
    // other state sends UNLOCKBIO.
    val apiAction = if (lockState == ControlType.LockedState.UnLocked) {
        ApiAction.LOCKBIO
    } else {
        ApiAction.UNLOCKBIO
    }
    val result = ApiRequestHandler.getInstance(application).apiService.executeRequest(Base64.encodeToString(requestBuilder.build().toByteArray(), 0), token, apiAction) { Apiuserservice.UpdatePreferenceResponsePayload.parseFrom(it) }
    if (result is ApiResult.Error) {
        Toast.makeText(application, result.localMessage, 0).show()
        val uiState = viewModel.uiState.value
        // Rolls back by rebuilding the passed controls list at lockState; isLocked follows
        // lockState and isBioProcessing is cleared.
        viewModel.uiState.value = uiState?.copy(controls = AadharControls.updateControls(controls, lockState), isLocked = lockState == ControlType.LockedState.Locked, isBioProcessing = false)
        if (result.pendingAuth != null) {
            val pendingAuth: PendingAuth = result.pendingAuth
            viewModel.authFlow.emit(pendingAuth)
        }
        AnalyticsService.service.enqueue(AnalyticsEvent.BioMetricToggleFail(result.localMessage))
    } else if (result is ApiResult.Success) {
        val uiState = viewModel.uiState.value
        // Success starts from the controls already in uiState, not the passed list, and moves them
        // to targetState.
        viewModel.uiState.value = uiState?.copy(controls = AadharControls.updateControls(uiState.controls, targetState), isLocked = targetState == ControlType.LockedState.Locked, isBioProcessing = false)
        if (targetState == ControlType.LockedState.Locked) {
            AnalyticsService.service.enqueue(AnalyticsEvent.BioMetricLockSuccess)
        } else if (targetState == ControlType.LockedState.UnLocked) {
            AnalyticsService.service.enqueue(AnalyticsEvent.BioMetricUnlockSuccess)
        }
    }
}
