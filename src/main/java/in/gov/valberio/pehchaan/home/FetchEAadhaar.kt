package `in`.gov.valberio.pehchaan.home

import android.util.Base64
import com.valberio.andromeda.v1.common.Apicommon
import com.valberio.andromeda.v1.credential.Apicredentialserver
import com.valberio.network.DeviceInfo
import `in`.gov.valberio.pehchaan.network.AadharResponse
import `in`.gov.valberio.pehchaan.network.ApiAction
import `in`.gov.valberio.pehchaan.network.ApiRequestHandler
import `in`.gov.valberio.pehchaan.network.ApiResult
import `in`.gov.valberio.pehchaan.network.ApiState

suspend fun MainActivityViewModel.fetchEAadhaar(
    response: AadharResponse?,
    captureSequence: Apicommon.AuthCaptureSequence?,
    token: String
) {
    // Set before the request and reset on both branches, so it is true only while the call runs.
    isLockedState.value = true
    refreshEvents.emit(ApiState.Fetching)
    // A null argument keeps the existing profile; a non-null one replaces it for this and later
    // calls.
    if (response != null) currentProfile = response
    currentProfile?.uid
    val payload = Apicredentialserver.CredentialRequestPayload.newBuilder()
        .setUid(currentProfile?.uid ?: "")
        .setDeviceId(DeviceInfo.getAndroidId(application))
        .setMaskAadhaar(false)
        .apply { if (captureSequence != null) setAuthCaptureSequence(captureSequence) }
        .build()
    when (val apiResponse = ApiRequestHandler.getInstance(application).apiService.executeRequest(
        encryptedData = Base64.encodeToString(payload.toByteArray(), Base64.DEFAULT),
        token = token,
        action = ApiAction.EAADHAAR,
        parser = FetchEAadhaarParser
    )) {
        is ApiResult.Error -> {
            isLockedState.value = false
            refreshEvents.emit(ApiState.Error(apiResponse.localMessage, "api_error", token))
            showStyledToast(application, apiResponse.localMessage)
            // Only errors that carry a pending auth are forwarded to logoutResults.
            apiResponse.pendingAuth?.let { logoutResults.emit(it) }
        }

        is ApiResult.Success -> {
            isLockedState.value = false
            val pdf = apiResponse.response.eAadhaar
            // A success with a null or empty PDF is reported as an error, without touching
            // qrCodeState.
            if (!pdf.isNullOrEmpty()) {
                qrCodeState.value = pdf
                setRefreshing(true)

                refreshEvents.emit(ApiState.Content(apiResponse.response))
            } else {
                refreshEvents.emit(ApiState.Error("Empty Aadhaar PDF", "empty_pdf", ""))
            }
        }
    }
}
