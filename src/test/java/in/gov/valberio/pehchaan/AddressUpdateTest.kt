package `in`.gov.valberio.pehchaan

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.tree.ComposeTree
import androidx.core.content.FileProvider
import com.google.firebase.FirebaseApp
import device.pdf.ShadowPdfDocument
import com.google.firebase.FirebaseOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.valberio.andromeda.server.BackendState
import com.valberio.andromeda.server.LocalBackend
import `in`.gov.valberio.pehchaan.Screens.click
import `in`.gov.valberio.pehchaan.Screens.faceAuthenticated
import `in`.gov.valberio.pehchaan.Screens.faceStepUp
import `in`.gov.valberio.pehchaan.Screens.idle
import `in`.gov.valberio.pehchaan.Screens.idleUntil
import `in`.gov.valberio.pehchaan.Screens.texts
import `in`.gov.valberio.pehchaan.home.DocumentBasedUpdate
import `in`.gov.valberio.pehchaan.home.PaymentActivity
import `in`.gov.valberio.pehchaan.home.UpdateFlowActivity
import `in`.gov.valberio.pehchaan.home.featureFlagRepository
import `in`.gov.valberio.pehchaan.utility.featureflags.FeatureFlag
import `in`.gov.valberio.pehchaan.utility.featureflags.FeatureFlagHolder
import `in`.gov.valberio.pehchaan.utility.featureflags.FeatureFlagRepository
import `in`.gov.valberio.pehchaan.utility.featureflags.FeatureKey
import `in`.gov.valberio.pehchaan.utility.featureflags.SubFeature
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Address update: Rohan Iyer is registered on the device with a face-verified session and
 * the remote config turns the document-based address update on. He updates his address with a
 * proof document he picks.
 */
@RunWith(RobolectricTestRunner::class)
class AddressUpdateTest {
    private lateinit var backend: LocalBackend
    private lateinit var rohan: BackendState.Resident

