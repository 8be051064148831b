/*
 * Drives device registration end to end against the local back end. It fetches a nonce and saves
 * its sut. It then sends the registration SMS from the resident's mobile to the nonce's vmn. Last,
 * it executes a session-token request carrying the device key's certificate. The order matters,
 * because the SMS and the request both carry the nonce that the first call returned. The test
 * passes only if a non-empty session token comes back.
 */
package `in`.gov.valberio.pehchaan

import com.valberio.andromeda.v1.security.Apisecurityservice as S
import com.valberio.network.DeviceInfo
import `in`.gov.valberio.pehchaan.network.ApiAction
import `in`.gov.valberio.pehchaan.network.ApiRequestHandler
import `in`.gov.valberio.pehchaan.network.ApiResult
import `in`.gov.valberio.pehchaan.registration.RegistrationViewModel
import java.util.Base64
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NetworkTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The local back end prepared for this run; the test looks the resident up in its state and
     * feeds it the SMS.
     */
    private val backend = AppRun().prepare().backend
    private val handler = ApiRequestHandler.getInstance(app)
    private val deviceId = DeviceInfo.getAndroidId(app)

    @Test
    fun nonceThenDeviceRegistrationGivesASessionToken() {
        // The key pair must exist before its certificate is read from the Android key store under
        // the alias mAadhaar below.
        RegistrationViewModel.generateKeyPair(strongBoxBacked = false)
        // The cast fails the test with a ClassCastException if the nonce call returns anything but
        // Success.
        val nonce = (runBlocking { handler.getNonce(UUID.randomUUID().toString()) } as ApiResult.Success).response
        SharedPreferencesStorage(app).saveString("sut", nonce.sut)
        val asha = backend.state.resident("234567890124")
        // The SMS text is REGN, the nonce and the current time in milliseconds, sent from the
        // resident's registered mobile to the number the nonce response names.
        backend.receiveSms(asha.mobile, nonce.vmn, "REGN ${nonce.nonce} ${System.currentTimeMillis()}")
        val certificate = java.security.KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.getCertificate("mAadhaar")
        // Wraps the DER bytes in PEM armour; the request then Base64-encodes the whole PEM text
        // again, so the public key field holds Base64 of a PEM string.
        val pem = "-----BEGIN CERTIFICATE-----\n" + Base64.getEncoder().encodeToString(certificate.encoded) + "\n-----END CERTIFICATE-----"
        val request = S.SessionTokenRequestPayload.newBuilder().setDeviceId(deviceId).setDeviceSSK("ssk").setFcmToken("token")
            .setNonce(nonce.nonce).setPublicKey(android.util.Base64.encodeToString(pem.toByteArray(), android.util.Base64.DEFAULT))
            .setTimestamp(System.currentTimeMillis().toString()).setUid(asha.uid).setVersionDetail("35")
            .setPlayIntegrityResponse("integrity").build()
        val registered = runBlocking {
            handler.execute<S.SessionTokenRequestPayload, S.SessionTokenResponsePayload>(request, UUID.randomUUID().toString(), ApiAction.DEVICE_REGISTRATION)
        }
        // The message prints the whole result, so a failure shows which non-Success result or
        // empty token came back.
        assertTrue(registered.toString(), registered is ApiResult.Success && registered.response.sessionToken.isNotEmpty())
    }
}
