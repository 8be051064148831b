/*
 * Runs the app's QR entry points against a local back end under Robolectric. The first two tests
 * cover the resident's secure QR shown to the scanner's camera. Most of the others send signed
 * verifier requests, in OpenID4VP or intent-QR form, through MainActivityViewModel to the consent
 * screen, and the last covers Selective share from home. Tests that reach consent build a resident
 * with registeredWithCredential(), then pass scanned text to routedConsentRequest, which waits for
 * the view model's cooldownEvents to emit an SdJWTModel. consentFor opens ConsentApproveActivity
 * on that model, and assertions read what the back end recorded for the verifier.
 */
package `in`.gov.valberio.pehchaan

import android.app.Activity
import android.widget.TextView
import android.content.Intent
import androidx.compose.ui.test.tree.ComposeTree
import com.google.gson.Gson
import com.valberio.andromeda.server.BackendState
import `in`.gov.valberio.pehchaan.consent.ConsentApproveActivity
import `in`.gov.valberio.pehchaan.consent.ConsentSuccessActivity
import `in`.gov.valberio.pehchaan.consent.ErrorActivity
import `in`.gov.valberio.pehchaan.home.MainActivity
import `in`.gov.valberio.pehchaan.home.MainActivityViewModel
import `in`.gov.valberio.pehchaan.home.ShareIdActivity
import `in`.gov.valberio.pehchaan.model.SdJWTModel
import `in`.gov.valberio.pehchaan.utility.featureflags.FeatureFlagHolder
import `in`.gov.valberio.pehchaan.utility.featureflags.FeatureKey
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import org.json.JSONArray
import device.camera.CameraStandIn
import `in`.gov.valberio.pehchaan.scanner.AadhaarQRScannerActivity
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.math.BigInteger
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * QR codes shown to the camera of the app's QR scanner: the secure QR that the back end issues for
 * Kavya Menon (a resident of these tests only), and the same code with one digit changed.
 */
@RunWith(RobolectricTestRunner::class)
class QrTest {
    /**
     * The Robolectric application, used to open assets, resolve the shared content URI and build
     * intents.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun freshViewModelFactory() = Screens.freshViewModelFactory()

    /**
     * Runs after each test: closes the screens opened through Screens and resets
     * FeatureFlagHolder.repository, so a repository left by one test is not seen by the next.
     */
    @After
    fun closeScreens() {
        Screens.closeAll()
        FeatureFlagHolder.repository = null
    }

    @Test
    fun secureQrOfTheBackEndIsVerifiedAndShown() {
        val run = AppRun().prepare()
        val resident = resident(run)
        // secureQr returns the code as a decimal string; the same string is decoded below to check
        // its signature directly.
        val qr = run.backend.secureQr(resident.uid)

        val scanner = Screens.open(AadhaarQRScannerActivity::class.java)
        // The scanner decodes the picture through its camera path; the assertions that follow read
        // its view and the result intent it sets.
        CameraStandIn.show(scanner, Screens.qrPicture(qr))

        assertEquals(resident.name, scanner.findViewById<TextView>(R.id.result_title)!!.text.toString())
        // The parsed card travels in the scanner's result intent under basic_aadhaar; masking
        // keeps only the last four digits, so a uid ending in 0124 shows as XXXX XXXX 0124.
        val card = shadowOf(scanner).resultIntent.getParcelableExtra<QRCodeData>("basic_aadhaar")!!
        assertEquals("XXXX XXXX " + resident.uid.takeLast(4), card.referenceId)
        assertEquals("Female", card.gender)
        assertEquals("XXXXXX" + resident.mobile.takeLast(4), card.maskedMobile)
        assertTrue(card.image != null)

        // The decimal string becomes bytes and is gunzipped; the last 256 bytes are the signature
        // and everything before them is what it signs.
        val data = GZIPInputStream(ByteArrayInputStream(BigInteger(qr).toByteArray())).readBytes()
        val signed = data.copyOfRange(0, data.size - 256)
        val signature = data.copyOfRange(data.size - 256, data.size)
        // rounds is the uid's last digit as a number, e.g. 7 for a uid ending in 7; resident()
        // never returns one ending in 0.
        val rounds = Character.digit(resident.uid.last(), 10)
        // Public key of the certificate shipped in the app's assets, read the same way for both
        // checks below.
        val shipped = app.assets.open("certs/uidai_cert_2026_29").use {
            (CertificateFactory.getInstance("X.509").generateCertificate(it) as X509Certificate).publicKey
        }
        // The untouched data must verify; after one byte is overwritten, the same signature must
        // be rejected.
        assertTrue(ScanCodeActivity.verifySignature(signed, signature, shipped, rounds))
        // Overwrites the byte three positions after the first 0xFF byte of the signed data; no
        // other byte changes.
        signed[signed.indexOf(0xFF.toByte()) + 3] = 'x'.code.toByte()
        assertFalse(ScanCodeActivity.verifySignature(signed, signature, shipped, rounds))
    }

