/*
 * Drives registration through AppRun's scripted steps up to the face capture screen, then shows
 * picture sequences to the camera and checks the screen that follows, its text, and whether any
 * back-end device record lists the resident's uid as verified. The capture tests need toCamera
 * first, because it launches the app and gives the back end the enrolment template before the
 * camera opens. The PID tests either act as a calling app after a full registration with a PIN, or
 * open MainActivity directly through Screens. Every open screen is closed after each test.
 */
package `in`.gov.valberio.pehchaan

import android.content.Intent
import com.valberio.facedetection.FaceAuthPreviewActivity
import device.camera.ShadowYuvImage
import `in`.gov.valberio.pehchaan.home.MainActivity
import `in`.gov.valberio.pehchaan.registration.FaceAuthActivity
import `in`.gov.valberio.pehchaan.registration.RegistrationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The face capture of registration: pictures in front of the camera, the blink and screen checks
 * of the capture screen, and the back end's match against the enrolled face.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowYuvImage::class])
class FaceTest {
    /**
     * JUnit builds a new instance for each test method, so every test gets its own prepared run
     * and back end.
     */
    private val run = AppRun().prepare()
    /**
     * Re-read from the back end's state on every access; the tests rely only on its uid and
     * mobile.
     */
    private val asha get() = run.backend.state.resident("234567890124")

    /** Registration of Asha up to the capture screen, her enrolment photo known to the back end. */
    private fun toCamera() {
        run.launch()
        listOf("click Begin journey", "click Discover features", "key Enter your Aadhaar number").forEach { run.step(it) }
        // The Aadhaar number is typed one digit at a time, each as its own key step.
        asha.uid.forEach { run.step("key $it") }
        // The "sms" step delivers the mobile's message, and "enrol" stores the enrolment picture's
        // template before Proceed opens the camera.
        listOf("click Continue", "click Checkbox", "click Continue", "click Send SMS", "sms ${asha.mobile}",
            "click Continue to face auth", "enrol ${asha.uid} asha-enrolment", "click Proceed").forEach { run.step(it) }
        assertEquals(FaceAuthPreviewActivity::class.java, run.current.javaClass)
    }

    /**
     * Reads only classic TextView text, which is where the capture screens show their prompts and
     * errors.
     */
    private fun views() = run.views().mapNotNull { (it as? android.widget.TextView)?.text?.toString() }

    private fun verified() = run.backend.state.devices.values.any { it.verifiedUids.contains(asha.uid) }

    /** The PID XML MainActivity answers a calling app's PidOptions with, as SplashActivity hands them on. */
    private fun pidFor(request: String): String {
        // A fresh view-model factory and a newly registered resident let MainActivity answer
        // without state from an earlier screen. The test then waits for the activity to finish and
        // reads its pidData extra.
        Screens.freshViewModelFactory()
        Screens.register(run.backend, Screens.newResident(run.backend, "Kiran Das"))
        val home = Screens.open(MainActivity::class.java, Intent().putExtra("request", request).putExtra("intentAction", CAPTURE))
        Screens.idleUntil { home.isFinishing }
        return shadowOf(home).resultIntent.getStringExtra("pidData")!!
    }

    @After
    fun close() = Screens.closeAll()

    @Test
    fun withoutABlinkNothingIsCapturedAndLeavingIsAnAbort() {
        toCamera()
        // Four open-eye frames with no closed one make no blink, so the preview stays up and keeps
        // prompting.
        run.step("camera asha-open asha-open asha-open asha-open")
        assertEquals(FaceAuthPreviewActivity::class.java, run.current.javaClass)
        assertTrue(views().toString(), views().contains(run.current.getString(R.string.blink_to_capture)))
        // Leaving the preview returns to FaceAuthActivity, which shows the abort text, and nothing
        // is verified.
        run.step("back")
        assertEquals(FaceAuthActivity::class.java, run.current.javaClass)
        assertTrue(views().toString(), views().contains(run.current.getString(R.string.user_abort)))
        assertFalse(verified())
    }

