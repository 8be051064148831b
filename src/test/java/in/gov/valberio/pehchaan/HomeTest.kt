package `in`.gov.valberio.pehchaan

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.tree.ComposeTree
import com.google.gson.Gson
import com.valberio.andromeda.server.BackendState
import com.valberio.andromeda.server.LocalBackend
import com.valberio.network.DeviceInfo
import `in`.gov.valberio.pehchaan.home.MainActivity
import `in`.gov.valberio.pehchaan.utility.featureflags.FeatureFlagHolder
import `in`.gov.valberio.pehchaan.consent.ConsentApproveActivity
import `in`.gov.valberio.pehchaan.home.AppSupportActivity
import `in`.gov.valberio.pehchaan.`in`.gov.uidai.pehchaan.home.AadhaarDownloadSuccessActivity
import `in`.gov.valberio.pehchaan.`in`.gov.uidai.pehchaan.home.ProfileActivity
import `in`.gov.valberio.pehchaan.language.LanguageSelectionActivity
import `in`.gov.valberio.pehchaan.onboarding.SplashActivity
import `in`.gov.valberio.pehchaan.registration.PerformAdditionalAuthenticationActivity
import `in`.gov.valberio.pehchaan.registration.ProfileAdditionActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import `in`.gov.valberio.pehchaan.Screens.click
import `in`.gov.valberio.pehchaan.Screens.faceStepUp
import `in`.gov.valberio.pehchaan.Screens.idle
import `in`.gov.valberio.pehchaan.Screens.idleUntil
import `in`.gov.valberio.pehchaan.Screens.open
import `in`.gov.valberio.pehchaan.Screens.texts
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import androidx.lifecycle.lifecycleScope
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import `in`.gov.valberio.pehchaan.network.ApiState
import `in`.gov.valberio.pehchaan.registration.FaceAuthActivity
import `in`.gov.valberio.pehchaan.registration.models.createpid.CaptureRequest
import kotlinx.coroutines.launch

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private lateinit var backend: LocalBackend
    private lateinit var resident: BackendState.Resident
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun closeScreens() {
        Screens.closeAll()
        FeatureFlagHolder.repository = null
    }

    /** A resident registered on this device, with the credential the app downloads and stores. */
    private fun register(name: String = "Meera Nair") {
        backend = AppRun().prepare().backend
        Screens.freshViewModelFactory()
        resident = Screens.newResident(backend, name)
        val handler = RegisteredDevice.register(backend, resident)
        Screens.storeCredential(handler, resident)
        Screens.flagsOn()
    }

    private fun home(): MainActivity {
        val home = open(MainActivity::class.java, Intent())
        idleUntil { texts(home).contains("Tap to reveal") }
        return home
    }

    /**
     * A website's login QR for the resident, scanned from home: the face authentication screen it
     * starts in login mode, with the QR as the token and its transaction in the PidOptions.
     */
    private fun scanLoginQr(home: MainActivity): FaceAuthActivity {
        backend.registerVerifier("state-portal", "State Services Portal")
        val qr = backend.loginRequest("state-portal", resident.uid)
        click(home, "Scan")
        val scanner = shadowOf(home).nextStartedActivityForResult
        shadowOf(home).receiveResult(scanner.intent, Activity.RESULT_OK, Intent().putExtra("barcode_result", qr))
        idleUntil { shadowOf(home).peekNextStartedActivityForResult() != null }
        val started = shadowOf(home).nextStartedActivityForResult.intent
        assertEquals(FaceAuthActivity::class.java.name, started.component!!.className)
        assertTrue(started.getBooleanExtra("IsLoginFlow", false))
        assertEquals(qr, started.getStringExtra("qrData"))
        assertTrue(started.getStringExtra("request")!!.contains("value=\"${MainActivity.extractJwtClaim(qr, "txn")}\""))
        return open(FaceAuthActivity::class.java, started)
    }

    /** The capture screen's PID data of this face for the login's transaction, as its view model hands it on. */
    private fun captured(login: FaceAuthActivity, embedding: FloatArray) {
        val capture = JsonObject().apply {
            addProperty("txnId", CaptureRequest.captureRequestFromXML(login.request).txnID)
            addProperty("bestImageIndex", 0)
            add("pidData", JsonParser.parseString(String(android.util.Base64.decode(RegisteredDevice.faceCapture(embedding), 0))))
        }
        login.lifecycleScope.launch {
            login.viewModel.captureResponse.emit(ApiState.Content(android.util.Base64.encodeToString(capture.toString().toByteArray(), 0)))
        }
        idleUntil { login.isFinishing }
    }

    /** Opens the biometric sheet from its [state] chip and confirms [action] with the device credential. */
    private fun confirmBiometrics(home: MainActivity, state: String, action: String) {
        click(home, state)
        click(home, action)
        val confirm = shadowOf(home).nextStartedActivityForResult
        assertEquals("android.app.action.CONFIRM_DEVICE_CREDENTIAL", confirm.intent.action)
        shadowOf(home).receiveResult(confirm.intent, Activity.RESULT_OK, null)
    }


    @Test
    fun theCardComesOutOfItsSleeveAndBackPutsItBackBeforeLeaving() {
        register()
        val home = home()
        assertTrue(texts(home).contains(resident.name))
        assertFalse(texts(home).contains("Pull down to refresh"))
        click(home, "Tap to reveal")
        assertTrue(texts(home).contains("Pull down to refresh"))
        home.onBackPressed()
        idle()
        assertFalse(home.isFinishing)
        assertFalse(texts(home).contains("Pull down to refresh"))
        home.onBackPressed()
        assertTrue(home.isFinishing)
    }

    @Test
    fun pullingTheCardDownDownloadsItsCredentialAgainOnlyOnceForThatUid() {
        register()
        val storage = SharedPreferencesStorage(app)
        val before = storage.getSdJwtList()[0]
        val home = home()
        click(home, "Tap to reveal")
        ComposeTree.pullToRefresh(ComposeTree.root(home)!!)
        idleUntil { storage.getSdJwtList().firstOrNull().let { it != null && it != before } }
        assertNotEquals(before, storage.getSdJwtList()[0])
        assertTrue(app.getSharedPreferences("refresh_prefs", 0).getLong("last_refresh_time_${resident.uid}", 0L) > 0L)
        Screens.closeAll()
        val again = home()
        click(again, "Tap to reveal")
        val refreshed = storage.getSdJwtList()[0]
        ComposeTree.pullToRefresh(ComposeTree.root(again)!!)
        assertTrue(texts(again).contains("Please wait"))
        assertTrue(texts(again).toString(), texts(again).any { it.startsWith("Try again after 14:") })
        assertEquals(refreshed, storage.getSdJwtList()[0])
    }

    @Test
    fun aPullAfterTheWaitHasPassedDownloadsTheCredentialAgain() {
        register()
        val storage = SharedPreferencesStorage(app)
        app.getSharedPreferences("refresh_prefs", 0).edit().putLong("last_refresh_time_${resident.uid}", System.currentTimeMillis() - 86_400_000L).commit()
        val before = storage.getSdJwtList()[0]
        val home = home()
        click(home, "Tap to reveal")
        ComposeTree.pullToRefresh(ComposeTree.root(home)!!)
        idleUntil { storage.getSdJwtList().firstOrNull().let { it != null && it != before } }
        assertFalse(texts(home).contains("Please wait"))
        assertNotEquals(before, storage.getSdJwtList()[0])
    }

    @Test
    fun aProfileSwitchedOnTheProfileScreenComesBackOnTheHomeCard() {
        register()
        val other = Screens.newResident(backend, "Arjun Nair")
        val storage = SharedPreferencesStorage(app)
        storage.saveAadharDetails(Gson().toJson(mapOf("Uid" to other.uid, "ResidentName" to other.name, "Dob" to other.dob, "Gender" to other.gender, "ResidentImage" to other.photo)))
        val salt = ByteArray(16).also { java.security.SecureRandom().nextBytes(it) }
        val hash = javax.crypto.SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(javax.crypto.spec.PBEKeySpec("2580".toCharArray(), salt, 1000, 256)).encoded
        storage.saveString("user_pin_hash", java.util.Base64.getEncoder().encodeToString(salt) + ":" + java.util.Base64.getEncoder().encodeToString(hash))
        val home = home()
        click(home, "Profile")
        val started = shadowOf(home).nextStartedActivityForResult
        val profiles = open(ProfileActivity::class.java, started.intent)
        idleUntil { texts(profiles).contains(other.name) }
        click(profiles, "Switch profile")
        ComposeTree.type(ComposeTree.root(profiles)!!.descendants().last { it.text == "Enter PIN" }, "2580")
        click(profiles, "Verify")
        shadowOf(home).receiveResult(started.intent, shadowOf(profiles).resultCode, null)
        idleUntil { texts(home).contains(other.name) && !texts(home).contains(resident.name) }
        assertTrue(texts(home).contains(other.name))
        assertEquals(other.uid, storage.getActiveUid())
    }

    @Test
    fun aTemporaryUnlockShowsItsCountdownOnHome() {
        register()
        val until = System.currentTimeMillis() + 600_000L
        backend.state.resident(resident.uid).apply {
            biometricsLocked = true
            biometricsUnlockedUntil = until
        }
        val home = home()
        idleUntil { texts(home).contains("Biometrics unlocked") }
        click(home, "Biometrics unlocked")
        assertTrue(texts(home).contains("We will lock it again in"))
        assertTrue(texts(home).toString(), texts(home).any { Regex("(9|10) min \\d+ s").matches(it) })
        assertEquals(until, home.mainViewModel.prefsManager.sharedPreferences.getLong("temp_unlock_end_time", 0L))
    }

    @Test
    fun completeShareFromTheShareSheetSendsTheStoredCredentialAsAZip() {
        register()
        val home = home()
        click(home, "Selective share")
        click(home, "Complete share")
        val chooser = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("application/zip", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.type)
        val zip = java.util.zip.ZipFile(java.io.File(home.cacheDir, "Credential.zip"))
        val shared = zip.getInputStream(zip.getEntry("Credential.txt")).readBytes().decodeToString()
        assertEquals(SharedPreferencesStorage(app).getSdJwtList()[0], shared)
    }

    @Test
    fun downloadAadhaarSavesThePdfAndOpensTheSuccessScreen() {
        register()
        val home = home()
        click(home, "Download Aadhaar")
        click(home, "Download")
        idleUntil { shadowOf(home).peekNextStartedActivity() != null }
        val started = shadowOf(home).nextStartedActivity
        assertEquals(AadhaarDownloadSuccessActivity::class.java.name, started.component!!.className)
    }

    @Test
    fun theUnmaskedAadhaarIsDownloadedOnlyAfterAFaceStepUp() {
        register()
        val home = home()
        click(home, "Download Aadhaar")
        click(home, "Unmasked Aadhaar")
        click(home, "Download")
        faceStepUp(home)
        idleUntil { shadowOf(home).peekNextStartedActivity() != null }
        assertEquals(AadhaarDownloadSuccessActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        assertTrue(java.io.File(home.cacheDir, "aadhaar_base64.txt").length() > 0)
    }

    @Test
    fun lockingBiometricsAfterTheDeviceCredentialLocksThemAtUidai() {
        register()
        val home = home()
        confirmBiometrics(home, "Biometrics unlocked", "Lock Biometrics")
        idle()
        faceStepUp(home)
        idleUntil { backend.state.resident(resident.uid).biometricsLocked && texts(home).contains("Biometrics locked") }
        assertTrue(backend.state.resident(resident.uid).biometricsLocked)
        assertTrue(texts(home).contains("Biometrics locked"))
    }

    @Test
    fun unlockingLockedBiometricsIsRefusedUntilAFaceCapture() {
        register()
        backend.state.resident(resident.uid).biometricsLocked = true
        val home = home()
        idleUntil { texts(home).contains("Biometrics locked") }
        confirmBiometrics(home, "Biometrics locked", "Unlock Biometrics")
        idleUntil { shadowOf(home).peekNextStartedActivityForResult() != null }
        val faceStep = shadowOf(home).nextStartedActivityForResult
        assertEquals(PerformAdditionalAuthenticationActivity::class.java.name, faceStep.intent.component!!.className)
        assertTrue(backend.state.resident(resident.uid).biometricsLocked)
    }

    @Test
    fun logOutFromTheSecurityTabAsksFirstThenErasesEveryProfileAndStartsAgain() {
        register()
        val home = home()
        click(home, "Security")
        click(home, home.getString(R.string.log_out))
        click(home, home.getString(R.string.logout_dialog_cancel))
        assertTrue(SharedPreferencesStorage(app).getAadharDetails().isNotEmpty())
        click(home, home.getString(R.string.log_out))
        click(home, home.getString(R.string.logout_dialog_confirm))
        idleUntil { shadowOf(home).peekNextStartedActivity() != null }
        assertEquals(SplashActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        assertTrue(SharedPreferencesStorage(app).getAadharDetails().isEmpty())
    }

    @Test
    fun theCardsToggleShowsTheWholeNumberThenMasksItAgain() {
        register()
        val home = home()
        click(home, "Tap to reveal")
        val toggle = { ComposeTree.click(ComposeTree.root(home)!!.descendants().filter { it.kind == "IconButton" }.elementAt(2)); idle() }
        toggle()
        assertTrue(texts(home).containsAll(listOf(resident.uid.take(4), resident.uid.substring(4, 8))))
        toggle()
        assertFalse(texts(home).contains(resident.uid.take(4)))
    }

    @Test
    fun securityTabLoadsTheHistoryAndHoldsTheNextRefreshFor15Minutes() {
        register()
        val home = home()
        click(home, "Security")
        click(home, "Refresh")
        idleUntil { texts(home).any { it.startsWith("Modality") } }
        assertTrue(texts(home).contains("Demographic"))
        click(home, "Refresh")
        assertTrue(texts(home).toString(), texts(home).any { it.startsWith("Please wait, you can refresh again in 14 min") })
    }

    @Test
    fun aProfileRemovedElsewhereIsDroppedOnStartAndTheAppRestarts() {
        register()
        backend.state.device(DeviceInfo.getAndroidId(app)).profileRemove.add(resident.uid)
        val home = open(MainActivity::class.java, Intent())
        idleUntil { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { shadowOf(home).peekNextStartedActivity()?.component?.className == SplashActivity::class.java.name }
        assertEquals(SplashActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        assertTrue(SharedPreferencesStorage(app).getAadharDetails().isEmpty())
        assertFalse(backend.state.device(DeviceInfo.getAndroidId(app)).uids.contains(resident.uid))
    }

    @Test
    fun anApprovedUpdateHasTheProfilesRefreshedOnTheNextStart() {
        register()
        val u = BackendState.UpdateRequest().apply { srn = "71234567890123"; uid = resident.uid; type = "email"; status = "IN_PROGRESS" }
        u.newValues["email"] = "new." + resident.email
        backend.state.updateRequests[u.srn] = u
        backend.processUpdate(u.srn, true)
        open(MainActivity::class.java, Intent())
        idleUntil { ShadowDialog.getLatestDialog() != null }
        assertEquals("Some of the Registered profiles have been updated",
            ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        assertTrue(backend.state.device(DeviceInfo.getAndroidId(app)).vcRefresh.isEmpty())
    }

    @Test
    fun anAppsRequestOpensTheConsentScreenAndTheCredentialGoesBackToTheApp() {
        register()
        backend.registerVerifier("bank", "Cooperative Bank of Kochi")
        val request = backend.verifierRequest("bank", listOf("residentname"), false, "app")
        val home = open(MainActivity::class.java, Intent().putExtra("request", request).putExtra("intentAction", "in.gov.valberio.pehchaan.INTENT_REQUEST"))
        idleUntil { shadowOf(home).peekNextStartedActivityForResult() != null }
        val consent = shadowOf(home).nextStartedActivityForResult
        assertEquals(ConsentApproveActivity::class.java.name, consent.intent.component!!.className)
        val disclosed = SharedPreferencesStorage(app).getSdJwtList()[0]
        shadowOf(home).receiveResult(consent.intent, Activity.RESULT_OK, Intent().putExtra("SDJwt", disclosed))
        idle()
        assertTrue(home.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(home).resultCode)
        assertEquals(disclosed, shadowOf(home).resultIntent.getStringExtra("credential"))
    }

    @Test
    fun aWebsitesLoginQrScannedOnHomeLogsTheResidentInWithHerFace() {
        register()
        val login = scanLoginQr(home())
        captured(login, RegisteredDevice.face)
        assertEquals(2000, shadowOf(login).resultCode)
        val received = backend.verifierReceived("state-portal").single()
        assertEquals(listOf("login", resident.uid), listOf(received["kind"], received["uid"]))
        assertTrue(backend.state.authHistory.any { it.uid == resident.uid && it.agency == "State Services Portal" })
    }

    @Test
    fun aLoginWithAnotherFaceIsRefusedAndHomeAsksToRetry() {
        register()
        val home = home()
        val login = scanLoginQr(home)
        captured(login, FloatArray(512) { (Math.cos(it * 1.3) * 0.1).toFloat() })
        assertEquals(2001, shadowOf(login).resultCode)
        assertTrue(backend.verifierReceived("state-portal").isEmpty())
        shadowOf(home).receiveResult(login.intent, shadowOf(login).resultCode, shadowOf(login).resultIntent)
        assertEquals("Please retry", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theTopBarAndHelpTabOpenTheirScreens() {
        register()
        val home = home()
        fun opens(text: String, cls: Class<*>) {
            click(home, text)
            val started = shadowOf(home).nextStartedActivityForResult?.intent ?: shadowOf(home).nextStartedActivity
            assertEquals(text, cls.name, started?.component?.className)
        }
        opens("Profile", ProfileActivity::class.java)
        opens("Add profile", ProfileAdditionActivity::class.java)
        opens("Language", LanguageSelectionActivity::class.java)
        click(home, "Help")
        opens("Contact us", AppSupportActivity::class.java)
    }
}
