package `in`.gov.valberio.pehchaan

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.util.Base64
import androidx.compose.ui.test.tree.ComposeTree
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonObject
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonParser
import com.valberio.andromeda.server.BackendState
import com.valberio.andromeda.server.LocalBackend
import `in`.gov.valberio.pehchaan.home.MainActivity
import `in`.gov.valberio.pehchaan.home.ProvisioningFlowActivity
import `in`.gov.valberio.pehchaan.utility.featureflags.FeatureFlagHolder
import `in`.gov.valberio.pehchaan.utility.featureflags.FeatureFlagRepository
import java.security.MessageDigest
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowServiceManager

/**
 * Adding the resident's credential to the device wallet: the nonce from GETNONCEVC goes to the
 * wallet through Credential Manager, the wallet opens the provisioning screen with its sealed
 * credential request, GETVC issues the credential and the provisioning server delivers it.
 */
@RunWith(RobolectricTestRunner::class)
class WalletTest {
    private lateinit var backend: LocalBackend
    private lateinit var resident: BackendState.Resident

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

    @After
    fun closeScreens() {
        opened.asReversed().forEach { it.pause().stop().destroy() }
        FeatureFlagHolder.repository = null
        SharedPreferencesStorage(RuntimeEnvironment.getApplication()).prefs.edit().clear().commit()
    }

    /** The feature flag service's answer that the splash screen would have loaded: add to wallet on. */
    private fun walletFlagOn() {
        val config = FirebaseRemoteConfig.getInstance()
        val set = config.setDefaultsAsync(mapOf("feature_flag" to """{"flags": {"add_to_wallet": {"enabled": true}}}"""))
        idleUntil { set.isComplete }
        FeatureFlagHolder.repository = FeatureFlagRepository(config).also { it.loadFlags() }
    }

    /**
     * The tests share one process: the default view model factory keeps the Application of the
     * first test, so each test drops it, as a new process would have none.
     */
    private fun freshViewModelFactory() =
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)

    private fun register() {
        backend = AppRun().prepare().backend
        freshViewModelFactory()
        // A device whose Credential Manager has no framework service: the wallet is the provider the manifest names.
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        SharedPreferencesStorage(RuntimeEnvironment.getApplication()).prefs.edit().clear().commit()
        val n = backend.state.residents.size
        resident = backend.state.addResident(
            BackendState.withCheckDigit("3" + (4567890120L + n * 7919L).toString().takeLast(10)),
            BackendState.withCheckDigit("95" + (3234567890123L + n * 104729L).toString().takeLast(13)),
            "Ravi Kumar", "1985-11-02", "M", "96" + (54000000L + n).toString().takeLast(8)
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

    /** The request the wallet opened the provisioning screen with, after "Add to wallet" on the home screen. */
    private fun walletRequest(): Intent {
        walletFlagOn()
        val home = open(MainActivity::class.java, Intent())
        idleUntil { ComposeTree.root(home)?.texts()?.any { it.startsWith("Add to") } == true }
        ComposeTree.click(ComposeTree.root(home)!!.descendants().first { it.text?.startsWith("Add to") == true })
        idleUntil { shadowOf(home).peekNextStartedActivity() != null }
        return shadowOf(home).nextStartedActivity
    }

    private fun provision(request: Intent): Activity {
        val flow = open(ProvisioningFlowActivity::class.java, request)
        idleUntil { texts(flow).contains("Done") || texts(flow).contains("Close") }
        return flow
    }

    @Test
    fun addsTheCredentialToTheDeviceWallet() {
        register()
        val request = walletRequest()
        assertEquals(ProvisioningFlowActivity::class.java.name, request.component!!.className)
        val before = backend.wallet.delivered.size
        val flow = provision(request)
        ComposeTree.click(ComposeTree.findByText(ComposeTree.root(flow)!!, "Done")!!)
        assertTrue(flow.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(flow).resultCode)

        assertEquals(before + 1, backend.wallet.delivered.size)
        val credential = backend.wallet.delivered.last().get("credential").asString
        val claims = JsonParser.parseString(String(Base64.decode(credential.substringBefore('~').split('.')[1], Base64.URL_SAFE)))
            .asJsonObject
        val uidHash = MessageDigest.getInstance("SHA-256").digest(resident.uid.toByteArray()).joinToString("") { "%02x".format(it) }
        assertEquals(uidHash, claims.get("sub").asString)
    }

    @Test
    fun aReplayedCredentialRequestIsRefused() {
        register()
        val request = walletRequest()
        provision(request)
        val delivered = backend.wallet.delivered.size

        val replay = provision(request)
        assertTrue(texts(replay).toString(), texts(replay).any { it.startsWith("Setup failed") })
        ComposeTree.click(ComposeTree.findByText(ComposeTree.root(replay)!!, "Close")!!)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(replay).resultCode)
        assertEquals(delivered, backend.wallet.delivered.size)
    }
}
