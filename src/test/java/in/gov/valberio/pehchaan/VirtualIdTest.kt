/*
 * Robolectric tests that drive the Security tab, the Virtual ID screen, Aadhaar lock and unlock,
 * and the TOTP screen against a LocalBackend. Every test first calls register(), which fills the
 * shared backend and resident fields, and Screens.reset() clears them after each test. Robolectric
 * only records started activities and never opens them, so the helpers do the handoff by hand.
 * They peek until an intent is queued, open the target with Screens.open, and hand step-up results
 * back with receiveResult. Assertions read both the composed texts and the resident's fields, so
 * each test checks what the screen shows and what the back end changed.
 */
package `in`.gov.valberio.pehchaan

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import androidx.compose.ui.test.tree.ComposeTree
import com.google.gson.JsonObject
import com.valberio.andromeda.server.BackendState
import com.valberio.andromeda.server.LocalBackend
import com.valberio.andromeda.server.Totp
import com.valberio.andromeda.v1.security.Apisecurityservice
import com.valberio.network.DeviceInfo
import `in`.gov.valberio.pehchaan.home.MainActivity
import `in`.gov.valberio.pehchaan.home.TotpActivity
import `in`.gov.valberio.pehchaan.home.TotpActivityViewModel
import `in`.gov.valberio.pehchaan.home.VirtualIdActivity
import `in`.gov.valberio.pehchaan.Screens.click
import `in`.gov.valberio.pehchaan.Screens.faceStepUp
import `in`.gov.valberio.pehchaan.Screens.idle
import `in`.gov.valberio.pehchaan.Screens.idleUntil
import `in`.gov.valberio.pehchaan.Screens.open
import `in`.gov.valberio.pehchaan.Screens.texts
import `in`.gov.valberio.pehchaan.network.ApiAction
import `in`.gov.valberio.pehchaan.network.ApiRequestHandler
import `in`.gov.valberio.pehchaan.network.PendingAuth
import `in`.gov.valberio.pehchaan.utility.featureflags.FeatureFlagHolder
import `in`.gov.valberio.pehchaan.registration.PerformAdditionalAuthenticationActivity
import `in`.gov.valberio.pehchaan.registration.RegistrationActivity
import `in`.gov.valberio.pehchaan.util.AppSecurityActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Virtual ID, Aadhaar lock and unlock, and TOTP, each for a resident registered on this device
 * through the registration screens. The face and OTP step-ups are answered as the capture
 * screens answer them.
 */
@RunWith(RobolectricTestRunner::class)
class VirtualIdTest {
    /**
     * Set only by register(), so a helper used before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var backend: LocalBackend
    /**
     * The tests read vid and aadhaarLocked from this after driving the screens and set
     * biometricsLocked on it directly. They therefore depend on it being the back end's own record
     * and not a snapshot.
     */
    private lateinit var resident: BackendState.Resident

    /** Closes the screens and forgets the stored profiles, so no later test starts with this resident. */
    @After
    fun closeScreens() = Screens.reset()

    /**
     * Spaces are removed before comparing, so a VID shown in groups such as "1234 5678 9012 3456"
     * still matches "1234567890123456". The VID must still be the whole text of a single node.
     */
    private fun shows(a: Activity, vid: String) = texts(a).any { it.replace(" ", "") == vid }

    /** Clicks the last node with this text: the button of a sheet rather than a title above it. */
    private fun key(a: Activity, text: String) {
        // The !! fails if the activity has no composition yet, and last throws
        // NoSuchElementException when no node carries the text.
        ComposeTree.click(ComposeTree.root(a)!!.descendants().last { it.text == text })
        idle()
    }

    private fun type(a: Activity, label: String, value: String) {
        // Finds the field by its label text and types into it; the !! fails if no node has that
        // label.
        ComposeTree.type(ComposeTree.findByText(ComposeTree.root(a)!!, label)!!, value)
        idle()
    }

