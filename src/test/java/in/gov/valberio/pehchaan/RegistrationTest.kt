package `in`.gov.valberio.pehchaan

import com.valberio.andromeda.server.BackendState
import device.camera.ShadowYuvImage
import `in`.gov.valberio.pehchaan.home.MainActivity
import `in`.gov.valberio.pehchaan.registration.PinInputActivity
import `in`.gov.valberio.pehchaan.registration.RegistrationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
    private val run = AppRun().prepare()
    private val asha get() = run.backend.state.resident("234567890124")

    private fun steps(vararg lines: String) = lines.forEach { run.step(it) }

    private fun enterNumber(number: String) {
        run.launch()
        steps("click Begin journey", "click Discover features", "key Enter your aadhaar number")
        number.forEach { run.step("key $it") }
    }

    /** The steps of /tmp/steps/register.txt for Asha, up to the home screen, with its PIN. */
    private fun register() {
        enterNumber(asha.uid)
        steps("click Continue", "click Checkbox", "click Continue", "click Send SMS", "sms ${asha.mobile}",
            "click Continue to face auth", "enrol ${asha.uid} asha-enrolment", "click Proceed",
            "camera asha-open asha-open asha-closed asha-open", "click Continue to set PIN")
        repeat(2) { PIN.forEach { run.step("key $it") } }
        steps("click Use only PIN")
    }

    @Test
    fun registersFromTheLauncherToTheHomeScreen() {
        register()
        assertEquals(MainActivity::class.java, run.current.javaClass)
        val device = run.backend.state.devices.values.single()
        assertTrue(device.uids.contains(asha.uid))
        assertTrue(device.verifiedUids.contains(asha.uid))
        val stored = SharedPreferencesStorage(RuntimeEnvironment.getApplication()).getAadharDetails()
        assertTrue(stored.toString(), stored.any { it.contains(asha.uid) })
    }

    @Test
    fun aNumberWithAWrongCheckDigitCannotContinue() {
        enterNumber(asha.uid.dropLast(1) + ((asha.uid.last() - '0' + 1) % 10))
        assertEquals(RegistrationActivity::class.java, run.current.javaClass)
        assertFalse(run.node("Continue").let { generateSequence(it) { n -> n.parent }.first { n -> n.onClick != null }.enabled })
    }

    @Test
    fun aNumberTheBackEndDoesNotKnowIsRefused() {
        val unknown = BackendState.withCheckDigit("56789012345")
        enterNumber(unknown)
        steps("click Continue", "click Checkbox", "click Continue", "click Send SMS", "sms ${asha.mobile}")
        assertEquals(RegistrationActivity::class.java, run.current.javaClass)
        assertTrue(run.backend.state.devices.values.none { it.uids.contains(unknown) })
        assertTrue(run.dump(), run.tree()!!.texts().none { it == "Continue to face auth" })
    }

    @Test
    fun aLaterStartAsksForThePinAndRefusesAWrongOne() {
        register()
        run.relaunch()
        assertEquals(PinInputActivity::class.java, run.current.javaClass)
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
        steps("click Add profile", "click Enter aadhaar number")
        rohan.uid.forEach { run.step("key $it") }
        steps("enrol ${rohan.uid} ravi-open", "click Continue", "click Proceed", "camera ravi-open ravi-open ravi-closed ravi-open", "wait 3000")
        assertTrue(run.backend.state.devices.values.single().verifiedUids.contains(rohan.uid))
        val stored = SharedPreferencesStorage(RuntimeEnvironment.getApplication()).getAadharDetails()
        assertTrue(run.dump(), stored.any { it.contains(rohan.uid) })
    }

    private companion object {
        const val PIN = "135790"
    }
}
