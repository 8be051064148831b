/*
 * Fetches the user's VID for a uid and device and mirrors the outcome in vidState. The state is
 * Loading before the call, then Success with the VID or Error with the local message.
 */
package `in`.gov.valberio.pehchaan.registration

import android.util.Base64
import com.valberio.andromeda.v1.userservice.Apiuserservice
import com.valberio.network.DeviceInfo
import `in`.gov.valberio.pehchaan.network.ApiAction
import `in`.gov.valberio.pehchaan.network.ApiRequestHandler
import `in`.gov.valberio.pehchaan.network.ApiResult

suspend fun RegistrationViewModel.fetchVID(uid: String, authToken: String) {
    // Set before the request so the UI reflects the pending fetch while the call suspends.
    vidState.value = RegistrationViewModel.VidUiState.Loading

    val payload = Apiuserservice.VidRequestPayload.newBuilder()
        .setUid(uid)
        .setDeviceId(DeviceInfo.getAndroidId(applicationContext))
        .setFetchType(Apiuserservice.VidFetchType.Fetch)
        .build()

    when (
        val result = ApiRequestHandler.getInstance(hostContext).apiService.executeRequest(
            Base64.encodeToString(payload.toByteArray(), Base64.DEFAULT),
            authToken,
            ApiAction.GETVID,
            VidResponseParser
        )
    ) {
        is ApiResult.Success -> {
            val response = result.response as Apiuserservice.VidResponsePayload

            vidState.value = RegistrationViewModel.VidUiState.Success(response.vid)
        }
        is ApiResult.Error -> {
            vidState.value = RegistrationViewModel.VidUiState.Error(result.localMessage)
        }
    }
}
