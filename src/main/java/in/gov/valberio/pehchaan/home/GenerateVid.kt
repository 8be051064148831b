/*
 * Asks the server to create a new VID for the current profile, optionally carrying a captured
 * authentication sequence. generateVID launches generateVid, which raises loadingState and builds
 * a Create-type payload. It sends the payload under GETVID with txnId as the endpoint. On success
 * it stores the VID under the same per-uid key that fetchVid uses and sets vidState. On error it
 * either emits the server's pending authentication on _pendingAuthEvents or shows a toast with the
 * local message.
 */
package `in`.gov.valberio.pehchaan.home

import android.util.Base64
import androidx.lifecycle.viewModelScope
import com.valberio.andromeda.v1.common.Apicommon
import com.valberio.andromeda.v1.userservice.Apiuserservice
import com.valberio.network.DeviceInfo
import `in`.gov.valberio.pehchaan.network.ApiAction
import `in`.gov.valberio.pehchaan.network.ApiRequestHandler
import `in`.gov.valberio.pehchaan.network.ApiResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Requests a new VID and stores it, or forwards a pending authentication on error.
 */
internal suspend fun MainActivityViewModel.generateVid(seq: Apicommon.AuthCaptureSequence?, txnId: String) {
    // Both result branches lower this flag again.
    loadingState.value = true

    val builder = Apiuserservice.VidRequestPayload.newBuilder()
        .setUid(currentProfile!!.uid)
        .setDeviceId(DeviceInfo.getAndroidId(getApplication()))
        .setFetchType(Apiuserservice.VidFetchType.Create)

    // Generated protobuf setters reject null, so the field is set only when a sequence exists and
    // is otherwise left unset.
    if (seq != null) builder.setAuthCaptureSequence(seq)
    val payload = builder.build()

    payload.toString()
    (
        "\n" +
            "    uid: ${currentProfile!!.uid}\n" +
            "    deviceId: ${DeviceInfo.getAndroidId(getApplication())}\n" +
            "    fetchType: ${Apiuserservice.VidFetchType.Create}\n" +
            "    authCaptureSequencePresent: ${seq != null}\n" +
            "    "
    ).trimIndent()

    if (seq != null) {
        seq.toString()
    }

    payload.toByteArray().joinToString(",")

    // The same action as fetching is used, and the payload's fetch type of Create is what asks for
    // a new VID.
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
            storage.saveString("VID_${currentProfile!!.uid}", vid)
            vid.isBlank().toString()
            vidState.value = if (vid.isBlank()) MainActivityViewModel.VidUiState.Empty else MainActivityViewModel.VidUiState.Success(vid)
            // Lowered only after vidState is updated, so the loading indicator clears once the new
            // state is in place.
            loadingState.value = false;

            vidState.value.toString()
        }
        is ApiResult.Error -> {
            loadingState.value = false;
            (
                "\n" +
                    "        pendingAuth: ${result.pendingAuth}\n" +
                    "        localMessage: ${result.localMessage}\n" +
                    "        code: ${result.code}\n" +
                    "        "
            ).trimIndent()
            // A non-null pendingAuth means the server wants authentication before creating the
            // VID. It goes to _pendingAuthEvents collectors instead of being shown as a toast.
            val auth = result.pendingAuth
            if (auth != null) _pendingAuthEvents.emit(auth) else showCustomToast(getApplication(), result.localMessage)
        }
    }
}

/**
 * Starts a VID request in the view model's scope; a null capture asks the server which
 * authentication it wants first.
 */
fun MainActivityViewModel.generateVID(seq: Apicommon.AuthCaptureSequence?, txnId: String): Job =
    viewModelScope.launch { generateVid(seq, txnId) }
