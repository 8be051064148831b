package `in`.gov.valberio.pehchaan

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.tree.ComposeTree
import androidx.compose.ui.test.tree.Node
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.razorpay.Checkout
import com.valberio.andromeda.server.BackendState
import com.valberio.andromeda.server.LocalBackend
import `in`.gov.valberio.pehchaan.Screens.click
import `in`.gov.valberio.pehchaan.Screens.faceAuthenticated
import `in`.gov.valberio.pehchaan.Screens.faceStepUp
import `in`.gov.valberio.pehchaan.Screens.idle
import `in`.gov.valberio.pehchaan.Screens.idleUntil
import `in`.gov.valberio.pehchaan.Screens.open
import `in`.gov.valberio.pehchaan.Screens.texts
import `in`.gov.valberio.pehchaan.home.AadhaarDetailsUpdateActivity
import `in`.gov.valberio.pehchaan.home.HOFFlowActivity
import `in`.gov.valberio.pehchaan.home.HofReceiverActivity
import `in`.gov.valberio.pehchaan.home.UpdateFlowActivity
import `in`.gov.valberio.pehchaan.home.featureFlagRepository
import `in`.gov.valberio.pehchaan.utility.featureflags.FeatureFlag
import `in`.gov.valberio.pehchaan.utility.featureflags.FeatureFlagHolder
import `in`.gov.valberio.pehchaan.utility.featureflags.FeatureFlagRepository
import `in`.gov.valberio.pehchaan.utility.featureflags.FeatureKey
import `in`.gov.valberio.pehchaan.utility.featureflags.SubFeature
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Address update through the head of family: Rohan Iyer asks Asha Verma, his head of
 * family, to lend him her address; Asha answers the request with its SRN on her own device.
 */
@RunWith(RobolectricTestRunner::class)
class HofTest {
    private lateinit var backend: LocalBackend
    private lateinit var rohan: BackendState.Resident
    private lateinit var asha: BackendState.Resident

    private companion object {
        const val DECLARATION = "I acknowledge that upon successful update my Aadhaar address will include the prefix care of C/O followed by the name of the respective family member"
    }

