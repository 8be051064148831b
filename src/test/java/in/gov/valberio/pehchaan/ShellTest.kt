package `in`.gov.valberio.pehchaan

import android.app.Activity
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import androidx.compose.ui.test.tree.ComposeTree
import `in`.gov.valberio.pehchaan.Screens.idle
import `in`.gov.valberio.pehchaan.onboarding.OnboardingActivity
import `in`.gov.valberio.pehchaan.onboarding.OnboardingManualActivity
import `in`.gov.valberio.pehchaan.registration.RegistrationActivity
import `in`.gov.valberio.pehchaan.util.AppSecurityActivity
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadow.api.Shadow

/** The app's shell: the language of the first run, the onboarding guide and the app security toggle. */
@RunWith(RobolectricTestRunner::class)
class ShellTest {
    private val defaultLocale = Locale.getDefault()

    @After
    fun restoreLocale() {
        Screens.closeAll()
        Locale.setDefault(defaultLocale)
    }

    private fun language(a: Activity) = a.resources.configuration.locales[0].language

    @Test
    fun languageChosenOnTheWelcomeScreenIsStoredAndAppliedToTheNextActivities() {
        val run = AppRun().prepare().launch()
        run.step("click Change language")
        run.step("click हिन्दी")
        run.step("click Select language")
        assertEquals(OnboardingActivity::class.java, run.current.javaClass)
        assertEquals("hi", SharedPreferencesStorage(RuntimeEnvironment.getApplication()).getString("selected_language"))
        run.step("click Begin journey")
        run.step("click Discover features")
        assertEquals(OnboardingManualActivity::class.java, run.current.javaClass)
        assertEquals("hi", language(run.current))
    }

    @Test
    fun leavingTheLanguageListWithoutAChoiceKeepsEnglish() {
        val run = AppRun().prepare().launch()
        run.step("click Change language")
        run.step("back")
        assertEquals(OnboardingActivity::class.java, run.current.javaClass)
        assertEquals("en", SharedPreferencesStorage(RuntimeEnvironment.getApplication()).getString("selected_language"))
        assertEquals("en", language(run.current))
    }

    @Test
    fun introPagesAdvanceAndTheGuideLeadsToRegistration() {
        val run = AppRun().prepare().launch()
        run.step("click Begin journey")
        assertTrue(run.tree()!!.texts().contains("Show and share your ID digitally"))
        run.step("click Next")
        assertTrue(run.tree()!!.texts().contains("Family Aadhaar all in one place"))
        run.step("click Discover features")
        run.step("key Enter your Aadhaar number")
        assertEquals(RegistrationActivity::class.java, run.current.javaClass)
        assertTrue(run.current.intent.hasExtra("firsttime"))
    }

    private fun openSecurity(): Activity {
        AppRun().prepare()
        val app = RuntimeEnvironment.getApplication()
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        return Screens.open(AppSecurityActivity::class.java, Intent(app, AppSecurityActivity::class.java)).also { idle() }
    }

    private fun toggle(a: Activity) = ComposeTree.root(a)!!.descendants().last { it.onClick != null && it.kind == "Box" }

    /** Turns the phone-biometrics switch and answers the sheet it opens with [button]. */
    private fun answerToggle(a: Activity, button: String) {
        ComposeTree.click(toggle(a))
        idle()
        click(a, button)
    }

    private fun click(a: Activity, text: String) {
        ComposeTree.click(ComposeTree.root(a)!!.descendants().last { it.text == text })
        idle()
    }

    @Test
    fun phoneBiometricsAreEnabledOnlyAfterTheBiometricPromptSucceeds() {
        val security = openSecurity()
        val storage = SharedPreferencesStorage(security)
        answerToggle(security, "Allow permission")
        assertNotEquals("true", storage.getString("biometric_enabled"))
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        idle()
        assertEquals("true", storage.getString("biometric_enabled"))
        ComposeTree.click(toggle(security))
        idle()
        assertEquals("false", storage.getString("biometric_enabled"))
    }

    @Test
    fun cancelledOrFailedPromptLeavesPhoneBiometricsOff() {
        val security = openSecurity()
        val storage = SharedPreferencesStorage(security)
        answerToggle(security, "Cancel")
        assertNotEquals("true", storage.getString("biometric_enabled"))
        answerToggle(security, "Allow permission")
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE, "no sensor")
        idle()
        assertNotEquals("true", storage.getString("biometric_enabled"))
    }
}
