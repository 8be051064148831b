package `in`.gov.valberio.pehchaan

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.tree.ComposeTree
import androidx.core.content.FileProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonObject
import com.valberio.andromeda.server.BackendState
import com.valberio.andromeda.server.LocalBackend
import com.valberio.andromeda.v1.common.Apicommon
import `in`.gov.valberio.pehchaan.home.AadhaarDetailsUpdateActivity
import `in`.gov.valberio.pehchaan.home.DocumentBasedUpdate
import `in`.gov.valberio.pehchaan.home.HOFFlowActivity
import `in`.gov.valberio.pehchaan.home.HofReceiverActivity
import `in`.gov.valberio.pehchaan.home.PaymentActivity
import `in`.gov.valberio.pehchaan.home.UpdateFlowActivity
import `in`.gov.valberio.pehchaan.home.featureFlagRepository
import `in`.gov.valberio.pehchaan.network.PendingAuth
import `in`.gov.valberio.pehchaan.registration.FaceAuthActivity
import `in`.gov.valberio.pehchaan.utility.featureflags.FeatureFlag
import `in`.gov.valberio.pehchaan.utility.featureflags.FeatureFlagHolder
import `in`.gov.valberio.pehchaan.utility.featureflags.FeatureFlagRepository
import `in`.gov.valberio.pehchaan.utility.featureflags.FeatureKey
import `in`.gov.valberio.pehchaan.utility.featureflags.SubFeature
import java.io.File
import java.time.Duration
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
import org.robolectric.shadows.ShadowToast

/**
 * Address update (issue 11): Rohan Iyer is registered on the device with a face-verified session and
 * the remote config turns both ways of updating the address on. He updates his address with a
 * proof document he picks, and asks Asha Verma, his head of family, to lend him hers; Asha answers
 * the request on her own device.
 */
@RunWith(RobolectricTestRunner::class)
class AddressUpdateTest {
    private lateinit var backend: LocalBackend
    private lateinit var rohan: BackendState.Resident
    private lateinit var asha: BackendState.Resident

