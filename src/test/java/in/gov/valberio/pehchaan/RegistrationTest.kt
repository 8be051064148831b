/*
 * Tests registration and PIN handling through run.step scripts, whose commands click labels, press
 * keys, send SMS and OTPs, enrol faces, feed camera frames, lock biometrics, set flags and wait,
 * against the back end state of a per-test AppRun. register() takes the resident held by asha from
 * number entry to the home screen, and most tests build on it by adding profiles, changing the
 * PIN, relaunching or locking biometrics. Assertions read the current activity, the back end's
 * devices and residents, and the details in SharedPreferencesStorage. The last two tests render
 * single composables in a bare ComponentActivity instead of going through the app.
 */
package `in`.gov.valberio.pehchaan

import com.valberio.andromeda.server.BackendState
import device.camera.ShadowYuvImage
import `in`.gov.valberio.pehchaan.home.MainActivity
import `in`.gov.valberio.pehchaan.registration.AboutAadhaarActivity
import `in`.gov.valberio.pehchaan.registration.`ComposableSingletons$PinInputActivityKt`
import `in`.gov.valberio.pehchaan.registration.LockActivity
import `in`.gov.valberio.pehchaan.registration.PinInputActivity
import `in`.gov.valberio.pehchaan.registration.RegistrationActivity
import `in`.gov.valberio.pehchaan.registration.ResumeJourneyContent
import `in`.gov.valberio.pehchaan.utility.featureflags.FeatureFlagHolder
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.GapComposer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * Registration from the launcher: Aadhaar number, consent, SIM, the binding SMS, face capture and
 * the app PIN, then the PIN on later starts.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowYuvImage::class])
class RegistrationTest {
    /**
     * JUnit makes a new instance per test, so each test prepares its own run.
     */
    private val run = AppRun().prepare()
    /**
     * Looked up in the back end state on each access.
     */
    private val asha get() = run.backend.state.resident("234567890124")
    private val rohan get() = run.backend.state.resident("345678901238")

    init {
        // Empties the device map under its own lock, so each test starts with no registered
        // device; the later single() checks depend on that.
        synchronized(run.backend.state.devices) { run.backend.state.devices.clear() }
    }

    private fun steps(vararg lines: String) = lines.forEach { run.step(it) }

    /**
     * Launches the app and opens the number field, then sends each digit as its own key step.
     */
    private fun enterNumber(number: String) {
        run.launch()
        steps("click Begin journey", "click Discover features", "key Enter your Aadhaar number")
        number.forEach { run.step("key $it") }
    }

    /** The steps of /tmp/steps/register.txt for Asha, up to the home screen, with its PIN. */
    private fun register() {
        enterNumber(asha.uid)
        // Consent checkbox, the SMS from the resident's mobile, face enrolment and four camera
        // frames; the wait gives the face check time to finish before PIN setup.
        steps("click Continue", "click Checkbox", "click Continue", "click Send SMS", "sms ${asha.mobile}",
            "click Continue to face auth", "enrol ${asha.uid} asha-enrolment", "click Proceed",
            "camera asha-open asha-open asha-closed asha-open", "wait 3000", "click Continue to set PIN")
        // The PIN is keyed twice, to set and then confirm it.
        repeat(2) { PIN.forEach { run.step("key $it") } }
        steps("click Use only PIN")
    }

    private fun keys(pin: String) = pin.forEach { run.step("key $it") }

    @After
    fun clearFlagsAndLocks() {
        // Besides screens and the flag repository, resets the lock fields that lockbio and the OTP
        // unlock set on both residents in the back end.
        Screens.closeAll()
        FeatureFlagHolder.repository = null
        listOf(asha, rohan).forEach { it.biometricsLocked = false; it.biometricsUnlockedUntil = 0L }
    }

    @Test
    fun registersFromTheLauncherToTheHomeScreen() {
        register()
        assertEquals(MainActivity::class.java, run.current.javaClass)
        // single() fails unless exactly one device was registered.
        val device = run.backend.state.devices.values.single()
        assertTrue(device.uids.contains(asha.uid))
        assertTrue(device.verifiedUids.contains(asha.uid))
        val stored = SharedPreferencesStorage(RuntimeEnvironment.getApplication()).getAadharDetails()
        assertTrue(stored.toString(), stored.any { it.contains(asha.uid) })
    }