    @Before
    fun residentsWithHeadOfFamilyUpdates() {
        Screens.freshViewModelFactory()
        backend = AppRun().prepare().backend
        rohan = backend.state.residents.values.first { it.name == "Rohan Iyer" }
        asha = backend.state.residents.values.first { it.name == "Asha Verma" }
        synchronized(backend.state.updateRequests) { backend.state.updateRequests.values.removeIf { it.uid == rohan.uid } }
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app, FirebaseOptions.Builder()
            .setApplicationId("1:123456789012:android:0123456789abcdef").setProjectId("pehchaan-local")
            .setApiKey("AIzaSyA-local-check-key-000000000000000").setGcmSenderId("123456789012").build())
        FeatureFlagHolder.repository = (FeatureFlagHolder.repository ?: FeatureFlagRepository(FirebaseRemoteConfig.getInstance())).also { repository ->
            @Suppress("UNCHECKED_CAST")
            (repository.flags as kotlinx.coroutines.flow.MutableStateFlow<Any>).value = mapOf(
                FeatureKey.ADDRESS_UPDATE.key to FeatureFlag(true, 100, null,
                    linkedMapOf("hof_based_update" to SubFeature("Head of family", true, 100)), LinkedHashMap<String, Any>())
            )
        }
        @Suppress("UNCHECKED_CAST")
        (featureFlagRepository.flags as kotlinx.coroutines.flow.MutableStateFlow<Any>).value = FeatureFlagHolder.repository.flags.value!!
    }

    @After
    fun closeScreens() = Screens.closeAll()

    @Test
    fun requestIsMadeByOneResidentAndApprovedByTheHeadOfFamily() {
        Screens.register(backend, rohan)
        val choice = open(UpdateFlowActivity::class.java, Intent().putExtra("FLOW_TYPE", "address")
            .putExtra("UID", rohan.uid).putExtra("MOBILE", rohan.mobile).putExtra("NAME", rohan.name))
        idle()
        click(choice, "Using head of family (HOF)")
        click(choice, "Continue to update address")
        click(choice, "Continue to enter OTP")
        faceStepUp(choice)
        val hof = started(choice, HOFFlowActivity::class.java)
        type(hof, "e.g XXXX XXXX XXXX", asha.uid)
        click(hof, "Select proof")
        click(hof, "Father")
        idleUntil { texts(hof).any { it.contains(asha.name) } }
        click(hof, "I declare that I reside at the address of the above Aadhaar holder")
        click(hof, "User consent auth")
        click(hof, "Continue to face authentication")
        faceAuthenticated(hof)
        click(hof, "Edit address")
        val request = backend.state.updateRequests.values.single { it.uid == rohan.uid && it.type == "hof" }
        idleUntil { request.status == "HOF_APPROVAL_PENDING" }
        assertEquals(asha.uid, request.hofUid)
        assertEquals("F", request.hofRelation)
        idleUntil { texts(hof).contains("Make payment") }
        Checkout.paid = true
        try {
            ComposeTree.click(lastByText(ComposeTree.root(hof)!!, "Make payment"))
            idleUntil { texts(hof).contains("Request sent successfully") }
        } finally {
            Checkout.paid = false
        }
        assertEquals("PAID", request.paymentStatus)
        assertTrue(texts(hof).contains(request.srn))

        Screens.register(backend, asha)
        val receiver = viewRequest(request.srn)
        assertTrue(texts(receiver).contains("Expires in days: 29"))
        assertFalse(enabled(receiver, "Approve"))
        click(receiver, DECLARATION)
        click(receiver, "Approve")
        assertTrue(texts(receiver).contains("Self declaration"))
        ComposeTree.click(lastByText(ComposeTree.root(receiver)!!, "Approve"))
        idle()
        idleUntil { texts(receiver).contains("Request approved") }
        assertEquals("APPROVED", request.hofDecision)
        assertEquals("IN_PROGRESS", request.status)
        assertTrue(texts(receiver).contains("UIDAI will review the approved request your address will be updated"))
    }

    @Test
    fun aDeclinedExpiredOrUnknownRequestCannotBeApproved() {
        Screens.register(backend, asha)
        val pending = pendingRequest(daysOld = 3)
        val receiver = viewRequest(pending.srn)
        click(receiver, "Decline")
        click(receiver, "Cancel")
        assertEquals("", pending.hofDecision)
        click(receiver, "Decline")
        ComposeTree.click(lastByText(ComposeTree.root(receiver)!!, "Decline"))
        idle()
        idleUntil { texts(receiver).contains("Request declined") }
        assertEquals("REJECTED", pending.hofDecision)
        assertTrue(texts(receiver).contains("You declined the address update request of ${rohan.name}."))
        val again = viewRequest(pending.srn)
        click(again, DECLARATION)
        click(again, "Approve")
        ComposeTree.click(lastByText(ComposeTree.root(again)!!, "Approve"))
        idleUntil { texts(again).contains("You have already acted on this request.") }
        assertEquals("REJECTED", pending.hofDecision)

        val expired = pendingRequest(daysOld = 31)
        val old = viewRequest(expired.srn)
        assertTrue(texts(old).contains("Expires in days: 0"))
        assertFalse(texts(old).contains("Approve"))
        assertFalse(texts(old).contains("Decline"))
        assertEquals("", expired.hofDecision)

        val unknown = hub()
        type(unknown, "0000 0000 0000 0", "99999999999999")
        idleUntil { texts(unknown).contains("Invalid SRN") }
        assertFalse(enabled(unknown, "Continue to view request"))
    }

    /** A head-of-family request by Rohan to Asha, made [daysOld] days ago and not yet answered. */
    private fun pendingRequest(daysOld: Int) = BackendState.UpdateRequest().apply {
        srn = "7" + (System.nanoTime() % 10_000_000_000_000L).toString().padStart(13, '0')
        uid = rohan.uid
        type = "hof"
        status = "HOF_APPROVAL_PENDING"
        hofUid = asha.uid
        hofRelation = "F"
        created = System.currentTimeMillis() - daysOld * 86_400_000L
        updated = created
    }.also { backend.state.updateRequests[it.srn] = it }

    /** Asha's Update and Track hub and the family member request it opens. */
    private fun hub(): Activity {
        val hub = open(AadhaarDetailsUpdateActivity::class.java, Intent().putExtra("uid", asha.uid)
            .putExtra("mobile", asha.mobile).putExtra("name", asha.name).putExtra("email", "").putExtra("isMinor", "No"))
        idle()
        click(hub, "Family member request")
        return started(hub, HofReceiverActivity::class.java)
    }

    /** The request [srn] as the head of family's receiver screen shows it. */
    private fun viewRequest(srn: String): Activity {
        val receiver = hub()
        type(receiver, "0000 0000 0000 0", srn)
        idleUntil { enabled(receiver, "Continue to view request") }
        click(receiver, "Continue to view request")
        idleUntil { texts(receiver).contains(rohan.name) }
        return receiver
    }

    private fun lastByText(root: Node, text: String): Node {
        val found = mutableListOf<Node>()
        fun walk(n: Node) {
            if (n.text == text) found.add(n)
            n.children.forEach { walk(it) }
        }
        walk(root)
        return found.last()
    }

    private fun enabled(a: Activity, text: String): Boolean {
        var n: Node? = ComposeTree.root(a)?.let { ComposeTree.findByText(it, text) } ?: return false
        while (n != null && n.onClick == null) n = n.parent
        return n?.enabled ?: false
    }

    private fun type(a: Activity, label: String, value: String) {
        val root = ComposeTree.root(a)!!
        ComposeTree.type(ComposeTree.findByDescription(root, label) ?: ComposeTree.findByText(root, label) ?: error("no $label in ${texts(a)}"), value)
        idle()
    }

    /** The activity [a] started, created from the intent it started it with. */
    private fun started(a: Activity, cls: Class<out Activity>): Activity {
        idleUntil { shadowOf(a).peekNextStartedActivity() != null }
        val intent = shadowOf(a).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return open(cls, intent).also { idle() }
    }


}