    @Test
    fun qrWithAChangedDigitIsRefusedAndScanningGoesOn() {
        val run = AppRun().prepare()
        val resident = resident(run)
        val qr = run.backend.secureQr(resident.uid)
        // Adds one modulo 10 to the digit at index 40, e.g. 9 becomes 0, so the text stays a
        // decimal number of the same length but its bytes no longer match the signature.
        val tampered = qr.substring(0, 40) + ((qr[40] - '0' + 1) % 10) + qr.substring(41)

        val scanner = Screens.open(AadhaarQRScannerActivity::class.java)
        CameraStandIn.show(scanner, Screens.qrPicture(tampered))

        // A refused code shows a toast and leaves the scanner open with hasDecoded still false, so
        // a later frame can still be decoded, which the forged frame below relies on.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Failed to parse QR code"))
        assertNull(scanner.findViewById<TextView>(R.id.result_title))
        assertFalse(scanner.isFinishing)
        assertFalse(scanner.hasDecoded.get())

        // A well-formed QR whose name was changed after it was signed
        val data = GZIPInputStream(ByteArrayInputStream(BigInteger(qr).toByteArray())).readBytes()
        // ISO_8859_1 maps each byte to one char, so the string index of the name is also its byte
        // index; the name's first byte becomes X while the signature bytes stay as they were.
        data[String(data, Charsets.ISO_8859_1).indexOf(resident.name)] = 'X'.code.toByte()
        // Regzipped, then read with BigInteger(1, ...) so the number is positive and its decimal
        // text is well formed like a real code.
        val forged = ByteArrayOutputStream().also { out -> GZIPOutputStream(out).use { it.write(data) } }
        // Cleared so the toast checked next can only come from the forged frame.
        ShadowToast.reset()
        CameraStandIn.show(scanner, Screens.qrPicture(BigInteger(1, forged.toByteArray()).toString()))

        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Failed to parse QR code"))
        assertNull(scanner.findViewById<TextView>(R.id.result_title))
    }

