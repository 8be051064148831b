/*
 * Registers the device with the server and gets back a session token, moving step 1 of the
 * registration UI through LOADING and then SUCCESS or ERROR while emitting the matching ApiState
 * values on otpSentEvents. An FCM token is cached in pendingTxnId and a Base64-encoded Play
 * Integrity response is cached in pendingUid on the view model, so a repeated call reuses them
 * instead of fetching them again. It then builds a SessionTokenRequestPayload from device
 * identifiers, the server nonce and the certificate stored under "mAadhaar" in the Android
 * keystore, and sends it as Base64 through ApiRequestHandler. On success it stores the returned
 * tokens before announcing the result; on failure it clears the cached values and any stored
 * session tokens.
 */
package `in`.gov.valberio.pehchaan.registration

import com.auth0.android.jwt.JWT
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.valberio.andromeda.v1.security.Apisecurityservice
import com.valberio.network.DeviceInfo
import `in`.gov.valberio.analyticsmod.AnalyticsEvent
import `in`.gov.valberio.analyticsmod.AnalyticsService
import `in`.gov.valberio.pehchaan.network.ApiAction
import `in`.gov.valberio.pehchaan.network.ApiRequestHandler
import `in`.gov.valberio.pehchaan.network.ApiResult
import `in`.gov.valberio.pehchaan.network.ApiState
import kotlinx.coroutines.delay
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Runs inside a coroutine and expects the keystore to already hold a certificate under "mAadhaar".
 * If getCertificate returns null, the cast below throws, and this function does not catch that.
 */
