/*
 * Sends a preference-update request under the UNLOCKAADHAAR action for the given vid, optionally
 * including an auth capture sequence, and reports the outcome on integrityEvents. On success it
 * clears lastVid and emits Content(vid). An error that carries pendingAuth goes to
 * navigationEvents so the caller can run further authentication, rather than being shown as an
 * error. Other errors and thrown exceptions emit ApiState.Error tagged with txnId, and coroutine
 * cancellation is rethrown so it still propagates.
 */
package `in`.gov.valberio.pehchaan.registration

import com.valberio.andromeda.v1.common.Apicommon
import com.valberio.andromeda.v1.userservice.Apiuserservice
import com.valberio.network.DeviceInfo
import `in`.gov.valberio.pehchaan.network.ApiAction
import `in`.gov.valberio.pehchaan.network.ApiRequestHandler
import `in`.gov.valberio.pehchaan.network.ApiResult
import `in`.gov.valberio.pehchaan.network.ApiState
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun unlockAadhaar(
        viewModel: RegistrationViewModel,
        vid: String,
        authCapture: Apicommon.AuthCaptureSequence?,
        txnId: String,
        uid: String
) {
        viewModel.integrityEvents.emit(ApiState.Fetching)
        try {
                // The payload's uid field is filled with vid, and the device id comes from the
                // host context's Android ID.
                val requestBuilder =
                        DeviceInfo.getAndroidId(
                                        viewModel.hostContext
                                )
                                .let {
                                        com.valberio.andromeda.v1.userservice.Apiuserservice
                                                .PreferenceRequestPayload.newBuilder()
                                                .setUid(vid)
                                                .setDeviceId(it)
                                }
                // The auth capture sequence is set only when present, because generated protobuf
                // setters reject null.
                authCapture?.let { requestBuilder.authCaptureSequence = it }
                val result =
                        ApiRequestHandler.getInstance(
                                        viewModel.hostContext
                                )
                                .apiService
                                .executeRequest(
                                        android.util.Base64.encodeToString(
                                                requestBuilder.build().toByteArray(),
                                                android.util.Base64.DEFAULT
                                        ),
                                        txnId,
                                        ApiAction.UNLOCKAADHAAR,
                                        {
                                                Apiuserservice.UpdatePreferenceResponsePayload::class.java
                                                        .getMethod("parseFrom", ByteArray::class.java)
                                                        .invoke(null, it) as Apiuserservice.UpdatePreferenceResponsePayload
                                        }
                                )

                when (result) {
                        is ApiResult.Success -> {
                                """
            response=$result
            txnId=$txnId
            vid=$vid
            uid=$uid
            authCaptureSequencePresent=${authCapture != null}
            """.trimIndent()
                                viewModel.lastVid = null
                                viewModel.integrityEvents.emit(ApiState.Content(vid))
                        }
                        is ApiResult.Error -> {
                                """
            localMessage=${result.localMessage}
            pendingAuth=${result.pendingAuth}
            txnId=$txnId
            vid=$vid
            uid=$uid
            """.trimIndent()
                                // A pendingAuth means the server wants another authentication
                                // step. It is forwarded for navigation, and no error is emitted in
                                // that case.
                                if (result.pendingAuth != null) {
                                        result.pendingAuth.toString()
                                        viewModel.navigationEvents.emit(result.pendingAuth)
                                } else {
                                        viewModel.integrityEvents.emit(
                                                ApiState.Error(
                                                        result.localMessage,
                                                        "api_error",
                                                        txnId
                                                )
                                        )
                                }
                        }
                }
        } catch (e: CancellationException) {
                // Rethrown so the broad catch below does not turn cancellation into an error
                // event.
                throw e
        } catch (e: Exception) {
                // "exception" separates local failures from the server's "api_error" code. A null
                // message becomes "Unknown error".
                viewModel.integrityEvents.emit(
                        ApiState.Error(
                                e.message ?: "Unknown error",
                                "exception",
                                txnId
                        )
                )
        }
}
