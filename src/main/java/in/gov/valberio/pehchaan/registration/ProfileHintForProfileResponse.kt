/*
 * Builds a ProfileHintRequestPayload from the uid and this device's Android ID, and serializes it
 * to protobuf bytes as Base64 text. It sends that text with the auth token under
 * ApiAction.PROFILEHINTPROFILE and decodes the reply with ProfileHintResponseParser. Collectors of
 * timerEvents see Fetching first, then Content or Error.
 */
package `in`.gov.valberio.pehchaan.registration

import android.util.Base64
import com.valberio.andromeda.v1.userservice.Apiuserservice
import com.valberio.network.DeviceInfo
import `in`.gov.valberio.pehchaan.network.ApiAction
import `in`.gov.valberio.pehchaan.network.ApiRequestHandler
import `in`.gov.valberio.pehchaan.network.ApiResult
import `in`.gov.valberio.pehchaan.network.ApiState

/**
 * Requests the profile hint (profile variant) for the given uid and emits
 * the fetching state followed by either the content or an error state.
 */
suspend fun RegistrationViewModel.fetchProfileHintForProfileResponse(
    uid: String,
    authToken: String
) {
    // Emitted before any network work, so observers can show progress while executeRequest
    // suspends.
    timerEvents.emit(ApiState.Fetching)
    
    val payload = Apiuserservice.ProfileHintRequestPayload.newBuilder()
        .setUid(uid)
        .setDeviceId(
            DeviceInfo.getAndroidId(applicationContext)

        ).build()
    
    val handler = ApiRequestHandler.getInstance(hostContext)
    val apiService = handler.apiService
    
    // Base64.DEFAULT wraps long output into lines, so the encoded string can contain newlines.
    val base64String = Base64.encodeToString(payload.toByteArray(), Base64.DEFAULT)
    
    val result = apiService.executeRequest(
        base64String,
        authToken,
        ApiAction.PROFILEHINTPROFILE,
        ProfileHintResponseParser
    )
    
    when (result) {
        is ApiResult.Success -> {
            timerEvents.emit(ApiState.Content(result.response))
        }
        is ApiResult.Error -> {
            timerEvents.emit(ApiState.Error(result.localMessage, "api_error"))
        }
    }
}