    /** A new resident, registered on this device with the details the registration stores. */
    private fun register() {
        // Splits the returned pair into the back end and the resident that the other helpers and
        // assertions use.
        Screens.registeredResident("Kavya Rao", "1992-08-21").let { (b, r) -> backend = b; resident = r }
        Screens.flagsOn(emptyList())
    }

    /** The home screen's Security tab, where the VID, TOTP and app security cards are. */
    private fun securityTab(): MainActivity {
        val home = open(MainActivity::class.java, Intent())
        // Waits for the tab label to be composed so that the click has a node to hit.
        idleUntil { texts(home).contains("Security") }
        click(home, "Security")
        idleUntil { texts(home).contains("Virtual ID and Aadhaar lock") }
        return home
    }

    /** The screen the home's "Virtual ID and Aadhaar lock" card opens. */
    private fun openVirtualId(): Activity {
        val home = securityTab()
        click(home, "Virtual ID and Aadhaar lock")
        // The card click only queues an intent. The peek waits for it, nextStartedActivity
        // consumes it, and the VID screen is then opened with that same intent.
        idleUntil { shadowOf(home).peekNextStartedActivity() != null }
        val a = open(VirtualIdActivity::class.java, shadowOf(home).nextStartedActivity)
        // Returns only once the fetched VID is on screen, so callers start from a loaded screen.
        idleUntil { shows(a, resident.vid) }
        return a
    }


    /** Enters the OTP the back end sent in the step-up screen the activity started. */
    private fun otpStepUp(a: Activity) {
        // The step-up is started for a result, so it shows up in the for-result queue and not the
        // plain one.
        idleUntil { shadowOf(a).peekNextStartedActivityForResult() != null }
        val started = shadowOf(a).nextStartedActivityForResult
        val step = open(PerformAdditionalAuthenticationActivity::class.java, started.intent)
        idle()
        // The step-up intent carries a PendingAuth under "extra". The OTP is looked up by the
        // txnid of its first challenge, and the !! fails if the back end holds no OTP for that
        // transaction.
        val pending = started.intent.getParcelableExtra<PendingAuth>("extra")!!
        type(step, "Enter OTP", backend.otp(pending.challenges[0].txnid)!!)
        click(step, "Continue")
        // Robolectric does not pass results between activities, so the step-up's result code and
        // data are given to the starting activity by hand.
        shadowOf(a).receiveResult(started.intent, shadowOf(step).resultCode, shadowOf(step).resultIntent)
        idle()
    }

    /** Types into the VID field of the lock and unlock confirmation screen. */
    private fun typeVid(a: Activity, vid: String) {
        // Takes the first editable node on the screen, which the lock helper treats as the VID
        // field.
        ComposeTree.type(ComposeTree.root(a)!!.descendants().first { it.onValueChange != null }, vid)
        idle()
    }

    /**
     * Accepts the terms, types the VID and confirms it. The lock is not yet done at that point,
     * because the tests then press "Lock Aadhaar" again and answer an OTP step-up.
     */
    private fun lock(a: Activity, vid: String) {
        key(a, "Lock Aadhaar")
        click(a, "I have read and agree to the terms & conditions and privacy policy")
        key(a, "Enter VID and lock Aadhaar")
        typeVid(a, vid)
        key(a, "Confirm")
    }

