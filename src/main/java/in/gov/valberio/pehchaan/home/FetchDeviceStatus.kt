package `in`.gov.valberio.pehchaan.home

import android.util.Base64
import com.valberio.andromeda.v1.registration.Registrationservice
import com.valberio.network.DeviceInfo
import `in`.gov.valberio.pehchaan.network.ApiAction
import `in`.gov.valberio.pehchaan.network.ApiRequestHandler
import `in`.gov.valberio.pehchaan.network.ApiResult
import `in`.gov.valberio.pehchaan.network.ApiState

suspend fun MainActivityViewModel.fetchDeviceStatus(token: String) {
    // Reset on both result branches, so every call ends with loading off.
    loadingState.value = true
    val payload = Registrationservice.DeviceStatusRequestPayload.newBuilder()
        .setDeviceId(DeviceInfo.getAndroidId(application))
        .build()
    when (val response = ApiRequestHandler.getInstance(application).apiService.executeRequest(
        encryptedData = Base64.encodeToString(payload.toByteArray(), Base64.DEFAULT),
        token = token,
        action = ApiAction.DEVICE_STATUS,
        parser = FetchDeviceStatusParser
    )) {
        is ApiResult.Success -> {
            loadingState.value = false
            val now = System.currentTimeMillis()
            // The same timestamp goes to state and preferences, so both record the same last
            // refresh.
            lastAuthTimeState.value = now
            response.response.toString()
            // Requires currentProfile to be set on success; the !! throws otherwise.
            prefsHelper.edit()
                .putLong(getLastRefreshKey(currentProfile!!.uid), now)
                .apply()
            qrCodeEvents.emit(ApiState.Content(response.response))
        }

        is ApiResult.Error -> {
            loadingState.value = false
            response.localMessage;response.code
            qrCodeEvents.emit(ApiState.Error(response.localMessage, "api_error", token, response.code))
        }
    }
}
