/*
 * Robolectric tests of adding a registered resident's credential to the device wallet through the
 * home screen's "Add to" card and ProvisioningFlowActivity. register() turns off the framework
 * credential service and creates the resident, and walletRequest() enables the add_to_wallet flag
 * and captures the intent the wallet started. provision() opens the provisioning screen with that
 * intent and waits for its closing button. One test checks the delivered credential's subject, and
 * the other replays the same intent and expects a refusal with no new delivery.
 */
package `in`.gov.valberio.pehchaan

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Base64
import androidx.compose.ui.test.tree.ComposeTree
import com.google.gson.JsonParser
import com.valberio.andromeda.server.BackendState
import com.valberio.andromeda.server.LocalBackend
import `in`.gov.valberio.pehchaan.Screens.idleUntil
import `in`.gov.valberio.pehchaan.Screens.open
import `in`.gov.valberio.pehchaan.Screens.texts
import `in`.gov.valberio.pehchaan.home.MainActivity
import `in`.gov.valberio.pehchaan.home.ProvisioningFlowActivity
import `in`.gov.valberio.pehchaan.utility.featureflags.FeatureFlagHolder
import java.security.MessageDigest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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

    @After
    fun closeScreens() = Screens.reset()

    private fun register() {
        // A device whose Credential Manager has no framework service: the wallet is the provider the manifest names.
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        Screens.registeredResident("Ravi Kumar", "1985-11-02", "M").let { (b, r) -> backend = b; resident = r }
    }

    /** The request the wallet opened the provisioning screen with, after "Add to wallet" on the home screen. */
    private fun walletRequest(): Intent {
        Screens.flagsOn(listOf("add_to_wallet"))
        val home = open(MainActivity::class.java, Intent())
        // Matches on the "Add to" prefix, and the click takes the first node with that prefix.
        idleUntil { ComposeTree.root(home)?.texts()?.any { it.startsWith("Add to") } == true }
        ComposeTree.click(ComposeTree.root(home)!!.descendants().first { it.text?.startsWith("Add to") == true })
        idleUntil { shadowOf(home).peekNextStartedActivity() != null }
        return shadowOf(home).nextStartedActivity
    }

    private fun provision(request: Intent): Activity {
        val flow = open(ProvisioningFlowActivity::class.java, request)
        // Waits for either "Done" on success or "Close" on failure, so both tests can use this
        // helper.
        idleUntil { texts(flow).contains("Done") || texts(flow).contains("Close") }
        return flow
    }

    @Test
    fun addsTheCredentialToTheDeviceWallet() {
        register()
        val request = walletRequest()
        assertEquals(ProvisioningFlowActivity::class.java.name, request.component!!.className)
        // The delivered count taken before provisioning lets the test check that exactly one
        // credential was added.
        val before = backend.wallet.delivered.size
        val flow = provision(request)
        ComposeTree.click(ComposeTree.findByText(ComposeTree.root(flow)!!, "Done")!!)
        assertTrue(flow.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(flow).resultCode)

        assertEquals(before + 1, backend.wallet.delivered.size)
        val credential = backend.wallet.delivered.last().get("credential").asString
        // Takes the text before the first '~', splits it on dots, and decodes the second segment
        // as URL-safe Base64 into the JSON claims.
        val claims = JsonParser.parseString(String(Base64.decode(credential.substringBefore('~').split('.')[1], Base64.URL_SAFE)))
            .asJsonObject
        // The expected subject is the lowercase hex SHA-256 of the UID's bytes: 64 characters, two
        // per byte.
        val uidHash = MessageDigest.getInstance("SHA-256").digest(resident.uid.toByteArray()).joinToString("") { "%02x".format(it) }
        assertEquals(uidHash, claims.get("sub").asString)
    }

    @Test
    fun aReplayedCredentialRequestIsRefused() {
        register()
        val request = walletRequest()
        provision(request)
        val delivered = backend.wallet.delivered.size

        // Opens the provisioning screen again with the same captured intent.
        val replay = provision(request)
        assertTrue(texts(replay).toString(), texts(replay).any { it.startsWith("Setup failed") })
        ComposeTree.click(ComposeTree.findByText(ComposeTree.root(replay)!!, "Close")!!)
        // "Close" after a failure must finish with RESULT_CANCELED, and nothing more is delivered.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(replay).resultCode)
        assertEquals(delivered, backend.wallet.delivered.size)
    }
}