    @Test
    fun aNumberWithAWrongCheckDigitCannotContinue() {
        // Adds one modulo 10 to the last digit, so 234567890124 is entered as 234567890125 and the
        // check digit no longer matches.
        enterNumber(asha.uid.dropLast(1) + ((asha.uid.last() - '0' + 1) % 10))
        assertEquals(RegistrationActivity::class.java, run.current.javaClass)
        // Walks from the Continue text node up to its first clickable ancestor, the node itself
        // included, and requires that it be disabled.
        assertFalse(run.node("Continue").let { generateSequence(it) { n -> n.parent }.first { n -> n.onClick != null }.enabled })
    }

    @Test
    fun aNumberTheBackEndDoesNotKnowIsRefused() {
        // withCheckDigit appends a valid check digit, so the number passes the local check and
        // only the back end can refuse it.
        val unknown = BackendState.withCheckDigit("56789012345")
        enterNumber(unknown)
        steps("click Continue", "click Checkbox", "click Continue", "click Send SMS", "sms ${asha.mobile}")
        assertEquals(RegistrationActivity::class.java, run.current.javaClass)
        assertTrue(run.backend.state.devices.values.none { it.uids.contains(unknown) })
        // No device may hold the unknown number, and face auth must not be offered.
        assertTrue(run.dump(), run.tree()!!.texts().none { it == "Continue to face auth" })
    }

