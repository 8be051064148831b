package `in`.gov.valberio.pehchaan

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.compose.ui.test.tree.ComposeTree
import com.google.gson.JsonObject
import com.google.protobuf.MessageLite
import com.razorpay.Checkout
import com.valberio.andromeda.server.BackendState
import com.valberio.andromeda.server.LocalBackend
import com.valberio.andromeda.v1.security.Apisecurityservice as S
import com.valberio.network.DeviceInfo
import `in`.gov.valberio.pehchaan.crypto.X509CertificateFactory
import `in`.gov.valberio.pehchaan.encryption.Encrypter
import `in`.gov.valberio.pehchaan.home.MobileUpdateActivity
import `in`.gov.valberio.pehchaan.home.PaymentActivity
import `in`.gov.valberio.pehchaan.home.PaymentHandlerActivity
import `in`.gov.valberio.pehchaan.network.ApiAction
import `in`.gov.valberio.pehchaan.network.ApiRequestHandler
import `in`.gov.valberio.pehchaan.network.ApiResult
import `in`.gov.valberio.pehchaan.utility.utils.CustomBuild
import java.math.BigInteger
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.UUID
import javax.security.auth.x500.X500Principal
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The update fee, paid from the payment screen that a mobile update opens: Kavya Nair (a resident of
 * these tests only, so other tests' requests don't meet hers) is registered on the device with a
 * face-verified session, and her mobile update request waits for payment at the back end, as the
 * update flow leaves it after her consent.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentTest {
    private val run = AppRun()
    private lateinit var backend: LocalBackend
    private lateinit var handler: ApiRequestHandler
    private lateinit var payer: BackendState.Resident

    @After
    fun residentPaysNothingByDefault() {
        Checkout.paid = false
    }

    @Test
    fun unpaidCheckoutShowsTheCancellationAndVerifiesNothing() {
        val request = mobileUpdateAwaitingPayment()
        val payment = openPayment(request)
        ComposeTree.click(node(payment, "Next"))
        idleUntil { texts(payment).contains("Payment processing cancelled by user") && request.paymentStatus == "PENDING" }

        assertTrue(texts(payment).contains("Payment processing cancelled by user"))
        assertFalse(request.orderId.isEmpty())
        assertEquals("PAYMENT_PENDING", request.status)
        assertEquals("PENDING", request.paymentStatus)
        assertTrue(shadowOf(payment).nextStartedActivity == null)
    }

    @Test
    fun paidCheckoutIsVerifiedAndOffersTheAcknowledgement() {
        val request = mobileUpdateAwaitingPayment()
        val payment = openPayment(request)
        Checkout.paid = true
        ComposeTree.click(node(payment, "Next"))
        idleUntil { shadowOf(payment).peekNextStartedActivity() != null }

        val started = shadowOf(payment).nextStartedActivity
        assertEquals(PaymentHandlerActivity::class.java.name, started.component!!.className)
        assertTrue(payment.isFinishing)
        val handlerActivity = Robolectric.buildActivity(PaymentHandlerActivity::class.java, started).setup().get()
        idle()
        val paymentId = backend.state.orders[request.orderId]!!.paymentId
        val shown = texts(handlerActivity)
        assertTrue(shown.contains("Payment Successful"))
        assertTrue(shown.contains(request.srn))
        assertTrue(shown.contains(paymentId))
        assertEquals("PAID", request.paymentStatus)
        assertEquals("IN_PROGRESS", request.status)

        val downloads = DeviceDownloads.install()
        ComposeTree.click(node(handlerActivity, "Download Acknowledgement"))
        idleUntil { texts(handlerActivity).contains("Acknowledgement saved to Downloads") }
        assertTrue(texts(handlerActivity).contains("Acknowledgement saved to Downloads"))
        assertEquals("%PDF", String(downloads.saved("${request.srn}.pdf")!!.copyOf(4)))
        val viewer = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals("application/pdf", viewer.type)
    }

    /**
     * The resident resumes her mobile update that waits for payment, with the extras the request
     * list passes; the update screen hands over to the payment screen.
     */
    private fun openPayment(request: BackendState.UpdateRequest): Activity {
        val resume = Intent(RuntimeEnvironment.getApplication(), MobileUpdateActivity::class.java)
            .putExtra("srn", request.srn)
            .putExtra("status", request.status)
            .putExtra("action", "update")
            .putExtra("uid", payer.uid)
            .putExtra("mobile", payer.mobile)
            .putExtra("name", payer.name)
            .putExtra("newNumber", request.newValues["mobile"])
            .putExtra("update_type", "MOBILE_ONLY")
        val update = Robolectric.buildActivity(MobileUpdateActivity::class.java, resume).setup().get()
        idle()
        assertTrue(update.isFinishing)
        val started = shadowOf(update).nextStartedActivity
        assertEquals(PaymentActivity::class.java.name, started.component!!.className)
        val payment = Robolectric.buildActivity(PaymentActivity::class.java, started).setup().get()
        idle()
        assertTrue(texts(payment).contains(request.newValues["mobile"]))
        return payment
    }

    /**
     * Kavya registered on this device, and her request for a new mobile number, consented and
     * waiting for the fee, as the back end holds it after the update flow.
     */
    private fun mobileUpdateAwaitingPayment(): BackendState.UpdateRequest {
        run.prepare()
        backend = run.backend
        payer = backend.state.resident(PAYER_UID)
            ?: backend.state.addResident(PAYER_UID, PAYER_VID, "Kavya Nair", "1995-08-21", "F", "9012345678")
        register(payer)
        val request = BackendState.UpdateRequest()
        request.srn = (1..14).map { if (it == 1) (1..9).random() else (0..9).random() }.joinToString("")
        request.uid = payer.uid
        request.type = "mobile"
        request.status = "PAYMENT_PENDING"
        request.consented = true
        request.currentPage = "preview"
        request.newValues["mobile"] = "98" + request.srn.takeLast(8)
        request.amount = 75
        request.created = System.currentTimeMillis()
        request.updated = request.created
        backend.state.updateRequests[request.srn] = request
        return request
    }

    private inline fun <T : MessageLite, reified R : MessageLite> call(request: T, action: ApiAction): R {
        val result = runBlocking { handler.execute<T, R>(request, UUID.randomUUID().toString(), action) }
        return (result as? ApiResult.Success<R>)?.response ?: error("$action: $result")
    }

    /** The device binding (nonce, SMS from the resident's mobile, device key) and the face-verified session. */
    private fun register(resident: BackendState.Resident) {
        val app = RuntimeEnvironment.getApplication()
        val generator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore")
        generator.initialize(KeyGenParameterSpec.Builder("mAadhaar",
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT or KeyProperties.PURPOSE_SIGN)
            .setKeySize(2048).setBlockModes("ECB").setEncryptionPaddings("OAEPPadding").setSignaturePaddings("PKCS1")
            .setDigests("SHA-256").setCertificateSubject(X500Principal("CN=mAadhaar")).setCertificateSerialNumber(BigInteger.ONE)
            .setCertificateNotBefore(Date()).setCertificateNotAfter(Date(System.currentTimeMillis() + 365L * 86_400_000L))
            .setAttestationChallenge("This is Genuine mAadhaar".toByteArray()).build())
        generator.generateKeyPair()
        handler = ApiRequestHandler.getInstance(app)
        val deviceId = DeviceInfo.getAndroidId(app)
        val nonce = (runBlocking { handler.getNonce(UUID.randomUUID().toString()) } as ApiResult.Success).response
        val storage = SharedPreferencesStorage(app)
        storage.saveString("sut", nonce.sut)
        backend.receiveSms(resident.mobile, nonce.vmn, "REGN ${nonce.nonce} ${System.currentTimeMillis()}")
        val certificate = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.getCertificate("mAadhaar")
        val pem = "-----BEGIN CERTIFICATE-----\n" + Base64.getEncoder().encodeToString(certificate.encoded) + "\n-----END CERTIFICATE-----"
        val session = call<S.SessionTokenRequestPayload, S.SessionTokenResponsePayload>(S.SessionTokenRequestPayload.newBuilder()
            .setDeviceId(deviceId).setDeviceSSK("ssk").setFcmToken("fcm").setNonce(nonce.nonce)
            .setPublicKey(android.util.Base64.encodeToString(pem.toByteArray(), android.util.Base64.DEFAULT))
            .setTimestamp(System.currentTimeMillis().toString()).setUid(resident.uid).setVersionDetail("35")
            .setPlayIntegrityResponse("integrity").build(), ApiAction.DEVICE_REGISTRATION)
        storage.saveString("sessionToken", session.sessionToken)
        val face = FloatArray(512) { (Math.sin(it * 0.7) * 0.1).toFloat() }
        backend.enrollFace(resident.uid, face)
        val upgraded = call<S.TokenUpgradeRequestPayload, S.TokenUpgradeResponsePayload>(S.TokenUpgradeRequestPayload.newBuilder()
            .setUid(resident.uid).setPidRequest(faceCapture(face)).setDeviceId(deviceId).build(), ApiAction.TOKEN_UPGRADE)
        storage.saveUpgradedTokens(upgraded)
    }

    /** The encrypted face capture that the face authentication screen sends. */
    private fun faceCapture(embedding: FloatArray): String {
        val timestamp = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).format(Date())
        val template = ByteBuffer.allocate(embedding.size * 4 + 64).order(ByteOrder.LITTLE_ENDIAN)
        template.put("FIE0001000101000000002048000000000000000000000000000000000000000".toByteArray())
        embedding.forEach { template.putFloat(it) }
        val json = JsonObject().apply {
            addProperty("embedding", Base64.getEncoder().encodeToString(template.array()))
            addProperty("timestamp", timestamp)
        }.toString().toByteArray()
        val encrypter = Encrypter(X509CertificateFactory.parsePemCertificate(CustomBuild.serverCertificate)!!)
        val key = Encrypter.generateAesKey()
        val data = Encrypter.encryptAesGcm(timestamp, key, json, true)
        val hmac = Encrypter.encryptAesGcm(timestamp, key, Encrypter.sha256(json), true)
        val pid = JsonObject()
        pid.add("sKey", JsonObject().apply {
            addProperty("ci", "20300101")
            addProperty("value", Base64.getEncoder().encodeToString(encrypter.encryptRsaOaep(timestamp, key)))
        })
        pid.addProperty("hmac", Base64.getEncoder().encodeToString(hmac.third))
        pid.add("data", JsonObject().apply {
            addProperty("type", "J")
            addProperty("value", Base64.getEncoder().encodeToString(data.second + data.third))
        })
        return android.util.Base64.encodeToString(pid.toString().toByteArray(), android.util.Base64.DEFAULT)
    }

    private fun idle() {
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            ComposeTree.idle()
            Thread.sleep(30)
        }
    }

    private fun idleUntil(done: () -> Boolean) {
        repeat(100) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            ComposeTree.idle()
            Thread.sleep(30)
        }
    }

    companion object {
        private val PAYER_UID = BackendState.withCheckDigit("56789012345")
        private val PAYER_VID = BackendState.withCheckDigit("946789012345678")
    }

    private fun texts(activity: Activity): List<String> = ComposeTree.root(activity)?.texts().orEmpty()

    private fun node(activity: Activity, text: String) =
        ComposeTree.root(activity)?.let { ComposeTree.findByText(it, text) } ?: error("no '$text' in ${texts(activity)}")
}
