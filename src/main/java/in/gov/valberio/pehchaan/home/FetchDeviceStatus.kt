/*
 * Asks the registration service for this device's status and reports it through qrCodeResults once
 * a collector is present. loadingState is raised before the call and cleared in both outcomes. On
 * success the current profile's last refresh time is saved in shared preferences, and then Content
 * is emitted.
 */
package `in`.gov.valberio.pehchaan.home

import android.util.Base64
import com.valberio.andromeda.v1.registration.Registrationservice
import com.valberio.network.DeviceInfo
import `in`.gov.valberio.pehchaan.network.ApiAction
import `in`.gov.valberio.pehchaan.network.ApiRequestHandler
import `in`.gov.valberio.pehchaan.network.ApiResult
import `in`.gov.valberio.pehchaan.network.ApiState
import kotlinx.coroutines.flow.first

suspend fun MainActivityViewModel.fetchDeviceStatus(token: String) {
    // qrCodeResults keeps no value: the answer is sent once the screen collects it.
    qrCodeResults.subscriptionCount.first { it > 0 }
    loadingState.value = true
    val payload = Registrationservice.DeviceStatusRequestPayload.newBuilder()
        .setDeviceId(DeviceInfo.getAndroidId(getApplication()))
        .build()
    when (val response = ApiRequestHandler.getInstance(getApplication()).apiService.executeRequest(
        data = Base64.encodeToString(payload.toByteArray(), Base64.DEFAULT),
        endpoint = token,
        action = ApiAction.DEVICE_STATUS,
        transform = FetchDeviceStatusParser
    )) {
        is ApiResult.Success -> {
            loadingState.value = false
            val now = System.currentTimeMillis()
            response.response.toString()
            // currentProfile must be set before this runs, or the !! throws NullPointerException
            // after loadingState was already cleared.
            prefsManager.sharedPreferences.edit()
                .putLong(MainActivityViewModel.lastRefreshTimeKey(currentProfile!!.uid), now)
                .apply()
            // Emitted after the refresh time is saved, so a collector reacting to Content already
            // sees the new timestamp.
            qrCodeResults.emit(ApiState.Content(response.response))
        }

        is ApiResult.Error -> {
            loadingState.value = false
            response.localMessage;response.code
            // Unlike other fetches, this error also carries the response code as a fourth
            // argument.
            qrCodeResults.emit(ApiState.Error(response.localMessage, "api_error", token, response.code))
        }
    }
}
