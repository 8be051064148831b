/*
 * Deletes a profile on the server and reports progress through deleteResults. It first emits
 * Fetching, then builds a protobuf payload from the uid and this device's Android ID and sends it
 * Base64-encoded through executeRequest. It finally emits Content or Error, depending on the
 * result.
 */
package `in`.gov.valberio.pehchaan.home

import android.util.Base64

import com.valberio.andromeda.v1.security.Apisecurityservice
import com.valberio.network.DeviceInfo

import `in`.gov.valberio.pehchaan.network.ApiAction
import `in`.gov.valberio.pehchaan.network.ApiRequestHandler
import `in`.gov.valberio.pehchaan.network.ApiResult
import `in`.gov.valberio.pehchaan.network.ApiState

internal suspend fun MainActivityViewModel.removeProfile(uid: String, token: String, index: Int) {
    deleteResults.emit(ApiState.Fetching)
    val deviceId = DeviceInfo.getAndroidId(getApplication())
    val payload = Apisecurityservice.ProfileRemoveRequestPayload.newBuilder()
        .setUid(uid)
        .setDeviceId(deviceId)
        .build()

    // The token argument is passed as the endpoint, and the transform lambda turns the raw
    // response bytes into a ProfileRemoveResponsePayload.
    when (val result = ApiRequestHandler.getInstance(getApplication()).let { handler ->
        handler.apiService.executeRequest(
            data = Base64.encodeToString(payload.toByteArray(), Base64.DEFAULT),
            endpoint = token,
            action = ApiAction.PROFILE_REMOVAL,
            // Parses the response through the generated static parseFrom
            transform = { bytes ->
                Apisecurityservice.ProfileRemoveResponsePayload::class.java
                    .getMethod("parseFrom", ByteArray::class.java)
                    .invoke(null, bytes) as Apisecurityservice.ProfileRemoveResponsePayload
            },
        )
    }) {
        is ApiResult.Success<*> -> {
            // Matching Success<*> loses the type argument, so the cast restores the payload type
            // that the transform above produced.
            @Suppress("UNCHECKED_CAST")
            val typed = result as ApiResult.Success<Apisecurityservice.ProfileRemoveResponsePayload>
            // The caller's index travels unchanged next to the server response inside
            // ProfileRemoveResponse.
            deleteResults.emit(
                ApiState.Content(MainActivityViewModel.ProfileRemoveResponse(typed.response, index))
            )
        }
        is ApiResult.Error -> {
            // Every API failure is tagged with the fixed code "api_error" alongside its local
            // message.
            deleteResults.emit(ApiState.Error(result.localMessage, "api_error"))
        }
    }
}