    @Before
    fun registeredResidentWithAddressUpdates() {
        backend = AppRun().prepare().backend
        rohan = backend.state.residents.values.first { it.name == "Rohan Iyer" }
        asha = backend.state.residents.values.first { it.name == "Asha Verma" }
        synchronized(backend.state.updateRequests) { backend.state.updateRequests.values.removeIf { it.uid == rohan.uid } }
        register(rohan)
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app, FirebaseOptions.Builder()
            .setApplicationId("1:123456789012:android:0123456789abcdef").setProjectId("pehchaan-local")
            .setApiKey("AIzaSyA-local-check-key-000000000000000").setGcmSenderId("123456789012").build())
        FeatureFlagHolder.repository = (FeatureFlagHolder.repository ?: FeatureFlagRepository(FirebaseRemoteConfig.getInstance())).also { repository ->
            val on = { subFeatures: Map<String, SubFeature> -> FeatureFlag(true, 100, null, LinkedHashMap(subFeatures), LinkedHashMap<String, Any>()) }
            @Suppress("UNCHECKED_CAST")
            (repository.flags as kotlinx.coroutines.flow.MutableStateFlow<Any>).value = mapOf(
                FeatureKey.ADDRESS_UPDATE.key to on(mapOf(
                    "document_based_update" to SubFeature("Document", true, 100),
                    "hof_based_update" to SubFeature("Head of family", true, 100)
                ))
            )
        }
        // The update screens keep the repository that was current when they were first loaded.
        @Suppress("UNCHECKED_CAST")
        (featureFlagRepository.flags as kotlinx.coroutines.flow.MutableStateFlow<Any>).value = FeatureFlagHolder.repository.flags.value!!
    }

    @After
    fun englishAgain() {
        SharedPreferencesStorage(RuntimeEnvironment.getApplication()).saveString("selected_language", "en")
    }

    @Test
    fun addressWithAPickedProofIsTransliteratedPreviewedAndSentToPayment() {
        SharedPreferencesStorage(RuntimeEnvironment.getApplication()).saveString("selected_language", "hi")
        val update = documentUpdate()
        click(update, "Electricity Bill")
        pick(update, "Upload PDF or image", pdf("electricity-bill.pdf", 0))
        assertEquals("PDF uploaded!", ShadowToast.getTextOfLatestToast())
        click(update, "Proceed")
        type(update, "House", "14")
        type(update, "Street", "MG Road")
        type(update, "Locality", "Ashok Nagar")
        type(update, "Pincode", "560001")
        click(update, "Bangalore GPO, Bengaluru, Bengaluru Urban, Karnataka")
        assertEquals("Bengaluru Urban", field(update, "District").value)
        assertEquals("Karnataka", field(update, "State").value)
        click(update, "Proceed")
        idleUntil { texts(update).contains("Proceed") && enabled(update, "Proceed") }
        click(update, "Proceed")
        idleUntil { texts(update).contains("Proceed to payment") }
        assertTrue(texts(update).contains("14, MG Road, Ashok Nagar, Bengaluru, Bangalore GPO, Bengaluru Urban, Karnataka, 560001"))
        assertTrue(texts(update).any { text -> text.contains("560001") && text.any { it in '\u0900'..'\u097F' } })

        click(update, "Proceed to payment")
        val request = backend.state.updateRequests.values.single { it.uid == rohan.uid && it.type == "address" }
        idleUntil { request.newValues.isNotEmpty() }
        assertEquals("560001", request.newValues["pincode"])
        assertEquals("POA-03", request.newValues["documentType"])
        faceAuthenticated(update)
        idleUntil { texts(update).contains("Details verified") }
        assertEquals("PAYMENT_PENDING", request.status)
        click(update, "Proceed")
        idleUntil { shadowOf(update).peekNextStartedActivity() != null }
        val payment = shadowOf(update).nextStartedActivity
        assertEquals(PaymentActivity::class.java.name, payment.component!!.className)
        assertEquals("address", payment.getStringExtra("update_type"))
        assertEquals(request.srn, payment.getStringExtra("srn"))
    }

    @Test
    fun aPdfOverTwoMegabytesIsRefusedAndASmallerOneTaken() {
        val update = documentUpdate()
        click(update, "Electricity Bill")
        pick(update, "Upload PDF or image", pdf("electricity-bill-scan.pdf", 2 * 1024 * 1024))
        assertEquals("PDF size should be less than 2 MB", ShadowToast.getTextOfLatestToast())
        assertFalse(enabled(update, "Proceed"))

        pick(update, "Upload PDF or image", pdf("electricity-bill.pdf", 0))
        assertEquals("PDF uploaded!", ShadowToast.getTextOfLatestToast())
        assertTrue(enabled(update, "Proceed"))
    }

    @Test
    fun headOfFamilyRequestIsMadeByOneResidentAndApprovedByTheOther() {
        val choice = open(UpdateFlowActivity::class.java, Intent().putExtra("FLOW_TYPE", "address")
            .putExtra("UID", rohan.uid).putExtra("MOBILE", rohan.mobile).putExtra("NAME", rohan.name))
        click(choice, "Head of family based update")
        click(choice, "Continue to update address3")
        click(choice, "Continue to enter OTP")
        faceStepUp(choice)
        val hof = started(choice, HOFFlowActivity::class.java)
        type(hof, "e.g XXXX XXXX XXXX", asha.uid)
        click(hof, "Select proof")
        click(hof, "Father")
        idleUntil { texts(hof).any { it.contains(asha.name) } }
        click(hof, "I declare that i reside at the address of the above aadhaar holder")
        click(hof, "User consent auth")
        click(hof, "Continue to face authentication")
        faceAuthenticated(hof)
        click(hof, "Edit address")
        val request = backend.state.updateRequests.values.single { it.uid == rohan.uid && it.type == "hof" }
        idleUntil { request.status == "HOF_APPROVAL_PENDING" }
        assertEquals(asha.uid, request.hofUid)
        assertEquals("F", request.hofRelation)

        register(asha)
        val receiver = receiver()
        type(receiver, "SRN", request.srn)
        click(receiver, "Continue to view request")
        idleUntil { texts(receiver).contains(rohan.name) }
        assertTrue(texts(receiver).contains("Expires in days: 29"))
        click(receiver, "Approve")
        click(receiver, "I agree")
        idleUntil { request.hofDecision == "APPROVED" }
        assertEquals("IN_PROGRESS", request.status)
        assertTrue(texts(receiver).contains("UIDAI will review the approved request your address will be updated"))
    }

    @Test
    fun aHeadOfFamilyRequestOlderThanThirtyDaysCannotBeAnswered() {
        val request = BackendState.UpdateRequest().apply {
            srn = "7" + (System.nanoTime() % 10_000_000_000_000L).toString().padStart(13, '0')
            uid = rohan.uid
            type = "hof"
            status = "HOF_APPROVAL_PENDING"
            hofUid = asha.uid
            hofRelation = "F"
            created = System.currentTimeMillis() - 31L * 86_400_000L
            updated = created
        }
        backend.state.updateRequests[request.srn] = request
        register(asha)
        val receiver = receiver()
        type(receiver, "SRN", request.srn)
        click(receiver, "Continue to view request")
        idleUntil { texts(receiver).contains(rohan.name) }
        assertTrue(texts(receiver).contains("Expires in days: 0"))
        assertFalse(enabled(receiver, "Approve"))
        assertFalse(enabled(receiver, "Decline"))
        assertEquals("", request.hofDecision)
    }

    /** The document-based update as the hub opens it: address choice, the guide, the OTP check, the SRN. */
    private fun documentUpdate(): Activity {
        val choice = open(UpdateFlowActivity::class.java, Intent().putExtra("FLOW_TYPE", "address")
            .putExtra("UID", rohan.uid).putExtra("MOBILE", rohan.mobile).putExtra("NAME", rohan.name))
        click(choice, "Using documents")
        click(choice, "Continue to update address")
        click(choice, "Continue to enter OTP")
        faceStepUp(choice)
        val update = started(choice, DocumentBasedUpdate::class.java)
        idleUntil { texts(update).contains("Electricity Bill") }
        return update
    }

    /** Asha's Update and Track hub, and the family member request it opens. */
    private fun receiver(): Activity {
        val hub = open(AadhaarDetailsUpdateActivity::class.java, Intent().putExtra("uid", asha.uid)
            .putExtra("mobile", asha.mobile).putExtra("name", asha.name).putExtra("email", "").putExtra("isMinor", "No"))
        click(hub, "Family member request")
        return started(hub, HofReceiverActivity::class.java)
    }

    private fun register(resident: BackendState.Resident) {
        RegisteredDevice.register(backend, resident)
        SharedPreferencesStorage(RuntimeEnvironment.getApplication()).saveAadharDetails(JsonObject().apply {
            addProperty("Uid", resident.uid)
            addProperty("ResidentName", resident.name)
            addProperty("Dob", resident.dob)
            addProperty("Gender", resident.gender)
            addProperty("Mobile", resident.mobile)
        }.toString())
    }

    /** A small PDF bill, padded with a comment to [padding] more bytes. */
    private fun pdf(name: String, padding: Int): File {
        val content = "BT /F1 12 Tf 20 150 Td (Electricity bill - Rohan Iyer, 14 MG Road) Tj ET\n"
        val body = "%PDF-1.4\n1 0 obj\n<< /Type /Catalog /Pages 2 0 R >>\nendobj\n" +
            "2 0 obj\n<< /Type /Pages /Kids [3 0 R] /Count 1 >>\nendobj\n" +
            "3 0 obj\n<< /Type /Page /Parent 2 0 R /MediaBox [0 0 300 200] /Contents 4 0 R >>\nendobj\n" +
            "4 0 obj\n<< /Length ${content.length} >>\nstream\n$content\nendstream\nendobj\n" +
            (if (padding > 0) "%" + "0".repeat(padding) + "\n" else "") + "trailer\n<< /Root 1 0 R >>\n%%EOF\n"
        return File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeText(body) }
    }

    /** Opens the document picker with [button] and answers it with [file], served by the app's file provider. */
    private fun pick(a: Activity, button: String, file: File) {
        ShadowToast.reset()
        click(a, button)
        val picker = shadowOf(a).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        // The provider keeps its roots across tests, while each test has its own cache directory.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        val uri = FileProvider.getUriForFile(a, a.packageName + ".provider", file)
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        idle()
    }

    /** Answers the step-up the server asked for with the enrolled face, as the capture screen does. */
    private fun faceStepUp(a: Activity) {
        idleUntil { shadowOf(a).peekNextStartedActivityForResult() != null }
        val started = shadowOf(a).nextStartedActivityForResult
        val pending = started.intent.getParcelableExtra<PendingAuth>("extra")!!
        val capture = Apicommon.AuthCaptureSequence.newBuilder().addCaptures(
            Apicommon.AuthCapture.newBuilder().setTxnid(pending.challenges[0].txnid)
                .setMethod(Apicommon.AuthMethod.FACE).setData(RegisteredDevice.faceCapture(RegisteredDevice.face))
        ).build()
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("authCaptureSequence", capture.toByteArray()))
        idle()
    }

    /** The face authentication screen the flow started finishes as matched (2000). */
    private fun faceAuthenticated(a: Activity) {
        idleUntil { shadowOf(a).peekNextStartedActivityForResult() != null }
        val started = shadowOf(a).nextStartedActivityForResult
        assertEquals(FaceAuthActivity::class.java.name, started.intent.component!!.className)
        shadowOf(a).receiveResult(started.intent, 2000, Intent().putExtra("PID", RegisteredDevice.faceCapture(RegisteredDevice.face)))
        idle()
    }

    private fun <T : Activity> open(cls: Class<T>, intent: Intent): Activity {
        val a = Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get()
        idle()
        return a
    }

    /** The activity [a] started, created from the intent it started it with. */
    private fun started(a: Activity, cls: Class<out Activity>): Activity {
        idleUntil { shadowOf(a).peekNextStartedActivity() != null }
        val intent = shadowOf(a).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        val next = Robolectric.buildActivity(cls, intent).setup().get()
        idle()
        return next
    }

    private fun idle() {
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            ComposeTree.idle()
            Thread.sleep(30)
        }
    }

    private fun idleUntil(done: () -> Boolean) {
        repeat(150) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            ComposeTree.idle()
            Thread.sleep(30)
        }
    }

    private fun texts(a: Activity): List<String> = ComposeTree.root(a)?.texts().orEmpty()

    private fun node(a: Activity, text: String) = ComposeTree.root(a)?.let { ComposeTree.findByText(it, text) }
        ?: error("no '$text' in ${texts(a)}")

    /** Whether the button (or other clickable) around [text] is enabled. */
    private fun enabled(a: Activity, text: String): Boolean {
        var n: androidx.compose.ui.test.tree.Node? = node(a, text)
        while (n != null && n.onClick == null) n = n.parent
        return n?.enabled ?: error("'$text' is not clickable")
    }

    private fun click(a: Activity, text: String) {
        ComposeTree.click(node(a, text))
        idle()
    }

    private fun field(a: Activity, label: String) =
        ComposeTree.root(a)?.let { ComposeTree.findByDescription(it, label) } ?: node(a, label)

    private fun type(a: Activity, label: String, value: String) {
        ComposeTree.type(field(a, label), value)
        idle()
    }
}