    @Test
    fun openId4VpRequestIsApprovedAndTheSignedPresentationReachesTheVerifier() {
        val run = AppRun().prepare()
        val resident = registeredWithCredential(run)
        // The request asks for residentname and dob; the consent screen must show the verifier's
        // registered display name.
        val consent = consentFor(run, run.backend.openIdRequestUri(VERIFIER, listOf("residentname", "dob"), ""))
        assertTrue("Cooperative Bank of Kochi" in Screens.texts(consent))

        Screens.click(consent, "Approve")
        Screens.click(consent, "Share details")
        // Polls until the consent screen finishes before reading which activity it started.
        Screens.idleUntil { consent.isFinishing }
        assertEquals(ConsentSuccessActivity::class.java.name, shadowOf(consent).nextStartedActivity.component!!.className)

        val received = run.backend.verifierReceived(VERIFIER).last()
        assertEquals("openid", received["kind"])
        // The verifier's record holds the claims as a JSON string; parsed to a map, its keys must
        // be exactly the two requested claims plus cnf, so no other field of the credential is
        // disclosed.
        val claims = Gson().fromJson(received["claims"], Map::class.java)
        assertEquals(resident.name, claims["ResidentName"])
        assertEquals(setOf("ResidentName", "Dob", "cnf"), claims.keys)
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(consent).resultCode)
        // The app's WorkManager sends the recorded share once the device's network is up; the back end keeps it in her history.
        Screens.idleUntil { run.backend.state.authHistory.any { it.uid == resident.uid && it.agency == VERIFIER } }
        // last picks the newest history entry for this uid, which must be the credential share to
        // this verifier.
        val shared = run.backend.state.authHistory.last { it.uid == resident.uid }
        assertEquals(VERIFIER to "cred_share", shared.agency to shared.authType)
    }

    @Test
    fun openId4VpRequestIsDeniedReportedAndNothingIsShared() {
        val run = AppRun().prepare()
        registeredWithCredential(run)
        // Counts the verifier's records first, so the wait below ends only on a new one.
        val before = run.backend.verifierReceived(VERIFIER).size
        val consent = consentFor(run, run.backend.openIdRequestUri(VERIFIER, listOf("residentname", "gender"), ""))

        Screens.click(consent, "Deny")
        Screens.idleUntil { run.backend.verifierReceived(VERIFIER).size > before }

        val report = run.backend.verifierReceived(VERIFIER).last()
        assertEquals("error", report["kind"])
        // Denial is reported as an error whose body contains 301, and no openid presentation may
        // be recorded under the report's txn.
        assertTrue(report["body"]!!.contains("301"))
        assertTrue(consent.isFinishing)
        assertTrue(run.backend.verifierReceived(VERIFIER).none { it["kind"] == "openid" && it["txn"] == report["txn"] })
    }

    @Test
    fun leavingTheFaceVerificationOfAnApprovalIsReportedAsAnAbort() {
        val run = AppRun().prepare()
        registeredWithCredential(run)
        val before = run.backend.verifierReceived(VERIFIER).size
        // A request made for QR delivery; intentQr wraps it, and onQrCodeResult routes it in place
        // of the OpenID4VP default.
        val request = run.backend.verifierRequest(VERIFIER, listOf("residentname"), false, "qr")
        val consent = consentFor(run, intentQr(request), MainActivityViewModel::onQrCodeResult)
        Screens.click(consent, "Approve")
        Screens.click(consent, "Proceed to face verify")
        // Waits until face verification is started for a result, then answers it with result code
        // 731 and an empty intent.
        Screens.idleUntil { shadowOf(consent).peekNextStartedActivityForResult() != null }
        shadowOf(consent).receiveResult(shadowOf(consent).nextStartedActivityForResult.intent, 731, Intent())
        Screens.idleUntil { run.backend.verifierReceived(VERIFIER).size > before }

        val report = run.backend.verifierReceived(VERIFIER).last()
        assertEquals("error", report["kind"])
        // The report body must contain 303; it is also the assertion message, so a failure shows
        // what was sent.
        assertTrue(report["body"], report["body"]!!.contains("303"))
    }

    @Test
    fun openId4VpRequestWithAChainFromAnotherRootIsDropped() {
        val run = AppRun().prepare()
        registeredWithCredential(run)
        val uri = run.backend.openIdRequestUri(VERIFIER, listOf("residentname"), "")
        // Saves the root certificate the app checks verifier chains against and replaces it with
        // the back end's own certificate, so the request's chain leads to another root; finally
        // puts the saved value back for later tests.
        val trusted = System.getProperty("pehchaan.verifier.root.certificate")
        System.setProperty("pehchaan.verifier.root.certificate", run.backend.certificatePem())
        try {
            // No consent request may be emitted within 3 seconds.
            assertNull(routedConsentRequest(uri, 3_000))
        } finally {
            System.setProperty("pehchaan.verifier.root.certificate", trusted)
        }
    }

    @Test
    fun signedIntentQrIsCheckedByTheServerAndReachesConsentAForgedOneDoesNot() {
        val run = AppRun().prepare()
        registeredWithCredential(run)
        val request = run.backend.verifierRequest(VERIFIER, listOf("residentname", "gender"), false, "qr")

        // Waits up to 20 seconds for the request the server checked; its fields must mirror the
        // token's claims, and it must be marked as not an OpenID4VP flow.
        val model = routedConsentRequest(intentQr(request), 20_000, MainActivityViewModel::onQrCodeResult)!!
        assertEquals("Cooperative Bank of Kochi", model.auaName)
        assertEquals(listOf("residentname", "gender"), model.requestedValues)
        assertEquals(claimsOf(request)["cb"], model.callbackurl)
        assertFalse(model.isOpenIdFlow)

        // Keeps header and payload but reverses the signature segment, so the token no longer
        // verifies and no consent request may appear within 5 seconds.
        val forged = request.substringBeforeLast('.') + "." + request.substringAfterLast('.').reversed()
        assertNull(routedConsentRequest(intentQr(forged), 5_000, MainActivityViewModel::onQrCodeResult))
    }

    @Test
    fun signedIntentQrApprovedWithTheFacePostsTheDetailsToTheBankCallback() {
        val run = AppRun().prepare()
        val resident = registeredWithCredential(run)
        val request = run.backend.verifierRequest(VERIFIER, listOf("residentname", "gender"), false, "qr")
        val consent = consentFor(run, intentQr(request), MainActivityViewModel::onQrCodeResult)

        approveWithFace(consent)

        val received = run.backend.verifierReceived(VERIFIER).last()
        // The verifier must get a legacy record carrying the token's txn claim and the resident's
        // name.
        assertEquals("legacy", received["kind"])
        assertEquals(claimsOf(request)["txn"], received["txn"])
        assertEquals(resident.name, Gson().fromJson(received["claims"], Map::class.java)["ResidentName"])
        assertEquals(ConsentSuccessActivity::class.java.name, shadowOf(consent).nextStartedActivity.component!!.className)
    }

    @Test
    fun approvalForATransactionTheBankNoLongerHoldsEndsOnTheErrorScreen() {
        val run = AppRun().prepare()
        registeredWithCredential(run)
        val request = run.backend.verifierRequest(VERIFIER, listOf("residentname"), false, "qr")
        val txn = claimsOf(request)["txn"]
        val consent = consentFor(run, intentQr(request), MainActivityViewModel::onQrCodeResult)
        // Removes the txn from the verifier's open transactions after the consent screen has
        // opened, so the approval that follows names a transaction the verifier no longer holds.
        run.backend.state.verifiers[VERIFIER]!!.openTxns.remove(txn)

        approveWithFace(consent)

        // The failure must start ErrorActivity and end with RESULT_CANCELED; opening ErrorActivity
        // with that same intent must show its error_message, and no legacy record may exist for
        // the txn.
        val error = shadowOf(consent).nextStartedActivity
        assertEquals(ErrorActivity::class.java.name, error.component!!.className)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(consent).resultCode)
        assertTrue(error.getStringExtra("error_message")!! in Screens.texts(Screens.open(ErrorActivity::class.java, error)))
        assertTrue(run.backend.verifierReceived(VERIFIER).none { it["kind"] == "legacy" && it["txn"] == txn })
    }

    /** A verifier's signed request as its QR code carries it: the gzipped token as a decimal number. */
    private fun intentQr(jwt: String): String {
        // Gzips the token's bytes; BigInteger(1, ...) reads them as a positive number, so its
        // decimal form has no minus sign and can be the value parameter of the URL.
        val zipped = java.io.ByteArrayOutputStream().also { out -> java.util.zip.GZIPOutputStream(out).use { it.write(jwt.toByteArray()) } }
        return "https://qr-portal.example/getIntent?value=" + BigInteger(1, zipped.toByteArray())
    }

    /**
     * Decodes the middle (payload) segment with the URL-safe alphabet and parses it as a JSON map;
     * the signature is not checked.
     */
    private fun claimsOf(jwt: String): Map<*, *> =
        Gson().fromJson(String(android.util.Base64.decode(jwt.split(".")[1], android.util.Base64.URL_SAFE)), Map::class.java)

    /** Share ID from the home screen's Selective share: two fields picked, previewed and shared as a zip of the SD-JWT with only their disclosures. */
    @Test
    fun shareIdSharesThePickedFieldsOfTheStoredCredential() {
        val run = AppRun().prepare()
        val resident = registeredWithCredential(run)
        // Turns on the selective share feature before home opens, so its menu entry is shown.
        run.flag(FeatureKey.SELECTIVE_SHARE.key)
        val home = Screens.open(MainActivity::class.java)
        Screens.idleUntil { "Selective share" in Screens.texts(home) }
        // The first click opens a menu showing the other share options; the second click on the
        // same label starts ShareIdActivity for the active uid.
        Screens.click(home, "Selective share")
        assertTrue(Screens.texts(home).containsAll(listOf("Complete share", "Download Aadhaar")))
        Screens.click(home, "Selective share")
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(resident.uid, opened.getStringExtra("ACTIVE_UID"))
        val share = Screens.open(ShareIdActivity::class.java, opened)
        val tree = { ComposeTree.root(share)!! }
        // pick toggles the checkbox that is the first child of the Row whose texts include the
        // label.
        val pick = { label: String -> ComposeTree.toggle(tree().descendants().first { it.kind == "Row" && it.children.first().kind == "Checkbox" && label in it.texts() }.children.first()) }
        pick("Name")
        pick("Date of birth")
        ComposeTree.idle()
        // The first IconButton opens a preview that must show the expected text before OK
        // dismisses it.
        ComposeTree.click(tree().descendants().first { it.kind == "IconButton" })
        ComposeTree.idle()
        assertTrue(Screens.texts(share).contains("kavy1992"))
        Screens.click(share, "OK")
        // Save PDF starts nothing until the first checkbox in the tree is toggled; after that it
        // starts a chooser whose EXTRA_INTENT is the ACTION_SEND.
        Screens.click(share, "Save PDF")
        assertNull(shadowOf(share).nextStartedActivity)
        ComposeTree.toggle(tree().descendants().first { it.kind == "Checkbox" })
        ComposeTree.idle()
        Screens.click(share, "Save PDF")

        val send = shadowOf(share).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // What the receiving app reads through the content URI
        val bytes = app.contentResolver.openInputStream(send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!)!!.readBytes()
        // The zip's first entry is the SD-JWT text.
        val shared = java.util.zip.ZipInputStream(ByteArrayInputStream(bytes)).use { it.nextEntry; it.readBytes().decodeToString() }
        // Splitting on ~ gives the issuer JWT first, then one disclosure per segment, with an
        // empty last segment when the text ends in ~; each disclosure decodes to a JSON array
        // whose index 1 is the claim name, so only ResidentName and Dob may appear, in that order.
        val names = shared.split("~").drop(1).filter { it.isNotEmpty() }
            .map { JSONArray(String(android.util.Base64.decode(it, android.util.Base64.URL_SAFE))).getString(1) }
        assertEquals(listOf("ResidentName", "Dob"), names)
        // The issuer JWT before the first ~ must equal that of the first stored credential, so the
        // share keeps the signed part and cuts only disclosures.
        assertEquals(SharedPreferencesStorage(app).getSdJwtList()[0].substringBefore("~"), shared.substringBefore("~"))
    }

    /** The scanned QR text goes through the home screen's QR router; the consent screen opens on its request, as MainActivity starts it. */
    private fun consentFor(
        run: AppRun,
        scanned: String,
        route: (MainActivityViewModel, String) -> Unit = MainActivityViewModel::onQrCodeOpenIdResult
    ): ConsentApproveActivity {
        // Fails the test if no request arrives within 20 seconds; the model goes to
        // ConsentApproveActivity under the key extra, and waiting for Approve ensures the screen
        // has drawn before a test clicks.
        val model = routedConsentRequest(scanned, 20_000, route) ?: error("no consent request for $scanned")
        val consent = Screens.open(ConsentApproveActivity::class.java, Intent(app, ConsentApproveActivity::class.java).putExtra("extra", model))
        Screens.idleUntil { "Approve" in Screens.texts(consent) }
        return consent
    }

    /** Approve, then the face verification that the consent screen asks for matches. */
    private fun approveWithFace(consent: ConsentApproveActivity) {
        Screens.click(consent, "Approve")
        Screens.click(consent, "Proceed to face verify")
        // Answers the face verification as a match, then waits for the consent screen to finish.
        Screens.faceAuthenticated(consent)
        Screens.idleUntil { consent.isFinishing }
    }

    /** What MainActivityResultHandler hands a scan to (OpenID4VP by default), and the request it emits for consent. */
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    private fun routedConsentRequest(
        scanned: String,
        waitMs: Long,
        route: (MainActivityViewModel, String) -> Unit = MainActivityViewModel::onQrCodeOpenIdResult
    ): SdJWTModel? {
        // A fresh view model per call, so its events belong to this scan only.
        val viewModel = MainActivityViewModel(app)
        // UNDISPATCHED starts collecting cooldownEvents on this thread before route runs, so an
        // event emitted during route is not missed; first() completes with the first SdJWTModel.
        val request = GlobalScope.async(Dispatchers.Default, CoroutineStart.UNDISPATCHED) { viewModel.cooldownEvents.first() }
        route(viewModel, scanned)
        val end = System.currentTimeMillis() + waitMs
        // Idles the main looper every 20 ms until the event arrives or waitMs passes; with 3_000
        // that is about 150 rounds.
        while (!request.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // On timeout the collector is cancelled and null is returned; only a completed,
        // uncancelled result comes back.
        if (!request.isCompleted) request.cancel()
        return if (request.isCompleted && !request.isCancelled) request.getCompleted() else null
    }

    /** The resident registered on this device, with the credential the app downloads and stores. */
    private fun registeredWithCredential(run: AppRun): BackendState.Resident {
        val resident = resident(run)
        val handler = RegisteredDevice.register(run.backend, resident)
        // Registers the verifier only if the back end state lacks it, so later calls reuse it.
        if (run.backend.state.verifiers[VERIFIER] == null) run.backend.registerVerifier(VERIFIER, "Cooperative Bank of Kochi")
        // Stores the credential for the resident through the handler returned by registration.
        Screens.storeCredential(handler, resident)
        return resident
    }

    /** A new resident of these tests, Kavya Menon; her Aadhaar number does not end in 0, which would mean an unhashed secure QR. */
    private fun resident(run: AppRun): BackendState.Resident =
        generateSequence { Screens.newResident(run.backend, "Kavya Menon", "1992-07-14") }.first { it.uid.last() != '0' }.apply {
            careOf = "C/O Suresh Menon"; house = "12/4"; street = "MG Road"; locality = "Kadavanthra"; vtc = "Ernakulam"
            po = "Kadavanthra"; subDistrict = "Kanayannur"; district = "Ernakulam"; state = "Kerala"; pincode = "682020"
        }


    companion object {
        /**
         * Verifier id under which the requests are made and the received records are read.
         */
        private const val VERIFIER = "ovse-coop-bank-kochi"
    }
}
