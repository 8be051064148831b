/*
 * Fetches the user's preference record and reports the request's progress on the view model's
 * bioMetricsStatusEvents flow. Fetching is emitted first, then the uid and Android ID are packed
 * into a protobuf payload, Base64-encoded and sent as GETUSERPREFERENCE. The reply is decoded by
 * PreferenceResponseParser and emitted as Content, or its local message as Error.
 */
package `in`.gov.valberio.pehchaan.registration

import android.util.Base64
import com.valberio.andromeda.v1.userservice.Apiuserservice
import com.valberio.network.DeviceInfo
import `in`.gov.valberio.pehchaan.network.ApiAction
import `in`.gov.valberio.pehchaan.network.ApiRequestHandler
import `in`.gov.valberio.pehchaan.network.ApiResult
import `in`.gov.valberio.pehchaan.network.ApiState

internal class FetchBioMetricsStatusLambda(
    private val model: RegistrationViewModel,
    private val uid: String,
    private val deviceScope: String
) {
    suspend operator fun invoke() {
        model.bioMetricsStatusEvents.emit(ApiState.Fetching)
        val payload = Apiuserservice.PreferenceRequestPayload.newBuilder().apply {
            // The qualified this is needed because the builder's own uid property would otherwise
            // shadow the constructor value.
            uid = this@FetchBioMetricsStatusLambda.uid
            deviceId = DeviceInfo.getAndroidId(model.applicationContext)
        }.build()
        val action = ApiAction.GETUSERPREFERENCE
        // deviceScope is passed through untouched, and the lambda turns raw reply bytes into a
        // payload.
        when (val result = ApiRequestHandler.getInstance(model.hostContext).apiService.executeRequest(
            Base64.encodeToString(payload.toByteArray(), Base64.DEFAULT),
            deviceScope,
            action
        ) { PreferenceResponseParser().invoke(it) }) {
            is ApiResult.Success -> {
                // The cast holds because the parser always returns this type.
                val response = result.response as Apiuserservice.PreferenceResponsePayload
                response.enableBiometricsLock
                response.lockAuthChannel
                model.bioMetricsStatusEvents.emit(ApiState.Content(result.response))
            }
            is ApiResult.Error -> {
                result.localMessage
                model.bioMetricsStatusEvents.emit(ApiState.Error(result.localMessage, "api_error"))
            }
        }
    }
}
