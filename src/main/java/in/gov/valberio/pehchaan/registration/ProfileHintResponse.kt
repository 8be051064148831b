/*
 * Does the same as fetchProfileHintForProfileResponse, but under ApiAction.PROFILEHINT. The
 * request is the uid plus the Android ID, serialized and Base64-encoded, and the reply is parsed
 * by ProfileHintResponseParser. The result is emitted on timerEvents after an initial Fetching
 * state.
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
 * Requests the profile hint for the given uid and emits the fetching state
 * followed by either the content or an error state.
 */
suspend fun RegistrationViewModel.fetchProfileHintResponse(
    uid: String,
    authToken: String
) {
    // Emitted before any network work, so observers can show progress while the request suspends.
    timerEvents.emit(ApiState.Fetching)
    
    val payload = Apiuserservice.ProfileHintRequestPayload.newBuilder()
        .setUid(uid)
        .setDeviceId(
            DeviceInfo.getAndroidId(applicationContext)

        ).build()
    
    val handler = ApiRequestHandler.getInstance(hostContext)
    val apiService = handler.apiService
    
    // DEFAULT flags wrap long output with newlines.
    val base64String = Base64.encodeToString(payload.toByteArray(), Base64.DEFAULT)
    
    val result = apiService.executeRequest(
        base64String,
        authToken,
        ApiAction.PROFILEHINT,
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
