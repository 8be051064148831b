package `in`.gov.valberio.pehchaan

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.tree.ComposeTree
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonObject
import com.valberio.andromeda.server.BackendState
import com.valberio.andromeda.server.LocalBackend
import com.valberio.andromeda.server.Totp
import com.valberio.andromeda.v1.security.Apisecurityservice
import com.valberio.network.DeviceInfo
import com.valberio.andromeda.v1.common.Apicommon
import `in`.gov.valberio.pehchaan.home.TotpActivity
import `in`.gov.valberio.pehchaan.home.TotpActivityViewModel
import `in`.gov.valberio.pehchaan.home.VirtualIdActivity
import `in`.gov.valberio.pehchaan.network.ApiAction
import `in`.gov.valberio.pehchaan.network.ApiRequestHandler
import `in`.gov.valberio.pehchaan.network.PendingAuth
import `in`.gov.valberio.pehchaan.registration.PerformAdditionalAuthenticationActivity
import `in`.gov.valberio.pehchaan.registration.RegistrationActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Virtual ID, Aadhaar lock and unlock, and TOTP, each for a resident registered on this device
 * through the registration screens. The face and OTP step-ups are answered as the capture
 * screens answer them.
 */
@RunWith(RobolectricTestRunner::class)
class VirtualIdTest {
    private lateinit var backend: LocalBackend
    private lateinit var resident: BackendState.Resident

