package `in`.gov.valberio.pehchaan

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.tree.ComposeTree
import com.valberio.andromeda.server.BackendState
import com.valberio.andromeda.server.LocalBackend
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import `in`.gov.valberio.pehchaan.home.AadhaarDetailsActivity
import `in`.gov.valberio.pehchaan.home.AadhaarDetailsUpdateActivity
import `in`.gov.valberio.pehchaan.home.AadhaarUpdateHistoryActivity
import `in`.gov.valberio.pehchaan.home.MobileUpdateActivity
import `in`.gov.valberio.pehchaan.home.PaymentHandlerActivity
import `in`.gov.valberio.pehchaan.home.PaymentActivity
import `in`.gov.valberio.pehchaan.home.PaymentFailureActivity
import `in`.gov.valberio.pehchaan.home.TrackMyRequestsActivity
import `in`.gov.valberio.pehchaan.home.UpdateFlowActivity
import `in`.gov.valberio.pehchaan.registration.FaceAuthActivity
import `in`.gov.valberio.pehchaan.registration.PerformAdditionalAuthenticationActivity
import `in`.gov.valberio.pehchaan.utility.featureflags.FeatureFlag
import `in`.gov.valberio.pehchaan.utility.featureflags.FeatureFlagHolder
import `in`.gov.valberio.pehchaan.utility.featureflags.FeatureFlagRepository
import `in`.gov.valberio.pehchaan.utility.featureflags.FeatureKey
import `in`.gov.valberio.pehchaan.utility.featureflags.SubFeature
import `in`.gov.valberio.pehchaan.Screens.idle
import `in`.gov.valberio.pehchaan.Screens.idleUntil
import `in`.gov.valberio.pehchaan.Screens.open
import `in`.gov.valberio.pehchaan.Screens.register
import `in`.gov.valberio.pehchaan.Screens.texts
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Update & Track: Rohan Iyer is registered on the device with a face-verified session and
 * the remote config turns the update services on. The hub lists his requests from the server,
 * Track my requests shows them with their SRN, and a mobile update asks for authentication
 * before the server creates its SRN.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateAndTrackTest {
    private val run = AppRun()
    private lateinit var backend: LocalBackend
    private lateinit var rohan: BackendState.Resident

    @Before
    fun registeredResidentWithUpdateServices() {
        Screens.freshViewModelFactory()
        run.prepare()
        backend = run.backend
        rohan = backend.state.residents.values.first { it.name == "Rohan Iyer" }
        register(backend, rohan)
        synchronized(backend.state.updateRequests) { backend.state.updateRequests.values.removeIf { it.uid == rohan.uid } }
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app, FirebaseOptions.Builder()
            .setApplicationId("1:123456789012:android:0123456789abcdef").setProjectId("pehchaan-local")
            .setApiKey("AIzaSyA-local-check-key-000000000000000").setGcmSenderId("123456789012").build())
        FeatureFlagHolder.repository = FeatureFlagRepository(FirebaseRemoteConfig.getInstance()).also { repository ->
            val on = { subFeatures: Map<String, SubFeature> -> FeatureFlag(true, 100, null, LinkedHashMap(subFeatures), LinkedHashMap<String, Any>()) }
            @Suppress("UNCHECKED_CAST")
            (repository.flags as kotlinx.coroutines.flow.MutableStateFlow<Any>).value = mapOf(
                FeatureKey.ADDRESS_UPDATE.key to on(mapOf("document_based_update" to SubFeature("Document", true, 100))),
                FeatureKey.MOBILE_NUMBER_UPDATE.key to on(emptyMap()),
                FeatureKey.EMAIL_UPDATE.key to on(emptyMap())
            )
        }
    }

    @After
    fun closeScreens() {
        Screens.closeAll()
        FeatureFlagHolder.repository = null
    }

    @Test
    fun hubListsTheDraftFromTheServerAndOpensTheEmailFlow() {
        val draft = request("mobile", "draft")
        val hub = openHub()
        idleUntil { texts(hub).contains("SRN: " + draft.srn) }

        assertTrue(texts(hub).contains("Mobile Number Update"))
        assertTrue(texts(hub).contains("SRN: " + draft.srn))
        ComposeTree.click(node(hub, "Email update"))
        idle()
        val started = shadowOf(hub).nextStartedActivity
        assertEquals(UpdateFlowActivity::class.java.name, started.component!!.className)
        assertEquals("email", started.getStringExtra("FLOW_TYPE"))
        assertEquals(rohan.uid, started.getStringExtra("UID"))
    }

    @Test
    fun trackMyRequestsShowsTheRequestsTheServerHolds() {
        val request = request("mobile", "IN_PROGRESS")
        val track = open(TrackMyRequestsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), TrackMyRequestsActivity::class.java).putExtra("uid", rohan.uid))
        idleUntil { texts(track).contains("SRN: " + request.srn) }

        assertTrue(texts(track).contains("Mobile Number Update"))
        assertTrue(texts(track).contains("SRN: " + request.srn))
    }

    @Test
    fun mobileUpdateAsksForAuthenticationBeforeTheSrn() {
        val requestsBefore = backend.state.updateRequests.size
        val flow = open(UpdateFlowActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), UpdateFlowActivity::class.java)
                .putExtra("FLOW_TYPE", "mobile").putExtra("UID", rohan.uid).putExtra("MOBILE", rohan.mobile)
                .putExtra("NAME", rohan.name))
        idle()
        ComposeTree.click(node(flow, "Continue to update mobile number"))
        idle()
        ComposeTree.click(node(flow, "Continue to enter OTP"))
        idleUntil { shadowOf(flow).peekNextStartedActivityForResult() != null }

        val started = shadowOf(flow).nextStartedActivityForResult
        assertEquals(PerformAdditionalAuthenticationActivity::class.java.name, started.intent.component!!.className)
        assertEquals(UpdateFlowActivity.REQUEST_SRN, started.requestCode)
        assertEquals(requestsBefore, backend.state.updateRequests.size)
    }

    @Test
    fun newMobileNumberOtpRefusesAWrongCodeThenSavesTheNumberForReview() {
        val draft = request("mobile", "draft")
        val newNumber = "9" + draft.srn.takeLast(9)
        val update = open(MobileUpdateActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MobileUpdateActivity::class.java)
                .putExtra("srn", draft.srn).putExtra("uid", rohan.uid).putExtra("mobile", rohan.mobile)
                .putExtra("name", rohan.name).putExtra("email", "").putExtra("update_type", "MOBILE_ONLY"))
        idleUntil { texts(update).contains("Enter new number") }
        ComposeTree.type(field(update, "Enter new number"), newNumber)
        ComposeTree.click(node(update, "Send OTP"))
        idleUntil { texts(update).contains("An OTP has been sent to your new mobile") && backend.state.otps.values.any { it.mobile == newNumber } }
        val sent = backend.state.otps.values.last { it.mobile == newNumber }

        ComposeTree.type(field(update, "Enter OTP"), if (sent.code == "000000") "111111" else "000000")
        ComposeTree.click(node(update, "Verify OTP"))
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("OTP did not match", ShadowToast.getTextOfLatestToast())
        assertFalse(sent.matched)

        ComposeTree.type(field(update, "Enter OTP"), sent.code)
        ComposeTree.click(node(update, "Verify OTP"))
        idleUntil { texts(update).contains("OTP verified") }
        assertTrue(sent.matched)
        assertEquals(newNumber, draft.newValues["mobile"])
        ComposeTree.click(node(update, "Continue to face authentication"))
        idleUntil { texts(update).contains("Review details") }
        assertTrue(texts(update).contains(newNumber))
        assertTrue(texts(update).contains("XXXXXX" + rohan.mobile.takeLast(4)))
    }

    @Test
    fun newEmailOtpRefusesAWrongCodeThenSavesTheAddressForReview() {
        val draft = request("email", "draft")
        val newEmail = "rohan." + draft.srn.takeLast(4) + "@example.in"
        val update = open(MobileUpdateActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MobileUpdateActivity::class.java)
                .putExtra("srn", draft.srn).putExtra("uid", rohan.uid).putExtra("mobile", rohan.mobile)
                .putExtra("name", rohan.name).putExtra("email", "").putExtra("update_type", "EMAIL_ONLY"))
        idleUntil { texts(update).contains("Enter new e-mail") }
        ComposeTree.type(node(update, "Enter new e-mail"), newEmail)
        ComposeTree.click(node(update, "OK"))
        idleUntil { texts(update).contains("Verify new e-mail address") && backend.state.otps.values.any { it.mobile == newEmail } }
        val sent = backend.state.otps.values.last { it.mobile == newEmail }

        ComposeTree.type(field(update, "Enter OTP"), if (sent.code == "000000") "111111" else "000000")
        ComposeTree.click(node(update, "Save and exit"))
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("OTP did not match", ShadowToast.getTextOfLatestToast())
        assertFalse(sent.matched)

        ComposeTree.type(field(update, "Enter OTP"), sent.code)
        ComposeTree.click(node(update, "Save and exit"))
        idleUntil { sent.matched && !texts(update).contains("Verify new e-mail address") }
        assertEquals(newEmail, draft.newValues["email"])
        assertTrue(texts(update).contains(newEmail))
    }

    @Test
    fun aConsentedMobileUpdateOpensThePaymentOfItsSrn() {
        val draft = request("mobile", "draft")
        val (update, started) = consentAfterFaceAuthentication(draft)

        assertEquals(PaymentActivity::class.java.name, started.component!!.className)
        assertEquals(draft.srn, started.getStringExtra("srn"))
        assertTrue(update.isFinishing)
        val payment = open(PaymentActivity::class.java, started)
        idleUntil { texts(payment).contains(draft.newValues["mobile"]) }
        assertTrue(texts(payment).contains("Confirm and pay ₹75"))
    }

    @Test
    fun aConsentedEmailOnlyUpdateIsSubmittedFreeAndItsAcknowledgementDownloads() {
        val draft = request("email", "draft").apply { amount = 0; newValues["email"] = "rohan.new@example.in" }
        val update = open(MobileUpdateActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MobileUpdateActivity::class.java)
                .putExtra("srn", draft.srn).putExtra("status", "draft").putExtra("action", "update").putExtra("uid", rohan.uid)
                .putExtra("email", "").putExtra("newEmail", draft.newValues["email"]).putExtra("update_type", "EMAIL_ONLY"))
        idleUntil { texts(update).contains(draft.srn) }
        ComposeTree.click(node(update, "OK"))
        val face = shadowOf(update).nextStartedActivityForResult
        shadowOf(update).nextStartedActivity
        shadowOf(update).receiveResult(face.intent, 2000, Intent())
        idleUntil { texts(update).contains("Submit request") }
        ComposeTree.click(node(update, "Submit request"))
        idleUntil { shadowOf(update).peekNextStartedActivity() != null }
        val sent = open(PaymentHandlerActivity::class.java, shadowOf(update).nextStartedActivity)
        assertEquals("IN_PROGRESS", draft.status)
        ComposeTree.click(node(sent, "Download Acknowledgement"))
        idleUntil { texts(sent).contains("Acknowledgement saved to Downloads") }
    }

    @Test
    fun aConsentTheServerRefusesOpensTheFailureScreenWhoseRetryReturnsToTheFaceStep() {
        val cancelled = request("mobile", "CANCELLED")
        val (update, failed) = consentAfterFaceAuthentication(cancelled)

        assertEquals(PaymentFailureActivity::class.java.name, failed.component!!.className)
        assertEquals("This request can no longer be changed.", failed.getStringExtra("message"))
        assertTrue(update.isFinishing)
        val failure = open(PaymentFailureActivity::class.java, failed)
        idle()
        assertTrue(texts(failure).contains("This request can no longer be changed."))
        ComposeTree.click(node(failure, "Retry"))
        val retry = shadowOf(failure).nextStartedActivity
        assertEquals(MobileUpdateActivity::class.java.name, retry.component!!.className)
        assertEquals(cancelled.srn, retry.getStringExtra("srn"))
        assertEquals("update", retry.getStringExtra("action"))
        assertEquals("CANCELLED", cancelled.status)
    }

    /** Resumes the mobile draft at its consent step, passes face authentication and returns the screen the app opens next. */
    private fun consentAfterFaceAuthentication(draft: BackendState.UpdateRequest): Pair<Activity, Intent> {
        draft.newValues["mobile"] = "9" + draft.srn.takeLast(9)
        val update = open(MobileUpdateActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MobileUpdateActivity::class.java)
                .putExtra("srn", draft.srn).putExtra("status", "draft").putExtra("action", "update")
                .putExtra("uid", rohan.uid).putExtra("mobile", rohan.mobile).putExtra("name", rohan.name)
                .putExtra("email", "").putExtra("newNumber", draft.newValues["mobile"]).putExtra("update_type", "MOBILE_ONLY"))
        idleUntil { texts(update).contains(draft.srn) }
        ComposeTree.click(node(update, "OK"))
        val face = shadowOf(update).nextStartedActivityForResult
        assertEquals(FaceAuthActivity::class.java.name, face.intent.component!!.className)
        shadowOf(update).nextStartedActivity
        shadowOf(update).receiveResult(face.intent, 2000, Intent())
        idleUntil { shadowOf(update).peekNextStartedActivity() != null }
        return update to shadowOf(update).nextStartedActivity
    }

    @Test
    fun theHubFetchesTheRequestsAgainWhenItComesBackToTheFront() {
        val hub = Robolectric.buildActivity(AadhaarDetailsUpdateActivity::class.java, hubIntent(rohan)).setup()
        idle()
        val draft = request("mobile", "draft")
        idle()
        assertFalse(texts(hub.get()).contains("SRN: " + draft.srn))
        hub.pause().stop().restart().resume()
        idleUntil { texts(hub.get()).contains("SRN: " + draft.srn) }
        assertTrue(texts(hub.get()).contains("SRN: " + draft.srn))
        hub.pause().stop().destroy()
    }

    @Test
    fun deletingADraftFromTheHubCancelsItAtTheServer() {
        val draft = request("mobile", "draft")
        val hub = openHub()
        idleUntil { texts(hub).contains("SRN: " + draft.srn) }
        ComposeTree.click(ComposeTree.findByDescription(ComposeTree.root(hub)!!, "Delete draft")!!)
        idleUntil { texts(hub).contains("Are you sure to delete?") }
        ComposeTree.click(node(hub, "Delete"))
        idleUntil { draft.status == "CANCELLED" && !texts(hub).contains("SRN: " + draft.srn) }

        assertEquals("CANCELLED", draft.status)
        assertFalse(texts(hub).contains("SRN: " + draft.srn))
    }

    @Test
    fun theHubOpensTheUpdateHistoryWhichListsTheAppliedUpdateAndItsCertificate() {
        val meera = Screens.newResident(backend, "Meera Pillai", "1979-02-14")
        register(backend, meera)
        val applied = request("email", "IN_PROGRESS")
        applied.uid = meera.uid
        applied.newValues["email"] = "meera." + applied.srn.takeLast(4) + "@example.in"
        backend.state.recordHistory(meera, "N", "New enrolment", applied.created - 86_400_000L)
        meera.photo = rohan.photo
        backend.processUpdate(applied.srn, true)
        val hub = openHub(meera)
        idleUntil { texts(hub).contains("Aadhaar update history") }
        ComposeTree.click(node(hub, "Aadhaar update history"))
        val started = shadowOf(hub).nextStartedActivity
        assertEquals(AadhaarUpdateHistoryActivity::class.java.name, started.component!!.className)
        val history = open(AadhaarUpdateHistoryActivity::class.java, started)
        idleUntil { texts(history).contains("Update 1") }
        ComposeTree.click(node(history, "Update 1"))
        idleUntil { texts(history).contains("For standard certificate") }
        assertFalse(texts(history).contains(rohan.photo))
        assertTrue(ComposeTree.findByDescription(ComposeTree.root(history)!!, "Updated Photo") != null)
        ComposeTree.click(node(history, "For standard certificate"))

        val certificate = shadowOf(history).nextStartedActivity
        assertEquals(AadhaarDetailsActivity::class.java.name, certificate.component!!.className)
        assertEquals("Meera Pillai", certificate.getStringExtra("name"))
        assertEquals(meera.history.last()["eid"], certificate.getStringExtra("qrdata"))
        val details = open(AadhaarDetailsActivity::class.java, certificate)
        idle()
        assertTrue(texts(details).contains("Meera Pillai"))
        assertTrue(texts(details).contains(certificate.getStringExtra("meta")))
    }

    private fun openHub(resident: BackendState.Resident = rohan): Activity = open(AadhaarDetailsUpdateActivity::class.java, hubIntent(resident))

    private fun hubIntent(resident: BackendState.Resident) = Intent(RuntimeEnvironment.getApplication(), AadhaarDetailsUpdateActivity::class.java)
        .putExtra("uid", resident.uid).putExtra("mobile", resident.mobile).putExtra("name", resident.name)
        .putExtra("email", "").putExtra("isMinor", "Yes")

    private fun request(type: String, status: String): BackendState.UpdateRequest {
        val request = BackendState.UpdateRequest()
        request.srn = (1..14).map { if (it == 1) (1..9).random() else (0..9).random() }.joinToString("")
        request.uid = rohan.uid
        request.type = type
        request.status = status
        request.amount = 75
        request.created = System.currentTimeMillis()
        request.updated = request.created
        backend.state.updateRequests[request.srn] = request
        return request
    }

    private fun field(activity: Activity, label: String) =
        ComposeTree.root(activity)!!.descendants().first { it.onValueChange != null && it.descendants().any { d -> d.text == label } }

    private fun node(activity: Activity, text: String) =
        ComposeTree.root(activity)?.let { ComposeTree.findByText(it, text) } ?: error("no '$text' in ${texts(activity)}")
}