internal suspend fun sendSessionTokenRequest(
        viewModel: RegistrationViewModel,
        noncePayload:
                com.valberio.andromeda.v1.security.Apisecurityservice.NonceResponsePayload,
        uid: String,
        isMinor: Boolean,
        txnId: String
) {
        viewModel.updateStepState(1, StepState.LOADING)

        viewModel.otpSentEvents.emit(ApiState.Fetching)
        // Holds the Fetching state for two seconds before any work starts, so observers see
        // loading for at least that long.
        delay(2000)

        // pendingTxnId holds the FCM token here. It is fetched only while empty and is reused
        // until clearPendingState runs after a failed request.
        if (viewModel.pendingTxnId.isNullOrEmpty()) {
                // suspendCoroutine bridges the Firebase Task callback into this suspend function.
                // Each branch resumes exactly once. A failed task resumes with "default_token", so
                // registration goes on without a real token.
                val fcmToken =
                        suspendCoroutine<String?> { continuation ->
                                FirebaseMessaging.getInstance()
                                        .token
                                        .addOnCompleteListener { task: Task<String> ->
                                                if (!task.isSuccessful) {
                                                        val token = "default_token"
                                                        continuation.resume(token)
                                                        return@addOnCompleteListener
                                                } else {
                                                        val token = task.getResult()
                                                        continuation.resume(token)
                                                }
                                        }
                        }
                // The task's result may be null, so the same fallback string is applied again
                // here.
                val fcmTokenals = fcmToken ?: "default_token"
                viewModel.pendingTxnId = fcmTokenals
        }

        // The integrity token is requested with the server-issued nonce, which ties the verdict to
        // this request. On any exception, step 1 is set to ERROR and the function returns before
        // sending anything. pendingUid stays empty, so the next call tries again.
        if (viewModel.pendingUid.isNullOrEmpty()) {
                try {
                        val playint =
                                viewModel.getPlayIntegrityResponse(
                                        noncePayload.getNonce()
                                )
                        val dec1 =
                                android.util.Base64.encodeToString(
                                        playint.toByteArray(),
                                        android.util.Base64.DEFAULT
                                )
                        viewModel.pendingUid = dec1
                } catch (e: Exception) {
                        e.message
                        viewModel.updateStepState(1, StepState.ERROR)
                        viewModel.otpSentEvents.emit(
                                ApiState.Error(
                                        "PlayIntegrity Fetch Failed",
                                        "api_error"
                                )
                        )
                        return
                }
        }

        val nonce = noncePayload.getNonce()
        val context = viewModel.applicationContext

        // deviceSSK joins a random UUID, the Android ID and the current millis with dashes, for
        // example "<uuid>-<androidId>-1700000000000", so it differs on every call.
        val requestPayload =
                com.valberio.andromeda.v1.security.Apisecurityservice
                        .SessionTokenRequestPayload.newBuilder()
                        .setDeviceId(DeviceInfo.getAndroidId(context))
                        .setDeviceSSK(
                                UUID.randomUUID().toString() + "-" +
                                        DeviceInfo.getAndroidId(context) + "-" +
                                        System.currentTimeMillis().toString()
                        )
                        .setFcmToken(viewModel.pendingTxnId)
                        .setNonce(nonce)
                        .setKeyAlg(
                                com.valberio.andromeda.v1.common.Apicommon.KeyAlgorithm
                                        .RSA_OAEP
                        )
        // An AndroidKeyStore instance must be loaded, here with a null parameter, before entries
        // can be read from it.
        val keyStore = java.security.KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)
        val certificate =
                keyStore.getCertificate("mAadhaar") as java.security.cert.X509Certificate

        // The DER certificate is wrapped in PEM markers. java.util.Base64 emits no line breaks, so
        // the body is one line. The whole PEM text is then Base64-encoded again when it is set as
        // the public key, so the server receives Base64 of PEM text.
        val formattedPublicKey =
                "-----BEGIN CERTIFICATE-----\n" +
                        java.util.Base64.getEncoder().encodeToString(certificate.encoded) +
                        "\n-----END CERTIFICATE-----"

        android.util.Base64.encodeToString(
                formattedPublicKey.toByteArray(),
                android.util.Base64.DEFAULT
        )

        val request =
                requestPayload
                        .setPublicKey(
                                android.util.Base64.encodeToString(
                                        formattedPublicKey.toByteArray(),
                                        android.util.Base64.DEFAULT
                                )
                        )
                        .setTimestamp(System.currentTimeMillis().toString())
                        .setUid(uid)
                        .setVersionDetail(android.os.Build.VERSION.SDK_INT.toString())
                        .setPlayIntegrityResponse(viewModel.pendingUid)
                        .setDeviceOS(
                                com.valberio.andromeda.v1.common.Apicommon.DeviceOS.ANDROID
                        )
                        .setIsMinor(isMinor)
                        .build()
        val apiRequestHandler =
                ApiRequestHandler.getInstance(context)
        // executeRequest receives the Base64 protobuf body, the transaction id, the action and a
        // parser. The parser calls the generated static parseFrom(ByteArray) reflectively to turn
        // the response bytes into a SessionTokenResponsePayload.
        val result =
                apiRequestHandler
                        .apiService
                        .executeRequest(
                                android.util.Base64.encodeToString(
                                        request.toByteArray(),
                                        android.util.Base64.DEFAULT
                                ),
                                txnId,
                                ApiAction.DEVICE_REGISTRATION,
                                {
                                        Apisecurityservice.SessionTokenResponsePayload::class.java
                                                .getMethod("parseFrom", ByteArray::class.java)
                                                .invoke(null, it) as Apisecurityservice.SessionTokenResponsePayload
                                }
                        )

        when (result) {
                is ApiResult.Success -> {
                        val response = result.response
                        AnalyticsService.service.enqueue(AnalyticsEvent.SIMbindingComplete)

                        // Store response
                        viewModel.preferencesStorage.value.apply {
                                // saveString commits synchronously, so the tokens are stored
                                // before SUCCESS and Content are emitted to observers.
                                saveString("sessionToken", response.sessionToken)
                                saveString("refreshToken", response.refreshToken)
                                saveString("modelDecryptionKey", response.modelDecryptionKey)
                                saveString("modelDecryptionIv", response.modelDecryptionIv)
                                saveString("UID", uid)
                        }
                        viewModel.updateStepState(1, StepState.SUCCESS)
                        viewModel.otpSentEvents.emit(
                                ApiState.Content(
                                        RegistrationViewModel.SessionTokenResponse(response, txnId),
                                        false
                                )
                        )
                        val jwt = JWT(response.sessionToken)
                        jwt.getClaim(
                                "acr"
                        )
                                .asString()
                        jwt.getClaim(
                                "amr"
                        )
                                .asArray(
                                        String::class.java
                                )
                                .toString()
                }
                is ApiResult.Error -> {
                        // Clearing the pending state drops the cached FCM token and integrity
                        // response, so a retry fetches both again. Stored session tokens are also
                        // removed, so no stale token outlives the failed registration.
                        viewModel.clearPendingState()
                        viewModel.preferencesStorage.value.clearSessionTokens()
                        viewModel.updateStepState(1, StepState.ERROR)
                        viewModel.otpSentEvents.emit(
                                ApiState.Error(result.localMessage, "api_error")
                        )
                        AnalyticsService.service.enqueue(
                                AnalyticsEvent.SIMbindingFailed(result.localMessage)
                        )
                }
        }
}
