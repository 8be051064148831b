package `in`.gov.valberio.pehchaan

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.tree.ComposeTree
import com.google.gson.JsonObject
import com.valberio.andromeda.server.BackendState
import com.valberio.andromeda.server.LocalBackend
import com.valberio.andromeda.v1.common.Apicommon
import `in`.gov.valberio.pehchaan.home.VirtualIdActivity
import `in`.gov.valberio.pehchaan.network.PendingAuth
import `in`.gov.valberio.pehchaan.registration.PerformAdditionalAuthenticationActivity
import `in`.gov.valberio.pehchaan.registration.RegistrationActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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
    private fun register() {
        backend = AppRun().prepare().backend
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
            addProperty("Dob", "21-08-1992")
            addProperty("Gender", "Female")
        }.toString())
    }

    private fun openVirtualId(): Activity {
        val a = Robolectric.buildActivity(VirtualIdActivity::class.java, Intent().putExtra("residentType", "A")).setup().get()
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
        val step = Robolectric.buildActivity(PerformAdditionalAuthenticationActivity::class.java, started.intent).setup().get()
        idle()
        val pending = started.intent.getParcelableExtra<PendingAuth>("extra")!!
        type(step, "Enter OTP", backend.otp(pending.challenges[0].txnid)!!)
        click(step, "Continue")
        shadowOf(a).receiveResult(started.intent, shadowOf(step).resultCode, shadowOf(step).resultIntent)
        idle()
    }

    private fun lock(a: Activity, vid: String) {
        key(a, "Lock aadhaar")
        click(a, "I have read and agree to the terms conditions and privacy policy")
        key(a, "Enter VID and lock aadhaar")
        type(a, "Enter virtual ID VID", vid)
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
        type(a, "Enter virtual ID VID", resident.vid)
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
        val manual = Robolectric.buildActivity(Class.forName(unlock.intent.component!!.className) as Class<Activity>, unlock.intent).setup().get()
        idle()
        click(manual, "Enter your VID")
        val login = shadowOf(manual).nextStartedActivityForResult
        val reg = Robolectric.buildActivity(RegistrationActivity::class.java, login.intent).setup().get()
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
}