    @Before
    fun registeredResidentWithAddressUpdates() {
        Screens.freshViewModelFactory()
        backend = AppRun().prepare().backend
        rohan = backend.state.residents.values.first { it.name == "Rohan Iyer" }
        synchronized(backend.state.updateRequests) { backend.state.updateRequests.values.removeIf { it.uid == rohan.uid } }
        Screens.register(backend, rohan)
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app, FirebaseOptions.Builder()
            .setApplicationId("1:123456789012:android:0123456789abcdef").setProjectId("pehchaan-local")
            .setApiKey("AIzaSyA-local-check-key-000000000000000").setGcmSenderId("123456789012").build())
        FeatureFlagHolder.repository = (FeatureFlagHolder.repository ?: FeatureFlagRepository(FirebaseRemoteConfig.getInstance())).also { repository ->
            val on = { subFeatures: Map<String, SubFeature> -> FeatureFlag(true, 100, null, LinkedHashMap(subFeatures), LinkedHashMap<String, Any>()) }
            @Suppress("UNCHECKED_CAST")
            (repository.flags as kotlinx.coroutines.flow.MutableStateFlow<Any>).value = mapOf(
                FeatureKey.ADDRESS_UPDATE.key to on(mapOf(
                    "document_based_update" to SubFeature("Document", true, 100)
                ))
            )
        }
        // The update screens keep the repository that was current when they were first loaded.
        @Suppress("UNCHECKED_CAST")
        (featureFlagRepository.flags as kotlinx.coroutines.flow.MutableStateFlow<Any>).value = FeatureFlagHolder.repository.flags.value!!
    }

    @After
    fun englishAgain() {
        Screens.closeAll()
        SharedPreferencesStorage(RuntimeEnvironment.getApplication()).saveString("selected_language", "en")
    }

    @Test
    fun addressWithAPickedProofIsTransliteratedPreviewedAndSentToPayment() {
        SharedPreferencesStorage(RuntimeEnvironment.getApplication()).saveString("selected_language", "hi")
        val update = documentUpdate()
        choose(update, "Electricity Bill")
        pick(update, "Select files to upload", pdf("electricity-bill.pdf", 0))
        assertEquals("PDF uploaded!", ShadowToast.getTextOfLatestToast())
        click(update, "Proceed")
        type(update, "House, building, apartment", "14")
        type(update, "Street, road, lane", "MG Road")
        type(update, "Area, locality, sector", "Ashok Nagar")
        type(update, "Pincode", "560001")
        idleUntil { field(update, "District").value == "Bengaluru Urban" }
        assertEquals("Bengaluru Urban", field(update, "District").value)
        assertEquals("Karnataka", field(update, "State").value)
        click(update, "Proceed")
        idleUntil { texts(update).contains("Proceed") && enabled(update, "Proceed") }
        click(update, "Proceed")
        idleUntil { texts(update).contains("Proceed to face authentication") }
        assertTrue(texts(update).contains("14, MG Road, Ashok Nagar, Bengaluru, Bangalore GPO, Bengaluru Urban, Karnataka, 560001"))
        assertTrue(texts(update).any { text -> text.contains("560001") && text.any { it in '\u0900'..'\u097F' } })

        assertFalse(enabled(update, "Proceed to face authentication"))
        click(update, "I have read and understood")
        click(update, "Proceed to face authentication")
        val request = backend.state.updateRequests.values.single { it.uid == rohan.uid && it.type == "address" }
        idleUntil { request.newValues.isNotEmpty() }
        assertEquals("560001", request.newValues["pincode"])
        assertEquals("POA-03", request.newValues["documentType"])
        faceAuthenticated(update)
        idleUntil { texts(update).contains("Details verified") }
        assertEquals("PAYMENT_PENDING", request.status)
        click(update, "Pay")
        idleUntil { shadowOf(update).peekNextStartedActivity() != null }
        val payment = shadowOf(update).nextStartedActivity
        assertEquals(PaymentActivity::class.java.name, payment.component!!.className)
        assertEquals("address", payment.getStringExtra("update_type"))
        assertEquals(request.srn, payment.getStringExtra("srn"))
    }

    @Test
    fun aPdfOverTwoMegabytesIsRefusedAndASmallerOneTaken() {
        val update = documentUpdate()
        choose(update, "Electricity Bill")
        pick(update, "Select files to upload", pdf("electricity-bill-scan.pdf", 2 * 1024 * 1024))
        assertEquals("PDF size should be less than 2 MB", ShadowToast.getTextOfLatestToast())
        assertFalse(enabled(update, "Proceed"))

        pick(update, "Select files to upload", pdf("electricity-bill.pdf", 0))
        assertEquals("PDF uploaded!", ShadowToast.getTextOfLatestToast())
        assertTrue(enabled(update, "Proceed"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = [ShadowPdfDocument::class])
    fun aScannedPageIsMergedIntoAPdfProof() {
        val update = documentUpdate()
        choose(update, "Electricity Bill")
        click(update, "Scan documents directly")
        val scan = shadowOf(update).lastIntentSenderRequest ?: error("the scanner was not started")
        Activity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
            .apply { isAccessible = true }
            .invoke(update, scan.requestCode, Activity.RESULT_OK, Intent().setData(shared(update, page("bill-page.jpg"))))
        // The merge runs off the main thread, so the result callback returns before the PDF is taken.
        assertEquals(null, (update as DocumentBasedUpdate).viewModel.fileName)
        idleUntil { texts(update).any { it.startsWith("scanned_") } && enabled(update, "Proceed") }
        assertTrue(texts(update).toString(), texts(update).any { it.startsWith("scanned_") })
        assertTrue(texts(update).toString(), texts(update).single { it.startsWith("scanned_") }.endsWith(".pdf"))
    }

    @Test
    fun theChoiceShowsTheCurrentAddressAndTheGuideStartsWithTheMobileCheck() {
        val choice = addressChoice()
        assertTrue(texts(choice).contains(address()))
        click(choice, "Using documents")
        val steps = texts(choice)
        assertEquals(listOf("Verify current mobile number", "Select upload proof of address", "Verify new details"),
            steps.subList(steps.indexOf("1") + 1, steps.indexOf("4")).filter { it.length > 1 })
        click(choice, "List of accepted documents")
        assertTrue(texts(choice).toString(), texts(choice).contains("Electricity Bill"))
        click(choice, "Continue to update address")
        assertTrue(texts(choice).contains("Continue to enter OTP"))
    }

    @Test
    fun aSecondAddressRequestWhileOneIsPendingIsRefusedWithTheServersMessage() {
        val pending = BackendState.UpdateRequest().apply {
            srn = "SRN-ADDR-PENDING"; uid = rohan.uid; type = "address"; status = "PAYMENT_PENDING"
        }
        backend.state.updateRequests[pending.srn] = pending
        val choice = addressChoice()
        click(choice, "Using documents")
        click(choice, "Continue to update address")
        ShadowToast.reset()
        click(choice, "Continue to enter OTP")
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("already in progress (SRN SRN-ADDR-PENDING)"))
        assertEquals(null, shadowOf(choice).peekNextStartedActivity())
    }

    /** The address choice as the hub's address tile opens it. */
    private fun addressChoice(): Activity =
        open(UpdateFlowActivity::class.java, Intent().putExtra("FLOW_TYPE", "address")
            .putExtra("UID", rohan.uid).putExtra("MOBILE", rohan.mobile).putExtra("NAME", rohan.name)
            .putExtra("ADDRESS", address()))

    private fun address() = listOf(rohan.house, rohan.street, rohan.district, rohan.state, rohan.pincode).joinToString(", ")

    /** The document-based update as the hub opens it: address choice, the guide, the OTP check, the SRN. */
    private fun documentUpdate(): Activity {
        val choice = addressChoice()
        click(choice, "Using documents")
        click(choice, "Continue to update address")
        click(choice, "Continue to enter OTP")
        faceStepUp(choice)
        val update = started(choice, DocumentBasedUpdate::class.java)
        idleUntil { texts(update).contains("Select proof") }
        return update
    }

    /** Picks [document] from the proof-of-address dropdown. */
    private fun choose(a: Activity, document: String) {
        click(a, "Select proof")
        idleUntil { texts(a).contains(document) }
        click(a, document)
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

    /** A photographed bill page, as the scanner hands it over. */
    private fun page(name: String): File {
        val image = java.awt.image.BufferedImage(600, 800, java.awt.image.BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply {
            color = java.awt.Color.WHITE
            fillRect(0, 0, 600, 800)
            color = java.awt.Color.BLACK
            drawString("Electricity bill - Rohan Iyer, 14 MG Road", 40, 80)
        }
        return File(RuntimeEnvironment.getApplication().cacheDir, name).apply { javax.imageio.ImageIO.write(image, "jpg", this) }
    }

    /** [file] as the app's file provider serves it. */
    private fun shared(a: Activity, file: File): android.net.Uri {
        // The provider keeps its roots across tests, while each test has its own cache directory.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        return FileProvider.getUriForFile(a, a.packageName + ".provider", file)
    }

    /** Opens the document picker with [button] and answers it with [file], served by the app's file provider. */
    private fun pick(a: Activity, button: String, file: File) {
        ShadowToast.reset()
        click(a, button)
        val picker = shadowOf(a).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        val uri = shared(a, file)
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        idle()
    }



    /** The activity [a] started, created from the intent it started it with. */
    private fun started(a: Activity, cls: Class<out Activity>): Activity {
        idleUntil { shadowOf(a).peekNextStartedActivity() != null }
        val intent = shadowOf(a).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return open(cls, intent)
    }

    private fun open(cls: Class<out Activity>, intent: Intent): Activity =
        Screens.open(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).also { idle() }

    private fun node(a: Activity, text: String) = ComposeTree.root(a)?.let { ComposeTree.findByText(it, text) }
        ?: error("no '$text' in ${texts(a)}")

    /** Whether the button (or other clickable) around [text] is enabled. */
    private fun enabled(a: Activity, text: String): Boolean {
        var n: androidx.compose.ui.test.tree.Node? = node(a, text)
        while (n != null && n.onClick == null) n = n.parent
        return n?.enabled ?: error("'$text' is not clickable")
    }

    private fun field(a: Activity, label: String) =
        ComposeTree.root(a)?.let { ComposeTree.findByDescription(it, label) } ?: node(a, label)

    private fun type(a: Activity, label: String, value: String) {
        ComposeTree.type(field(a, label), value)
        idle()
    }
}
