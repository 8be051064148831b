/*
 * Downloads the e-Aadhaar document for the current profile and reports the result through
 * refreshResults and downloadLoading. A passed profile first replaces currentProfile. The request
 * carries the UID, Android ID, unmasked flag and, when given, a capture sequence. Success with a
 * non-empty PDF stores it and marks the download complete. Errors show a toast and may forward a
 * pending authentication to eAadhaarAuthFlow.
 */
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
    downloadLoading.value = true
    refreshResults.emit(ApiState.Fetching)
    // A null response keeps the earlier profile; if none was ever set the UID falls back to an
    // empty string.
    if (response != null) currentProfile = response
    currentProfile?.uid
    val payload = Apicredentialserver.CredentialRequestPayload.newBuilder()
        .setUid(currentProfile?.uid ?: "")
        .setDeviceId(DeviceInfo.getAndroidId(getApplication()))
        .setMaskAadhaar(false)
        .apply { if (captureSequence != null) setAuthCaptureSequence(captureSequence) }
        .build()
    when (val apiResponse = ApiRequestHandler.getInstance(getApplication()).apiService.executeRequest(
        data = Base64.encodeToString(payload.toByteArray(), Base64.DEFAULT),
        endpoint = token,
        action = ApiAction.EAADHAAR,
        transform = FetchEAadhaarParser
    )) {
        is ApiResult.Error -> {
            downloadLoading.value = false
            refreshResults.emit(ApiState.Error(apiResponse.localMessage, "api_error", token))
            showCustomToast(getApplication(), apiResponse.localMessage)
            // Emitted after the toast; nothing goes to eAadhaarAuthFlow when pendingAuth is null.
            apiResponse.pendingAuth?.let { eAadhaarAuthFlow.emit(it) }
        }

        is ApiResult.Success -> {
            downloadLoading.value = false
            val pdf = apiResponse.response.eAadhaar
            // A null or empty document counts as failure: it emits an empty_pdf error with an
            // empty token, shows no toast and leaves the download incomplete.
            if (!pdf.isNullOrEmpty()) {
                aadhaarBase64.value = pdf
                setDownloadComplete(true)

                refreshResults.emit(ApiState.Content(apiResponse.response))
            } else {
                refreshResults.emit(ApiState.Error("Empty Aadhaar PDF", "empty_pdf", ""))
            }
        }
    }
}
