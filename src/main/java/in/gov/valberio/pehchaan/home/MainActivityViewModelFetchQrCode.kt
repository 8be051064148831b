/*
 * Requests a secure QR code for the given uid and saves it locally. The call builds a credential
 * request from the uid and the Android id, with no masking flag, Base64-encodes it and sends it
 * with GET_SECURE_QR. The reply is parsed reflectively into a QRCodeResponsePayload. On success
 * the reply's qrCodeDemoPhoto is appended to the stored QR list and is_user_logged_in is set to
 * true before Content is emitted on verifyEvents. On error an Error with code api_error is
 * emitted. loadingState is cleared on both branches before any event fires.
 */
package `in`.gov.valberio.pehchaan.home

import android.app.Application
import android.util.Base64
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import com.valberio.andromeda.v1.credential.Apicredentialserver
import com.valberio.network.DeviceInfo
import `in`.gov.valberio.pehchaan.network.ApiAction
import `in`.gov.valberio.pehchaan.network.ApiRequestHandler
import `in`.gov.valberio.pehchaan.network.ApiResult
import `in`.gov.valberio.pehchaan.network.ApiState
import `in`.gov.valberio.pehchaan.utility.datastore.getDataStore2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MainActivityViewModel.fetchQrCode(uid: String, transactionId: String?) {
    loadingState.value = true
    val request = Apicredentialserver.CredentialRequestPayload.newBuilder()
        .setUid(uid)
        .setDeviceId(DeviceInfo.getAndroidId(getApplication()))
        .build()

    when (
        val result =
            ApiRequestHandler.getInstance(getApplication()).apiService.executeRequest(
                Base64.encodeToString(request.toByteArray(), Base64.DEFAULT),
                transactionId.orEmpty(),
                ApiAction.GET_SECURE_QR,
                Apicredentialserver.QRCodeResponsePayload::class.java.let {
                    object : (ByteArray) -> Apicredentialserver.QRCodeResponsePayload {
                        override fun invoke(bytes: ByteArray): Apicredentialserver.QRCodeResponsePayload =
                            it.getMethod("parseFrom", ByteArray::class.java)
                                .invoke(null, bytes) as Apicredentialserver.QRCodeResponsePayload
                    }
                },
            )
    ) {
        is ApiResult.Success -> {
            loadingState.value = false
            val demoPhoto = result.response.qrCodeDemoPhoto
            // The whole list is read, copied, extended and written back, so earlier entries
            // survive and a repeated fetch adds a duplicate entry.
            val updatedList = storage.getQrCodeList().toMutableList()
            updatedList.add(demoPhoto)
            storage.setQrCodeList(updatedList)
            val dataStore = getApplication<Application>().getDataStore2()
            // The preference write finishes before verifyEvents fires, so observers see the login
            // flag already set.
            withContext(Dispatchers.Default) {
                dataStore.edit { preferences ->
                    preferences[booleanPreferencesKey("is_user_logged_in")] = true
                }
            }
            verifyEvents.emit(ApiState.Content(result.response))
        }

        is ApiResult.Error -> {
            loadingState.value = false
            // No toast is shown on this path, and the event carries the message only.
            verifyEvents.emit(ApiState.Error(result.localMessage, "api_error"))
        }
    }
}
