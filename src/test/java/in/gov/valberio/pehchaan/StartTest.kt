package `in`.gov.valberio.pehchaan

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import `in`.gov.valberio.pehchaan.onboarding.OnboardingActivity
import `in`.gov.valberio.pehchaan.onboarding.OnboardingManualActivity
import `in`.gov.valberio.pehchaan.onboarding.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun firstStartPassesTheSecurityChecksAndOpensOnboarding() {
        val run = AppRun().prepare().launch()
        assertEquals(OnboardingActivity::class.java, run.current.javaClass)
    }

    @Test
    fun onboardingLeadsToTheGuideWhoseStepsAreDrawnByTheDecompiledLambdas() {
        val run = AppRun().prepare().launch()
        run.step("click Begin journey")
        run.step("click Discover features")
        assertEquals(OnboardingManualActivity::class.java, run.current.javaClass)
        val texts = run.tree()!!.descendants().mapNotNull { it.text }.toList()
        assertTrue(texts.toString(), texts.containsAll(listOf("Register with just 3 steps", "Select SIM for SMS verification", "Verify presence with face scan")))
    }

    @Test
    fun appInstalledOutsideTheStoreStopsAtTheSecurityCheck() {
        val run = AppRun().prepare()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, "com.example.sideload", "com.example.sideload")
        run.launch()
        assertEquals(SplashActivity::class.java, run.current.javaClass)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Security Check Failed", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
    }
}
