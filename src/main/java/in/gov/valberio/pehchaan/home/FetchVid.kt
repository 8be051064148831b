/*
 * Requests the current profile's VID from the server and reflects the outcome in vidState.
 * fetchVID launches fetchVid in the view model's scope. fetchVid marks the state Loading and
 * builds a Fetch-type payload from the profile uid and device id. It sends the payload
 * Base64-encoded, with the transaction id as the endpoint. Only the success branch stores the VID;
 * the error branch just sets Error. currentProfile must be set before the call.
 */
package `in`.gov.valberio.pehchaan.home

import android.util.Base64
import androidx.lifecycle.viewModelScope
import com.valberio.andromeda.v1.userservice.Apiuserservice
import com.valberio.network.DeviceInfo
import `in`.gov.valberio.pehchaan.network.ApiAction
import `in`.gov.valberio.pehchaan.network.ApiRequestHandler
import `in`.gov.valberio.pehchaan.network.ApiResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal suspend fun MainActivityViewModel.fetchVid(txnId: String) {
    // Set before the request suspends, so observers see Loading for the whole round trip.
    vidState.value = MainActivityViewModel.VidUiState.Loading

    val payload = Apiuserservice.VidRequestPayload.newBuilder()
        .setUid(currentProfile!!.uid)
        .setDeviceId(DeviceInfo.getAndroidId(getApplication()))
        .setFetchType(Apiuserservice.VidFetchType.Fetch)
        .build()

    payload.toString()

    val action = ApiAction.GETVID
    val result = ApiRequestHandler.getInstance(getApplication()).apiService.executeRequest(
        data = Base64.encodeToString(payload.toByteArray(), Base64.DEFAULT),
        endpoint = txnId,
        action = action
    ) { bytes ->
        // The response is parsed through the generated static parseFrom(byte[]) looked up by reflection
        Apiuserservice.VidResponsePayload::class.java
            .getMethod("parseFrom", ByteArray::class.java)
            .invoke(null, bytes) as Apiuserservice.VidResponsePayload
    }

    when (result) {
        is ApiResult.Success -> {
            result.response.toString()
            val vid = result.response.vid
            // The key is per uid, such as "VID_123" for uid "123", and a blank VID is saved too,
            // replacing any earlier value.
            storage.saveString("VID_${currentProfile!!.uid}", vid)
            vid.isBlank().toString()
            // isBlank covers both an empty and a whitespace-only VID, and either maps to Empty.
            vidState.value = if (vid.isBlank()) MainActivityViewModel.VidUiState.Empty else MainActivityViewModel.VidUiState.Success(vid)
            vidState.value.toString()
        }
        is ApiResult.Error -> {
            (
                "\n                    txnId: $txnId\n" +
                    "                    message: ${result.localMessage}\n" +
                    "                    code: ${result.code}\n                    "
            ).trimIndent()
            // The error branch leaves any stored VID unchanged.
            vidState.value = MainActivityViewModel.VidUiState.Error(result.localMessage)
        }
    }
}

/**
 * Starts fetching the profile's current VID in the view model's scope.
 */
fun MainActivityViewModel.fetchVID(txnId: String): Job =
    viewModelScope.launch { fetchVid(txnId) }
