package `in`.gov.valberio.pehchaan

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.tree.ComposeTree
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.valberio.andromeda.server.BackendState
import com.valberio.andromeda.server.LocalBackend
import com.valberio.andromeda.v1.credential.Apicredentialserver as C
import com.valberio.andromeda.v1.common.Apicommon
import com.valberio.network.DeviceInfo
import `in`.gov.valberio.pehchaan.network.PendingAuth
import `in`.gov.valberio.pehchaan.home.MainActivity
import `in`.gov.valberio.pehchaan.network.ApiAction
import `in`.gov.valberio.pehchaan.utility.featureflags.FeatureFlagHolder
import `in`.gov.valberio.pehchaan.utility.featureflags.FeatureFlagRepository
import `in`.gov.valberio.pehchaan.utility.featureflags.FeatureKey
import java.time.Duration
import org.json.JSONArray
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private lateinit var backend: LocalBackend
    private lateinit var resident: BackendState.Resident
    private val app get() = RuntimeEnvironment.getApplication()
    private val opened = mutableListOf<ActivityController<out Activity>>()

    private fun idle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        ComposeTree.idle()
        Thread.sleep(30)
    }

    private fun idleUntil(condition: () -> Boolean) {
        repeat(200) {
            if (condition()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            ComposeTree.idle()
            Thread.sleep(50)
        }
    }

    private fun texts(a: Activity) = ComposeTree.root(a)?.texts() ?: emptyList()

    private fun click(a: Activity, text: String) {
        val root = ComposeTree.root(a)!!
        ComposeTree.click(ComposeTree.findByText(root, text) ?: ComposeTree.findByDescription(root, text) ?: error("no $text in ${root.dump()}"))
        idle()
    }

    private fun <T : Activity> open(cls: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(cls, intent).setup().also { opened.add(it) }.get()

    @After
    fun closeScreens() {
        opened.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        FeatureFlagHolder.repository = null
    }

    /** The feature flags that the splash screen loads, every feature on. */
    private fun flagsOn() {
        val flags = FeatureKey.values().joinToString(",") { "\"${it.key}\": {\"enabled\": true}" }
        val config = FirebaseRemoteConfig.getInstance()
        val set = config.setDefaultsAsync(mapOf("feature_flag" to "{\"flags\": {$flags}}"))
        idleUntil { set.isComplete }
        FeatureFlagHolder.repository = FeatureFlagRepository(config).also { it.loadFlags() }
    }

    /** A resident registered on this device, with the credential the app downloads and stores. */
    private fun register(name: String = "Meera Nair") {
        backend = AppRun().prepare().backend
        // The default view model factory keeps the Application of the JVM's first test.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        val n = backend.state.residents.size
        resident = backend.state.addResident(
            BackendState.withCheckDigit("6" + (7890123450L + n * 7919L).toString().takeLast(10)),
            BackendState.withCheckDigit("98" + (4234567890123L + n * 104729L).toString().takeLast(13)),
            name, "1990-04-12", "F", "95" + (43000000L + n).toString().takeLast(8)
        )
        val handler = RegisteredDevice.register(backend, resident)
        val response = RegisteredDevice.call<C.CredentialRequestPayload, C.CredentialResponsePayload>(handler,
            C.CredentialRequestPayload.newBuilder().setUid(resident.uid).setDeviceId(DeviceInfo.getAndroidId(app)).build(),
            ApiAction.VC_DOWNLOAD)
        val details = response.credential.split("~").drop(1).filter { it.isNotEmpty() }.associate {
            val disclosure = JSONArray(String(android.util.Base64.decode(it, android.util.Base64.URL_SAFE or android.util.Base64.NO_WRAP)))
            disclosure.getString(1) to disclosure.getString(2)
        }
        val storage = SharedPreferencesStorage(app)
        storage.setSdJwtList(listOf(response.credential))
        storage.saveAadharDetails(Gson().toJson(details))
        flagsOn()
    }

    private fun home(): MainActivity {
        val home = open(MainActivity::class.java, Intent())
        idleUntil { texts(home).contains("Tap to reveal") }
        return home
    }

    /** Answers the face step-up with the enrolled face, as the face capture screen does. */
    private fun faceStepUp(a: Activity) {
        idleUntil { shadowOf(a).peekNextStartedActivityForResult() != null }
        val started = shadowOf(a).nextStartedActivityForResult
        assertEquals(PerformAdditionalAuthenticationActivity::class.java.name, started.intent.component!!.className)
        val pending = started.intent.getParcelableExtra<PendingAuth>("extra")!!
        val capture = Apicommon.AuthCaptureSequence.newBuilder().addCaptures(
            Apicommon.AuthCapture.newBuilder().setTxnid(pending.challenges[0].txnid)
                .setMethod(Apicommon.AuthMethod.FACE).setData(RegisteredDevice.faceCapture(RegisteredDevice.face))
        ).build()
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("authCaptureSequence", capture.toByteArray()))
        idle()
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
    fun downloadAadhaarSavesThePdfAndOpensTheSuccessScreen() {
        register()
        val home = home()
        click(home, "Download aadhaar")
        click(home, "Download")
        idleUntil { shadowOf(home).peekNextStartedActivity() != null }
        val started = shadowOf(home).nextStartedActivity
        assertEquals(AadhaarDownloadSuccessActivity::class.java.name, started.component!!.className)
    }

    @Test
    fun lockingBiometricsAfterTheDeviceCredentialLocksThemAtUidai() {
        register()
        val home = home()
        click(home, "Biometrics unlocked")
        click(home, "Lock Biometrics")
        val confirm = shadowOf(home).nextStartedActivityForResult
        assertEquals("android.app.action.CONFIRM_DEVICE_CREDENTIAL", confirm.intent.action)
        shadowOf(home).receiveResult(confirm.intent, Activity.RESULT_OK, null)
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
        click(home, "Biometrics locked")
        click(home, "Unlock Biometrics")
        val confirm = shadowOf(home).nextStartedActivityForResult
        shadowOf(home).receiveResult(confirm.intent, Activity.RESULT_OK, null)
        idleUntil { shadowOf(home).peekNextStartedActivityForResult() != null }
        val faceStep = shadowOf(home).nextStartedActivityForResult
        assertEquals(PerformAdditionalAuthenticationActivity::class.java.name, faceStep.intent.component!!.className)
        assertTrue(backend.state.resident(resident.uid).biometricsLocked)
    }

    @Test
    fun securityTabLoadsTheHistoryAndHoldsTheNextRefreshFor15Minutes() {
        register()
        val home = home()
        click(home, "Security")
        click(home, "Refresh")
        idleUntil { texts(home).any { it.startsWith("Modality") } }
        assertTrue(texts(home).contains("Modality demographic"))
        click(home, "Refresh")
        assertTrue(texts(home).toString(), texts(home).any { it.startsWith("Please wait, you can refresh again in 14 min") })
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