    @Test
    fun aFaceFilmedOffAScreenFailsLiveness() {
        toCamera()
        // This sequence contains a blink, but the frames were filmed off a display, so liveness
        // fails with 3 attempts left.
        run.step("camera asha-screen-open asha-screen-closed asha-screen-open")
        assertEquals(FaceAuthActivity::class.java, run.current.javaClass)
        assertTrue(views().toString(), views().contains("Liveness failed"))
        assertTrue(views().toString(), views().contains(run.current.getString(R.string.try_again_attempts_left, 3)))
        assertFalse(verified())
    }

    @Test
    fun anotherPersonsBlinkIsRefusedByTheBackEnd() {
        toCamera()
        // A real blink from another face is captured, and the 3000 ms wait lets the back end's
        // refusal arrive. Either screen may be showing afterwards, but never the PIN step.
        run.step("camera ravi-open ravi-closed ravi-open")
        run.step("wait 3000")
        assertFalse(verified())
        assertTrue(run.current.javaClass == FaceAuthActivity::class.java || run.current.javaClass == RegistrationActivity::class.java)
        assertFalse(run.tree()?.texts().orEmpty().contains("Continue to set PIN"))
    }

    @Test
    fun aCallingAppGetsThePidBlockOfTheRegisteredResidentsBlink() {
        toCamera()
        // The registered resident's open, closed, open frames pass the blink check, and the back
        // end's match leads on to PIN setup.
        listOf("camera asha-open asha-open asha-closed asha-open", "wait 3000", "click Continue to set PIN").forEach { run.step(it) }
        // The PIN is typed twice.
        repeat(2) { PIN.forEach { run.step("key $it") } }
        run.step("click Use only PIN")
        run.call(CAPTURE, pidOptions("P"))
        PIN.forEach { run.step("key $it") }
        listOf("click Proceed", "camera asha-open asha-open asha-closed asha-open", "wait 3000").forEach { run.step(it) }
        // run.result holds the result code and intent handed back to the caller; if it is missing,
        // the dump explains which screen stopped.
        val (code, answer) = run.result ?: error(run.dump())
        assertEquals(android.app.Activity.RESULT_OK, code)
        assertEquals("in.gov.valberio.rdservice.face.CAPTURE_RESULT", answer!!.action)
        val pid = answer.getStringExtra("response")!!
        // errCode 0 is success, and the TxnID echoes the caller's txnId parameter.
        assertTrue(pid, pid.contains("errCode=\"0\"") && pid.contains("<TxnID>caller-1</TxnID>") && pid.contains("<Data"))
    }

    @Test
    fun aCallingAppsPidOptionsForAnotherEnvironmentOrNotInXmlAreAnsweredWithTheirErrorCode() {
        // env S gets errCode 103 with the TxnID still echoed, and non-XML text gets 100. Closing
        // all screens in between keeps the second MainActivity apart from the first.
        val wrongEnv = pidFor(pidOptions("S"))
        assertTrue(wrongEnv, wrongEnv.contains("errCode=\"103\"") && wrongEnv.contains("<TxnID>caller-1</TxnID>"))
        Screens.closeAll()
        val notXml = pidFor("PidOptions env=P")
        assertTrue(notXml, notXml.contains("errCode=\"100\""))
    }

    private companion object {
        const val CAPTURE = "in.gov.valberio.rdservice.face.CAPTURE"
        const val PIN = "135790"

        /**
         * Only env varies between calls; the txnId "caller-1" is what the answers are expected to
         * echo.
         */
        fun pidOptions(env: String) = """<?xml version="1.0" encoding="UTF-8"?>
<PidOptions ver="1.0" env="$env">
   <Opts fCount="" fType="" iCount="" iType="" pCount="" pType="" format="" pidVer="2.0" timeout="" otp="" posh="" />
   <CustOpts><Param name="txnId" value="caller-1"/><Param name="purpose" value="auth"/></CustOpts>
</PidOptions>"""
    }
}
