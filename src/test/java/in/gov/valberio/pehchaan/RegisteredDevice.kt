/*
 * Registers a resident for tests by sending the app's own requests through ApiRequestHandler to
 * the local back end, and builds the encrypted face capture those requests carry. register() goes
 * in a fixed order: device key pair, NONCE, the back end receiving the SMS that carries that
 * nonce, DEVICE_REGISTRATION with the device certificate, then face enrolment and TOKEN_UPGRADE.
 * Each token is saved to SharedPreferencesStorage as it arrives, and the handler is returned for
 * later requests such as storing a credential. call() wraps the typed requests and turns any
 * result but ApiResult.Success into an exception.
 */
package `in`.gov.valberio.pehchaan

import com.google.gson.JsonObject
import com.google.protobuf.MessageLite
import com.valberio.andromeda.server.BackendState
import com.valberio.andromeda.server.LocalBackend
import com.valberio.andromeda.v1.security.Apisecurityservice as S
import com.valberio.network.DeviceInfo
import `in`.gov.valberio.pehchaan.crypto.X509CertificateFactory
import `in`.gov.valberio.pehchaan.encryption.Encrypter
import `in`.gov.valberio.pehchaan.network.ApiAction
import `in`.gov.valberio.pehchaan.network.ApiRequestHandler
import `in`.gov.valberio.pehchaan.network.ApiResult
import `in`.gov.valberio.pehchaan.registration.RegistrationViewModel
import `in`.gov.valberio.pehchaan.utility.utils.CustomBuild
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.KeyStore
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment

/**
 * A resident registered on this device through the app's own requests, as the registration flow
 * leaves it: the device key, NONCE, the binding SMS from the resident's mobile,
 * DEVICE_REGISTRATION, and the session upgraded by a face capture (TOKEN_UPGRADE).
 */
object RegisteredDevice {
    /** The face template enrolled for each registered resident. */
    val face = FloatArray(512) { (Math.sin(it * 0.7) * 0.1).toFloat() }

    /**
     * Runs the request to completion on the calling thread with a new random request id, and
     * returns the typed response only for ApiResult.Success; any other result fails with the
     * action and result in the message.
     */
    inline fun <T : MessageLite, reified R : MessageLite> call(handler: ApiRequestHandler, request: T, action: ApiAction): R {
        val result = runBlocking { handler.execute<T, R>(request, UUID.randomUUID().toString(), action) }
        return (result as? ApiResult.Success<R>)?.response ?: error("$action: $result")
    }

    fun register(backend: LocalBackend, resident: BackendState.Resident): ApiRequestHandler {
        val app = RuntimeEnvironment.getApplication()
        // Creates the device key pair, without StrongBox, before the key store is read for its
        // certificate below.
        RegistrationViewModel.generateKeyPair(strongBoxBacked = false)
        val handler = ApiRequestHandler.getInstance(app)
        val deviceId = DeviceInfo.getAndroidId(app)
        // The nonce goes into both the SMS text and the registration request; its sut is saved
        // under the key sut.
        val nonce = (runBlocking { handler.getNonce(UUID.randomUUID().toString()) } as ApiResult.Success).response
        val storage = SharedPreferencesStorage(app)
        storage.saveString("sut", nonce.sut)
        // The back end receives an SMS from the resident's mobile to the number the nonce response
        // names, with REGN, the nonce and the current time in milliseconds.
        backend.receiveSms(resident.mobile, nonce.vmn, "REGN ${nonce.nonce} ${System.currentTimeMillis()}")
        // The certificate is read from AndroidKeyStore, PEM-wrapped, then Base64-encoded again
        // with android Base64.DEFAULT for setPublicKey.
        val certificate = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.getCertificate("mAadhaar")
        val pem = "-----BEGIN CERTIFICATE-----\n" + Base64.getEncoder().encodeToString(certificate.encoded) + "\n-----END CERTIFICATE-----"
        // The other fields, such as ssk, fcm and integrity, are fixed test values.
        val session = call<S.SessionTokenRequestPayload, S.SessionTokenResponsePayload>(handler, S.SessionTokenRequestPayload.newBuilder()
            .setDeviceId(deviceId).setDeviceSSK("ssk").setFcmToken("fcm").setNonce(nonce.nonce)
            .setPublicKey(android.util.Base64.encodeToString(pem.toByteArray(), android.util.Base64.DEFAULT))
            .setTimestamp(System.currentTimeMillis().toString()).setUid(resident.uid).setVersionDetail("35")
            .setPlayIntegrityResponse("integrity").build(), ApiAction.DEVICE_REGISTRATION)
        // The session token is stored before TOKEN_UPGRADE is sent through the same handler.
        storage.saveString("sessionToken", session.sessionToken)
        // Enrols the same array that faceCapture encodes below, so the upgrade carries a matching
        // face.
        backend.enrollFace(resident.uid, face)
        val upgraded = call<S.TokenUpgradeRequestPayload, S.TokenUpgradeResponsePayload>(handler, S.TokenUpgradeRequestPayload.newBuilder()
            .setUid(resident.uid).setPidRequest(faceCapture(face)).setDeviceId(deviceId).build(), ApiAction.TOKEN_UPGRADE)
        storage.saveUpgradedTokens(upgraded)
        return handler
    }

    /** The encrypted face capture that the face authentication screen sends. */
    fun faceCapture(embedding: FloatArray): String {
        // One timestamp, to the second, serves as the JSON field and as the first argument of
        // every encryption below.
        val timestamp = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).format(Date())
        // Little-endian buffer of 64 bytes plus 4 per float, e.g. 2112 bytes for 512 floats; the
        // header string is written first, then each float in order.
        val template = ByteBuffer.allocate(embedding.size * 4 + 64).order(ByteOrder.LITTLE_ENDIAN)
        template.put("FIE0001000101000000002048000000000000000000000000000000000000000".toByteArray())
        embedding.forEach { template.putFloat(it) }
        val json = JsonObject().apply {
            addProperty("embedding", Base64.getEncoder().encodeToString(template.array()))
            addProperty("timestamp", timestamp)
        }.toString().toByteArray()
        // The AES key is fresh for each capture; the JSON and its SHA-256 are each encrypted with
        // it, and the key itself is RSA-OAEP encrypted to the server certificate in sKey.
        val encrypter = Encrypter(X509CertificateFactory.parsePemCertificate(CustomBuild.serverCertificate)!!)
        val key = Encrypter.generateAesKey()
        val data = Encrypter.encryptAesGcm(timestamp, key, json, true)
        val hmac = Encrypter.encryptAesGcm(timestamp, key, Encrypter.sha256(json), true)
        val pid = JsonObject()
        pid.add("sKey", JsonObject().apply {
            addProperty("ci", "20300101")
            addProperty("value", Base64.getEncoder().encodeToString(encrypter.encryptRsaOaep(timestamp, key)))
        })
        // hmac carries the third element of the digest's encryption result, while data carries the
        // second and third elements of the JSON's result joined.
        pid.addProperty("hmac", Base64.getEncoder().encodeToString(hmac.third))
        pid.add("data", JsonObject().apply {
            addProperty("type", "J")
            addProperty("value", Base64.getEncoder().encodeToString(data.second + data.third))
        })
        // The whole JSON is Base64-encoded with Base64.DEFAULT, which breaks lines every 76
        // characters.
        return android.util.Base64.encodeToString(pid.toString().toByteArray(), android.util.Base64.DEFAULT)
    }
}
