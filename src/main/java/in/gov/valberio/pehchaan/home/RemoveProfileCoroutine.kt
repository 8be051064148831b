package `in`.gov.valberio.pehchaan.home

import android.util.Base64

import com.valberio.andromeda.v1.security.Apisecurityservice
import com.valberio.network.DeviceInfo

import `in`.gov.valberio.pehchaan.network.ApiAction
import `in`.gov.valberio.pehchaan.network.ApiRequestHandler
import `in`.gov.valberio.pehchaan.network.ApiResult
import `in`.gov.valberio.pehchaan.network.ApiState

internal suspend fun MainActivityViewModel.removeProfile(uid: String, token: String, index: Int) {
    uIDRemoveEvents.emit(ApiState.Fetching)
    val deviceId = DeviceInfo.getAndroidId(application)
    val payload = Apisecurityservice.ProfileRemoveRequestPayload.newBuilder()
        .setUid(uid)
        .setDeviceId(deviceId)
        .build()

    when (val result = ApiRequestHandler.getInstance(application).let { handler ->
        handler.apiService.executeRequest(
            payloadBase64 = Base64.encodeToString(payload.toByteArray(), Base64.DEFAULT),
            token = token,
            action = ApiAction.PROFILE_REMOVAL,
            // Parses the response through the generated static parseFrom
            parse = { bytes ->
                Apisecurityservice.ProfileRemoveResponsePayload::class.java
                    .getMethod("parseFrom", ByteArray::class.java)
                    .invoke(null, bytes) as Apisecurityservice.ProfileRemoveResponsePayload
            },
        )
    }) {
        is ApiResult.Success<*> -> {
            @Suppress("UNCHECKED_CAST")
            val typed = result as ApiResult.Success<Apisecurityservice.ProfileRemoveResponsePayload>
            uIDRemoveEvents.emit(
                ApiState.Content(MainActivityViewModel.ProfileRemoveResponse(typed.response, index))
            )
        }
        is ApiResult.Error -> {
            uIDRemoveEvents.emit(ApiState.Error(result.localMessage, "api_error"))
        }
    }
}
