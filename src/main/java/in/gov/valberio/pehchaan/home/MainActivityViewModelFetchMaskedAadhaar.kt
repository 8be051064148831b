/*
 * Requests the e-Aadhaar PDF with masking on for the current profile and publishes the outcome.
 * The call builds a credential request from the profile's uid and the device's Android id,
 * Base64-encodes it and sends it with the EAADHAAR action and a reflective parser. On success with
 * a non-empty PDF, the Base64 string goes into aadhaarBase64, the download is marked complete and
 * Content is emitted. Failures are emitted on unlockResults, and API errors also show a toast.
 * downloadLoading is raised before the call and cleared on both branches.
 */
package `in`.gov.valberio.pehchaan.home

import android.util.Base64
import com.valberio.andromeda.v1.credential.Apicredentialserver
import com.valberio.network.DeviceInfo
import `in`.gov.valberio.pehchaan.network.AadharResponse
import `in`.gov.valberio.pehchaan.network.ApiAction
import `in`.gov.valberio.pehchaan.network.ApiRequestHandler
import `in`.gov.valberio.pehchaan.network.ApiResult
import `in`.gov.valberio.pehchaan.network.ApiState

internal suspend fun MainActivityViewModel.fetchMaskedAadhaar(
    response: AadharResponse?,
    transactionId: String?,
) {
    downloadLoading.value = true
    unlockResults.emit(ApiState.Fetching)
    // A null response keeps the profile stored earlier, so a repeat call with null reuses it.
    if (response != null) {
        currentProfile = response
    }
    currentProfile?.uid

    // With no profile the uid is sent as an empty string; nothing here stops the request.
    val request = Apicredentialserver.CredentialRequestPayload.newBuilder()
        .setUid(currentProfile?.uid ?: "")
        .setDeviceId(DeviceInfo.getAndroidId(getApplication()))
        .setMaskAadhaar(true)
        .build()

    when (
        val result =
            ApiRequestHandler.getInstance(getApplication()).apiService.executeRequest(
                Base64.encodeToString(request.toByteArray(), Base64.DEFAULT),
                transactionId.orEmpty(),
                ApiAction.EAADHAAR,
                Apicredentialserver.EAadhaarResponsePayload::class.java.let {
                    // parseFrom is looked up by reflection on each invocation and its result is
                    // cast to the payload type.
                    object : (ByteArray) -> Apicredentialserver.EAadhaarResponsePayload {
                        override fun invoke(bytes: ByteArray): Apicredentialserver.EAadhaarResponsePayload =
                            it.getMethod("parseFrom", ByteArray::class.java)
                                .invoke(null, bytes) as Apicredentialserver.EAadhaarResponsePayload
                    }
                },
            )
    ) {
        is ApiResult.Success -> {
            downloadLoading.value = false
            val eAadhaar = result.response.eAadhaar
            // A Success whose PDF is null or empty is still reported as an error with code
            // empty_pdf and an empty transaction id.
            if (eAadhaar.isNullOrEmpty()) {
                unlockResults.emit(ApiState.Error("Empty Aadhaar PDF", "empty_pdf", ""))
            } else {
                aadhaarBase64.value = eAadhaar
                setDownloadComplete(true)
                unlockResults.emit(ApiState.Content(result.response))
            }
        }

        is ApiResult.Error -> {
            downloadLoading.value = false
            unlockResults.emit(ApiState.Error(result.localMessage, "api_error", transactionId ?: ""))
            showCustomToast(getApplication(), result.localMessage)
            // Only an error that carries pending authentication is forwarded to
            // maskedAadhaarAuthFlow.
            result.pendingAuth?.let { maskedAadhaarAuthFlow.emit(it) }
        }
    }
}