    @Test
    fun aLaterStartAsksForThePinAndRefusesAWrongOne() {
        register()
        run.relaunch()
        assertEquals(PinInputActivity::class.java, run.current.javaClass)
        // The reversed PIN, 097531, differs from 135790, so it must be refused with the
        // incorrect_pin toast.
        PIN.reversed().forEach { run.step("key $it") }
        assertEquals(PinInputActivity::class.java, run.current.javaClass)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.incorrect_pin), ShadowToast.getTextOfLatestToast())
        PIN.forEach { run.step("key $it") }
        assertEquals(MainActivity::class.java, run.current.javaClass)
    }

    @Test
    fun aSecondProfileIsAddedFromHomeWithItsNumberAndFace() {
        register()
        val rohan = run.backend.state.resident("345678901238")
        steps("click Add profile", "click Enter Aadhaar number")
        rohan.uid.forEach { run.step("key $it") }
        // Enrolment comes before Continue here; the camera frames and wait are the same as in
        // register().
        steps("enrol ${rohan.uid} ravi-open", "click Continue", "click Proceed", "camera ravi-open ravi-open ravi-closed ravi-open", "wait 3000")
        assertTrue(run.backend.state.devices.values.single().verifiedUids.contains(rohan.uid))
        val stored = SharedPreferencesStorage(RuntimeEnvironment.getApplication()).getAadharDetails()
        assertTrue(run.dump(), stored.any { it.contains(rohan.uid) })
    }

    @Test
    fun aProfileWithLockedBiometricsIsAddedByItsVidAfterATemporaryUnlock() {
        register()
        steps("lockbio ${rohan.uid}", "click Add profile", "click Enter Aadhaar number")
        keys(rohan.uid)
        steps("click Continue", "click Continue", "click Login using VID")
        // Delete is pressed twelve times before vidkeys enters the VID.
        repeat(12) { run.step("click Delete") }
        // Temporary unlock, the OTP to the second resident's mobile, then the same face capture as
        // register().
        steps("vidkeys ${rohan.uid}", "click Continue", "click Temporarily unlock biometrics", "click Unlock and continue",
            "otp Enter OTP ${rohan.mobile}", "click Continue", "click Continue to face auth", "enrol ${rohan.uid} ravi-open",
            "click Proceed", "camera ravi-open ravi-open ravi-closed ravi-open", "wait 3000")
        assertTrue(run.backend.state.devices.values.single().verifiedUids.contains(rohan.uid))
    }

    @Test
    fun thePinChangedFromAppSecurityIsTheOneALaterStartAsksFor() {
        register()
        steps("click Security", "click App security", "click Change PIN")
        // The new PIN is keyed first and must be refused as the current PIN; then come the current
        // PIN and the new one twice.
        keys(NEW_PIN)
        assertTrue(run.dump(), run.tree()!!.texts().contains("Enter your current 6-digit PIN"))
        keys(PIN)
        repeat(2) { keys(NEW_PIN) }
        steps("click Use only PIN")
        run.relaunch()
        // After relaunch the old PIN must leave PinInputActivity open, and only NEW_PIN reaches
        // home.
        keys(PIN)
        assertEquals(PinInputActivity::class.java, run.current.javaClass)
        keys(NEW_PIN)
        assertEquals(MainActivity::class.java, run.current.javaClass)
    }

    /** Registration of Asha, whose biometrics are locked, up to LockActivity's OTP step-up. */
    private fun toLockedBiometricsOtp(): String {
        // Locks the resident's biometrics in the back end before registration starts.
        run.step("lockbio ${asha.uid}")
        enterNumber(asha.uid)
        steps("click Continue", "click Checkbox", "click Continue", "click Send SMS", "sms ${asha.mobile}",
            "click Continue to face auth", "click Temporarily unlock biometrics", "click Unlock biometrics")
        assertEquals(LockActivity::class.java, run.current.javaClass)
        run.step("click Unlock and continue")
        // The OTP the back end last sent to the resident's mobile, for the calling test to enter.
        return run.backend.lastOtpTo(asha.mobile)
    }

    @Test
    fun lockedBiometricsAreUnlockedForTheFaceCaptureAfterAnOtp() {
        // A valid OTP keeps LockActivity open but sets biometricsUnlockedUntil in the future, so
        // the face capture can go on.
        steps("type Enter OTP ${toLockedBiometricsOtp()}", "click Continue")
        assertEquals(LockActivity::class.java, run.current.javaClass)
        assertTrue(asha.biometricsUnlockedUntil > System.currentTimeMillis())
        steps("click Continue to face auth", "enrol ${asha.uid} asha-enrolment", "click Proceed",
            "camera asha-open asha-open asha-closed asha-open", "wait 3000")
        assertTrue(run.dump(), run.tree()!!.texts().contains("Continue to set PIN"))
    }

    @Test
    fun aWrongOtpLeavesTheBiometricsLocked() {
        val otp = toLockedBiometricsOtp()
        // Adds one modulo 10 to each digit, e.g. 123456 becomes 234567, so every digit is wrong.
        steps("type Enter OTP ${otp.map { (it - '0' + 1) % 10 }.joinToString("")}", "click Continue", "wait 1000")
        assertEquals(0L, asha.biometricsUnlockedUntil)
        assertTrue(run.dump(), run.tree()!!.texts().none { it == "Continue to face auth" })
    }

    @Test
    fun biometricsAreLockedFromHomeAfterAFaceStepUp() {
        register()
        // With bio_lock on, the lock is applied only after the face step-up that follows; right
        // after confirming it is still off.
        steps("flag bio_lock", "click Security", "click Biometrics unlocked", "click Lock Biometrics", "confirm", "wait 1000")
        assertFalse(asha.biometricsLocked)
        steps("click Proceed", "camera asha-open asha-open asha-closed asha-open", "wait 3000")
        assertTrue(asha.biometricsLocked)
        assertTrue(run.dump(), run.tree()!!.texts().contains("Biometrics locked"))
    }

    @Test
    fun theNumberEntryLinksToFindingTheAadhaarNumber() {
        run.launch()
        steps("click Begin journey", "click Discover features", "key Enter your Aadhaar number", "click Find your Aadhaar number")
        assertEquals(AboutAadhaarActivity::class.java, run.current.javaClass)
        run.step("click UIDAI website link")
        // run.external holds the intent sent outside the app; it must be an ACTION_VIEW of the
        // retrieval page.
        val browser = run.external!!.first
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://myaadhaar.valberio.gov.in/retrieve-eid-uid", browser.dataString)
    }

    @Test
    fun theWelcomeBackPromptResumesOnContinueAndStartsAfreshOnStartAgain() {
        val host = Screens.open(ComponentActivity::class.java)
        val chosen = mutableListOf<String>()
        // The first callback passed is the start-afresh one and the second the resume one; the
        // list records which one each button calls, in order.
        host.setContent { ResumeJourneyContent({ chosen += "afresh" }, { chosen += "resume" })() }
        Screens.idle()
        Screens.click(host, "Continue")
        Screens.click(host, "Start again")
        assertEquals(listOf("resume", "afresh"), chosen)
    }

    @Test
    fun thePinDialogsYesButtonShowsItsLabel() {
        val host = Screens.open(ComponentActivity::class.java)
        // Renders yesButtonLambda inside a Row in a bare activity with the current composer, so
        // only the button's own label is on screen.
        host.setContent { Row { `ComposableSingletons$PinInputActivityKt`.yesButtonLambda.invoke(this, GapComposer.current(), 0) } }
        Screens.idle()
        assertTrue(Screens.texts(host).toString(), Screens.texts(host).contains("Yes"))
    }

    private companion object {
        /**
         * Six digits each; PIN reversed serves as a wrong PIN.
         */
        const val PIN = "135790"
        const val NEW_PIN = "246802"
    }
}