    private fun idle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        ComposeTree.idle()
        Thread.sleep(30)
    }

    private fun idleUntil(condition: () -> Boolean) {
        repeat(300) {
            if (condition()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            ComposeTree.idle()
            Thread.sleep(50)
        }
    }

    private fun texts(a: Activity) = ComposeTree.root(a)?.texts() ?: emptyList()

    private val opened = mutableListOf<ActivityController<out Activity>>()

    private fun <T : Activity> open(cls: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(cls, intent).setup().also { opened.add(it) }.get()

    /** Closes the screens and forgets the stored profiles, so no later test starts with this resident. */
    @After
    fun closeScreens() {
        opened.asReversed().forEach { it.pause().stop().destroy() }
        SharedPreferencesStorage(RuntimeEnvironment.getApplication()).prefs.edit().clear().commit()
    }

    private fun shows(a: Activity, vid: String) = texts(a).any { it.replace(" ", "") == vid }

    private fun click(a: Activity, text: String) {
        val root = ComposeTree.root(a)!!
        ComposeTree.click(ComposeTree.findByText(root, text) ?: ComposeTree.findByDescription(root, text) ?: error("no $text in ${root.dump()}"))
        idle()
    }

    /** Clicks the last node with this text: the button of a sheet rather than a title above it. */
    private fun key(a: Activity, text: String) {
        ComposeTree.click(ComposeTree.root(a)!!.descendants().last { it.text == text })
        idle()
    }

    private fun type(a: Activity, label: String, value: String) {
        ComposeTree.type(ComposeTree.findByText(ComposeTree.root(a)!!, label)!!, value)
        idle()
    }

    /** A new resident, registered on this device, with the details the registration stores. */
    /**
     * The tests share one process: the default view model factory keeps the Application of the
     * first test, so each test drops it, as a new process would have none.
     */
    private fun freshViewModelFactory() =
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)

    private fun register() {
        backend = AppRun().prepare().backend
        freshViewModelFactory()
        SharedPreferencesStorage(RuntimeEnvironment.getApplication()).prefs.edit().clear().commit()
        val n = backend.state.residents.size
        resident = backend.state.addResident(
            BackendState.withCheckDigit("5" + (6789012340L + n * 7919L).toString().takeLast(10)),
            BackendState.withCheckDigit("97" + (1234567890123L + n * 104729L).toString().takeLast(13)),
            "Kavya Rao", "1992-08-21", "F", "98" + (76000000L + n).toString().takeLast(8)
        )
        RegisteredDevice.register(backend, resident)
        SharedPreferencesStorage(RuntimeEnvironment.getApplication()).saveAadharDetails(JsonObject().apply {
            addProperty("Uid", resident.uid)
            addProperty("ResidentName", resident.name)
            addProperty("ResidentImage", resident.photo)
            addProperty("Dob", resident.dob)
            addProperty("Gender", resident.gender)
            addProperty("Mobile", resident.mobile)
            addProperty("Email", resident.email)
        }.toString())
    }

    private fun openVirtualId(): Activity {
        val a = open(VirtualIdActivity::class.java, Intent().putExtra("residentType", "A"))
        idleUntil { shows(a, resident.vid) }
        return a
    }

    /** Answers the face step-up with the enrolled face, as the face capture screen does. */
    private fun faceStepUp(a: Activity) {
        idleUntil { shadowOf(a).peekNextStartedActivityForResult() != null }
        val started = shadowOf(a).nextStartedActivityForResult
        val pending = started.intent.getParcelableExtra<PendingAuth>("extra")!!
        val capture = Apicommon.AuthCaptureSequence.newBuilder().addCaptures(
            Apicommon.AuthCapture.newBuilder().setTxnid(pending.challenges[0].txnid)
                .setMethod(Apicommon.AuthMethod.FACE).setData(RegisteredDevice.faceCapture(RegisteredDevice.face))
        ).build()
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("authCaptureSequence", capture.toByteArray()))
        idle()
    }

    /** Enters the OTP the back end sent in the step-up screen the activity started. */
    private fun otpStepUp(a: Activity) {
        idleUntil { shadowOf(a).peekNextStartedActivityForResult() != null }
        val started = shadowOf(a).nextStartedActivityForResult
        val step = open(PerformAdditionalAuthenticationActivity::class.java, started.intent)
        idle()
        val pending = started.intent.getParcelableExtra<PendingAuth>("extra")!!
        type(step, "Enter OTP", backend.otp(pending.challenges[0].txnid)!!)
        click(step, "Continue")
        shadowOf(a).receiveResult(started.intent, shadowOf(step).resultCode, shadowOf(step).resultIntent)
        idle()
    }

    /** Types into the VID field of the lock and unlock confirmation screen. */
    private fun typeVid(a: Activity, vid: String) {
        ComposeTree.type(ComposeTree.root(a)!!.descendants().first { it.onValueChange != null }, vid)
        idle()
    }

    private fun lock(a: Activity, vid: String) {
        key(a, "Lock aadhaar")
        click(a, "I have read and agree to the terms conditions and privacy policy")
        key(a, "Enter VID and lock aadhaar")
        typeVid(a, vid)
        key(a, "Confirm")
    }

    @Test
    fun vidGuideSheetOpensAndIsDismissedByItsButton() {
        register()
        val a = openVirtualId()
        click(a, "What can i do with my vid1")
        // The sheet's button is the decompiled ComposableSingletons$VirtualIdScreensKt lambda.
        assertTrue(texts(a).contains("I understand5"))
        click(a, "I understand5")
        assertFalse(texts(a).contains("I understand5"))
    }

    @Test
    fun retrievesCopiesAndGeneratesTheVid() {
        register()
        val a = openVirtualId()
        val old = resident.vid
        assertTrue(shows(a, old))
        click(a, "Copy VID")
        assertEquals(old, a.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString())
        click(a, "Forgot VID")
        key(a, "Send message")
        val sms = shadowOf(a).nextStartedActivity
        assertEquals("smsto:5550100", sms.data.toString())
        assertEquals("RVID " + resident.uid.takeLast(4), sms.getStringExtra("sms_body"))
        key(a, "Generate new VID")
        key(a, "Confirm")
        faceStepUp(a)
        idleUntil { texts(a).contains("Success") }
        assertNotEquals(old, resident.vid)
        assertTrue(shows(a, resident.vid))
    }

    @Test
    fun locksAadhaarOnlyWithTheCurrentVid() {
        register()
        val a = openVirtualId()
        lock(a, resident.vid.reversed())
        assertTrue(texts(a).contains("Entered VID does not match current VID"))
        assertFalse(resident.aadhaarLocked)
        resident.biometricsLocked = true
        typeVid(a, resident.vid)
        key(a, "Confirm")
        key(a, "Lock aadhaar")
        otpStepUp(a)
        idleUntil { texts(a).contains("Your aadhaar is locked") }
        assertTrue(resident.aadhaarLocked)
        assertTrue(texts(a).contains("Your aadhaar is locked"))
    }

    @Test
    fun unlocksAadhaarWithTheVid() {
        register()
        val a = openVirtualId()
        resident.biometricsLocked = true
        lock(a, resident.vid)
        key(a, "Lock aadhaar")
        otpStepUp(a)
        idleUntil { resident.aadhaarLocked && texts(a).contains("Your aadhaar is locked") }
        click(a, "Done")
        key(a, "Unlock aadhaar")
        val unlock = shadowOf(a).nextStartedActivityForResult
        assertEquals("unlock", unlock.intent.getStringExtra("extra_flow_type"))
        @Suppress("UNCHECKED_CAST")
        val manual = open(Class.forName(unlock.intent.component!!.className) as Class<Activity>, unlock.intent)
        idle()
        click(manual, "Enter your VID")
        val login = shadowOf(manual).nextStartedActivityForResult
        val reg = open(RegistrationActivity::class.java, login.intent)
        idle()
        click(reg, "Login using VID")
        for (d in resident.vid) key(reg, d.toString())
        click(reg, "Continue")
        otpStepUp(reg)
        idleUntil { reg.isFinishing }
        shadowOf(manual).receiveResult(login.intent, shadowOf(reg).resultCode, shadowOf(reg).resultIntent)
        idleUntil { manual.isFinishing }
        shadowOf(a).receiveResult(unlock.intent, shadowOf(manual).resultCode, shadowOf(manual).resultIntent)
        idle()
        assertFalse(resident.aadhaarLocked)
        assertTrue(texts(a).contains("You have successfully unlocked your aadhaar"))
    }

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
        assertTrue(shownCode(a) in serverCodes())
        assertFalse(texts(a).any { resident.totpSecret in it })
        assertEquals(resident.totpSecret, SharedPreferencesStorage(a).getString(resident.uid))
    }

    @Test
    fun totpIsRefusedForAProfileWhoseMobileThisDeviceDidNotVerify() {
        register()
        val app = RuntimeEnvironment.getApplication()
        val n = backend.state.residents.size
        val member = backend.state.addResident(
            BackendState.withCheckDigit("4" + (3456789010L + n * 7919L).toString().takeLast(10)),
            BackendState.withCheckDigit("93" + (4567890123L + n * 104729L).toString().padStart(13, '0').takeLast(13)),
            "Arjun Rao", "1990-02-11", "M", "97" + (12000000L + n).toString().takeLast(8)
        )
        backend.enrollFace(member.uid, RegisteredDevice.face)
        val added = RegisteredDevice.call<Apisecurityservice.TokenUpgradeRequestPayload, Apisecurityservice.TokenUpgradeResponsePayload>(
            ApiRequestHandler.getInstance(app), Apisecurityservice.TokenUpgradeRequestPayload.newBuilder().setUid(member.uid)
                .setPidRequest(RegisteredDevice.faceCapture(RegisteredDevice.face)).setDeviceId(DeviceInfo.getAndroidId(app)).build(),
            ApiAction.PROFILE_ADDITION
        )
        val storage = SharedPreferencesStorage(app)
        storage.saveUpgradedTokens(added)
        storage.setAadharDetails(listOf(JsonObject().apply {
            addProperty("Uid", member.uid)
            addProperty("ResidentName", member.name)
        }.toString()) + storage.getAadharDetails())

        val a = open(TotpActivity::class.java, Intent())
        idleUntil { texts(a).contains("TOTP service not available") }
        assertTrue(ComposeTree.root(a)?.dump() ?: "no composition", texts(a).contains("TOTP service not available"))
        assertFalse(texts(a).any(digits8::matches))

        val model = TotpActivityViewModel(app)
        model.getTotpSecret(member.uid, member.uid)
        idle()
        assertNull(model.secret.value)
        assertNull(storage.getString(member.uid))
    }
}
