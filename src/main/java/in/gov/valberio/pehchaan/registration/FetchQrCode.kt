/*
 * Requests a secure QR code for a uid and publishes progress on credentialEvents: Fetching first,
 * then Content or Error. On success the returned demo photo is appended to the stored QR code list
 * and the user is marked logged in before Content is emitted, and the success and registration
 * analytics follow only after that. On error an Error state and a failure event are sent and the
 * function returns early.
 */
package `in`.gov.valberio.pehchaan.registration

import android.util.Base64
import com.valberio.andromeda.v1.credential.Apicredentialserver
import com.valberio.network.DeviceInfo
import `in`.gov.valberio.analyticsmod.AnalyticsEvent
import `in`.gov.valberio.analyticsmod.AnalyticsService
import `in`.gov.valberio.pehchaan.network.ApiAction
import `in`.gov.valberio.pehchaan.network.ApiRequestHandler
import `in`.gov.valberio.pehchaan.network.ApiResult
import `in`.gov.valberio.pehchaan.network.ApiState
import `in`.gov.valberio.pehchaan.utility.datastore.getDataStore2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RegistrationViewModel.fetchQrCode(uid: String, idempotencyKey: String) {

    // Emitted before the request so collectors can show progress while the call suspends.
    credentialEvents.emit(ApiState.Fetching)

    val payload = Apicredentialserver.CredentialRequestPayload.newBuilder()
        .setUid(uid)
        .setDeviceId(DeviceInfo.getAndroidId(applicationContext))
        .build()

    when (val result = ApiRequestHandler.getInstance(hostContext).apiService.executeRequest(
        Base64.encodeToString(payload.toByteArray(), Base64.DEFAULT),
        idempotencyKey,
        ApiAction.GET_SECURE_QR,
        QrCodeResponseParser
    )) {
        is ApiResult.Success -> {
            // The cast assumes that QrCodeResponseParser produced a QRCodeResponsePayload.
            val apiResultPayload = result.response as Apicredentialserver.QRCodeResponsePayload

            val storage = preferencesStorage.value
            // Copies, appends and stores the new list; repeated calls keep duplicates.
            val qrCodes = storage.getQrCodeList().toMutableList()
            qrCodes.add(apiResultPayload.qrCodeDemoPhoto)
            storage.setQrCodeList(qrCodes)

            // withContext suspends until the flag is written, so the Content state below is
            // emitted only after the login flag is stored.
            hostContext.getDataStore2().let { store ->
                withContext(Dispatchers.Default) { store.setUserLoggedIn() }
            }

            credentialEvents.emit(ApiState.Content(result.response))
        }

        is ApiResult.Error -> {
            credentialEvents.emit(
                ApiState.Error(
                    result.localMessage,
                    "api_error"
                )
            )

            AnalyticsService.service.enqueue(
                AnalyticsEvent.QRApiFailed(idempotencyKey, result.localMessage)
            )

            // Returning here limits the success, distinct_id and registration analytics below to
            // successful requests.
            return
        }
    }

    AnalyticsService.service.enqueue(AnalyticsEvent.QRApiSuccess(uid, idempotencyKey))

    // Identify the registered user with Mixpanel
    val distinctId = sha256Hex(uid)
    AnalyticsService.service.sendProperty("distinct_id", distinctId)

    AnalyticsService.service.enqueue(AnalyticsEvent.RegistrationCompleted)
}