    @Test
    fun securityTabCardsOpenAppSecurityTotpAndTheVirtualId() {
        register()
        val home = securityTab()
        // Each card must start exactly the activity paired with it. nextStartedActivity consumes
        // each intent, so the next round's peek sees only the intent its own click queued.
        for ((card, screen) in listOf("App security" to AppSecurityActivity::class.java, "Generate TOTP" to TotpActivity::class.java,
            "Virtual ID and Aadhaar lock" to VirtualIdActivity::class.java)) {
            click(home, card)
            idleUntil { shadowOf(home).peekNextStartedActivity() != null }
            assertEquals(card, screen.name, shadowOf(home).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun vidGuideSheetOpensAndIsDismissedByItsButton() {
        register()
        val a = openVirtualId()
        click(a, "What can I do with my VID?")
        // The sheet's button is the decompiled ComposableSingletons$VirtualIdScreensKt lambda.
        assertTrue(texts(a).contains("I understand"))
        click(a, "I understand")
        assertFalse(texts(a).contains("I understand"))
    }

    @Test
    fun retrievesCopiesAndGeneratesTheVid() {
        register()
        val a = openVirtualId()
        val old = resident.vid
        assertTrue(shows(a, old))
        click(a, "Copy VID")
        // The copied VID must be the first item of the primary clip.
        assertEquals(old, a.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString())
        click(a, "Forgot VID")
        key(a, "Send message")
        // key() pressed the sheet's button, which starts an SMS intent. That intent is taken from
        // the queue here.
        val sms = shadowOf(a).nextStartedActivity
        assertEquals("smsto:5550100", sms.data.toString())
        // The body is "RVID" followed by the last four characters of the UID, so a UID ending in
        // 4321 gives "RVID 4321".
        assertEquals("RVID " + resident.uid.takeLast(4), sms.getStringExtra("sms_body"))
        key(a, "Generate new VID")
        key(a, "Confirm")
        // Generating a VID needs a face step-up, which Screens.faceStepUp answers.
        faceStepUp(a)
        idleUntil { texts(a).contains("Success") }
        // The back end has replaced the resident's VID, and the screen must now show the new one.
        assertNotEquals(old, resident.vid)
        assertTrue(shows(a, resident.vid))
    }

    @Test
    fun locksAadhaarOnlyWithTheCurrentVid() {
        register()
        val a = openVirtualId()
        // The reversed VID is used as a wrong VID. The screen must reject it and leave the Aadhaar
        // unlocked.
        lock(a, resident.vid.reversed())
        assertTrue(texts(a).contains("Entered VID does not match current VID"))
        assertFalse(resident.aadhaarLocked)
        resident.biometricsLocked = true
        // The confirmation screen is still open after the mismatch, so the correct VID is typed
        // and confirmed there.
        typeVid(a, resident.vid)
        key(a, "Confirm")
        key(a, "Lock Aadhaar")
        // The lock itself needs an OTP step-up before the back end locks the Aadhaar.
        otpStepUp(a)
        idleUntil { texts(a).contains("Your Aadhaar is locked") }
        assertTrue(resident.aadhaarLocked)
        assertTrue(texts(a).contains("Your Aadhaar is locked"))
    }

    @Test
    fun unlocksAadhaarWithTheVid() {
        register()
        val a = openVirtualId()
        resident.biometricsLocked = true
        lock(a, resident.vid)
        key(a, "Lock Aadhaar")
        otpStepUp(a)
        // Waits for both the back-end flag and the screen text, since either one can lag behind
        // the other.
        idleUntil { resident.aadhaarLocked && texts(a).contains("Your Aadhaar is locked") }
        click(a, "Done")
        key(a, "Unlock Aadhaar")
        val unlock = shadowOf(a).nextStartedActivityForResult
        // Unlocking is started for a result with flow type "unlock". The target class is read from
        // the intent's component and opened by reflection.
        assertEquals("unlock", unlock.intent.getStringExtra("extra_flow_type"))
        @Suppress("UNCHECKED_CAST")
        val manual = open(Class.forName(unlock.intent.component!!.className) as Class<Activity>, unlock.intent)
        idle()
        click(manual, "Enter your VID")
        // The manual entry screen's "Enter your VID" starts a registration screen for a result.
        val login = shadowOf(manual).nextStartedActivityForResult
        val reg = open(RegistrationActivity::class.java, login.intent)
        idle()
        click(reg, "Login using VID")
        // Each digit is pressed through key(), which takes the last node with that text, so it
        // hits the on-screen keypad button.
        for (d in resident.vid) key(reg, d.toString())
        click(reg, "Continue")
        otpStepUp(reg)
        idleUntil { reg.isFinishing }
        // Results are passed back up the chain one step at a time: registration to the manual
        // screen, then the manual screen to the VID screen.
        shadowOf(manual).receiveResult(login.intent, shadowOf(reg).resultCode, shadowOf(reg).resultIntent)
        idleUntil { manual.isFinishing }
        shadowOf(a).receiveResult(unlock.intent, shadowOf(manual).resultCode, shadowOf(manual).resultIntent)
        idle()
        assertFalse(resident.aadhaarLocked)
        assertTrue(texts(a).contains("You have successfully unlocked your Aadhaar"))
    }

    /**
     * Regex.matches needs the whole text to be exactly eight digits.
     */
    private val digits8 = Regex("\\d{8}")

    /** The 8-digit code the TOTP screen shows. */
    private fun shownCode(a: Activity) = texts(a).singleOrNull(digits8::matches) ?: error(ComposeTree.root(a)?.dump() ?: "no composition")

    /**
     * The back end's codes for the resident's secret now: this 30-second step and the one that just
     * ended (the screen looks twice a second).
     */
    private fun serverCodes() = System.currentTimeMillis().let { now ->
        setOf(Totp.code(resident.totpSecret, now), Totp.code(resident.totpSecret, now - 30_000))
    }

    @Test
    fun totpShowsTheCodeOfTheFetchedSecretNotTheSecret() {
        register()
        val a = open(TotpActivity::class.java, Intent())
        idleUntil { texts(a).any(digits8::matches) }
        // The shown code must be one the back end's secret produces.
        assertTrue(shownCode(a) in serverCodes())
        // The secret must never appear, even as part of a longer text.
        assertFalse(texts(a).any { resident.totpSecret in it })
        // The fetched secret is stored under the resident's UID.
        assertEquals(resident.totpSecret, SharedPreferencesStorage(a).getString(resident.uid))
    }

    @Test
    fun totpIsRefusedForAProfileWhoseMobileThisDeviceDidNotVerify() {
        register()
        val app = RuntimeEnvironment.getApplication()
        // A second resident is added only through the profile-addition token upgrade, with an
        // enrolled face and this device's Android ID. This is the profile whose mobile the test
        // treats as unverified on this device.
        val member = Screens.newResident(backend, "Arjun Rao", "1990-02-11", "M")
        backend.enrollFace(member.uid, RegisteredDevice.face)
        val added = RegisteredDevice.call<Apisecurityservice.TokenUpgradeRequestPayload, Apisecurityservice.TokenUpgradeResponsePayload>(
            ApiRequestHandler.getInstance(app), Apisecurityservice.TokenUpgradeRequestPayload.newBuilder().setUid(member.uid)
                .setPidRequest(RegisteredDevice.faceCapture(RegisteredDevice.face)).setDeviceId(DeviceInfo.getAndroidId(app)).build(),
            ApiAction.PROFILE_ADDITION
        )
        val storage = SharedPreferencesStorage(app)
        storage.saveUpgradedTokens(added)
        // The member's entry is put ahead of the registered resident's existing entries.
        storage.setAadharDetails(listOf(JsonObject().apply {
            addProperty("Uid", member.uid)
            addProperty("ResidentName", member.name)
        }.toString()) + storage.getAadharDetails())

        val a = open(TotpActivity::class.java, Intent())
        idleUntil { texts(a).contains("TOTP service not available") }
        // On failure, the tree dump is the assertion message.
        assertTrue(ComposeTree.root(a)?.dump() ?: "no composition", texts(a).contains("TOTP service not available"))
        assertFalse(texts(a).any(digits8::matches))

        // Calls the view model directly with the member's UID in both arguments, so the refusal is
        // checked apart from the screen.
        val model = TotpActivityViewModel(app)
        model.getTotpSecret(member.uid, member.uid)
        idle()
        assertNull(model.secret.value)
        // No secret may be kept in the model or written to storage.
        assertNull(storage.getString(member.uid))
    }
}
