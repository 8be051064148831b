/*
 * Opens the help, information, contact-card and offline-eKYC activities directly with the extras
 * their callers pass. It drives their Compose content through ComposeTree nodes, found by text or
 * description, and checks the intents they start through Robolectric shadows. Each test prepares
 * an AppRun first. The eKYC tests also register a resident and device on the local back end. The
 * download test installs DeviceDownloads before the screen opens, so the ZIP saved through
 * MediaStore can be read back. unlock then decrypts and inflates that ZIP with the share code.
 */
package `in`.gov.valberio.pehchaan

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.tree.ComposeTree
import androidx.compose.ui.test.tree.Node
import com.valberio.andromeda.server.BackendState
import com.valberio.andromeda.server.LocalBackend
import `in`.gov.valberio.pehchaan.Screens.click
import `in`.gov.valberio.pehchaan.Screens.idle
import `in`.gov.valberio.pehchaan.Screens.idleUntil
import `in`.gov.valberio.pehchaan.Screens.texts
import `in`.gov.valberio.pehchaan.home.AppSupportActivity
import `in`.gov.valberio.pehchaan.home.ContactActivity
import `in`.gov.valberio.pehchaan.home.DownloadEKycActivity
import `in`.gov.valberio.pehchaan.home.DownloadEKycSuccessActivity
import `in`.gov.valberio.pehchaan.`in`.gov.uidai.pehchaan.home.ShowInfoActivity
import `in`.gov.valberio.pehchaan.language.LanguageChangeActivity
import `in`.gov.valberio.pehchaan.network.PendingAuth
import `in`.gov.valberio.pehchaan.registration.PerformAdditionalAuthenticationActivity
import java.io.ByteArrayInputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.zip.Inflater
import java.util.zip.InflaterInputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Help and support, the information pages, the contact card and the offline eKYC, each opened with
 * the intent its caller in the app builds.
 */
@RunWith(RobolectricTestRunner::class)
class HelpTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun closeScreens() = Screens.closeAll()

    /**
     * setClass gives the intent this app's component. Idling afterwards lets Compose finish its
     * first composition before the tree is read.
     */
    private fun open(cls: Class<out Activity>, intent: Intent): Activity =
        Screens.open(cls, intent.setClass(app, cls)).also { idle() }

    private fun node(a: Activity, text: String): Node {
        val root = ComposeTree.root(a)!!
        // Falls back to the content description so that icon-only controls can be found too. On
        // failure the whole tree is dumped into the error.
        return ComposeTree.findByText(root, text) ?: ComposeTree.findByDescription(root, text) ?: error("no $text in ${root.dump()}")
    }

    /**
     * Takes the first editable node in tree order; each screen used here is handled as having a
     * single field of interest.
     */
    private fun field(a: Activity) = ComposeTree.root(a)!!.descendants().first { it.onValueChange != null }

    /** The text field that follows a label in the tree, as an editable row draws them. */
    private fun after(a: Activity, label: String, test: (Node) -> Boolean): Node {
        val all = ComposeTree.root(a)!!.descendants().toList()
        // The search starts at the label, so the first match after it is the control of that
        // label's row rather than an earlier row's.
        return all.drop(all.indexOfFirst { it.text == label }).first(test)
    }

    private fun fieldAfter(a: Activity, label: String) = after(a, label) { it.onValueChange != null }

    /**
     * Text sits inside its button, so the code climbs parents from the text node until it reaches
     * the node that holds the click handler.
     */
    private fun button(a: Activity, text: String) = generateSequence(node(a, text)) { it.parent }.first { it.onClick != null }

    @Test
    fun faqAnswersAndContactLinksOpenFromTheHelpTabRoutes() {
        AppRun().prepare()
        // start_route picks which help tab the activity opens on.
        val faq = open(AppSupportActivity::class.java, Intent().putExtra("start_route", "faq"))
        assertFalse(texts(faq).contains("No the Aadhaar app cannot be used outside India"))
        click(faq, "Can this app be used outside India?")
        assertTrue(texts(faq).contains("No the Aadhaar app cannot be used outside India"))

        val contact = open(AppSupportActivity::class.java, Intent().putExtra("start_route", "contact"))
        click(contact, "Locate enrolment and update centres")
        // nextStartedActivity removes the intent from the shadow's queue, so the second click's
        // intent is the next one read.
        val centres = shadowOf(contact).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, centres.action)
        assertEquals("https://bhuvan-app3.nrsc.gov.in/aadhaar/", centres.dataString)
        click(contact, "Open Northwind Youtube page")
        assertEquals("https://youtube.com/@exampleaccount", shadowOf(contact).nextStartedActivity.dataString)
    }

    @Test
    fun informationPagesShowTheirTextAndOfferTheLanguageSwitch() {
        AppRun().prepare()
        val pages = mapOf(
            "AboutApp" to "About app", "PrivacyPolicy" to "Privacy policy", "TermsAndConditions" to "Terms and conditions",
            "UsageGuidelines" to "Usage guidelines", "ResidentConsent" to "Resident consent",
        )
        for ((screen, title) in pages) {
            // Each screen key must show its own title.
            assertTrue(screen, texts(open(ShowInfoActivity::class.java, Intent().putExtra("screen", screen))).contains(title))
        }
        val about = open(ShowInfoActivity::class.java, Intent().putExtra("screen", "AboutApp"))
        click(about, "Change language")
        assertEquals(LanguageChangeActivity::class.java.name, shadowOf(about).nextStartedActivity.component!!.className)
        click(about, "Back")
        assertTrue(about.isFinishing)
        // An unknown screen key falls back to the not-found page instead of failing.
        assertTrue(texts(open(ShowInfoActivity::class.java, Intent().putExtra("screen", "Unknown"))).contains("Screen not found"))
    }

    @Test
    fun feedbackIsSentByMailOnlyWithARatingAndText() {
        AppRun().prepare()
        val feedback = open(ShowInfoActivity::class.java, Intent().putExtra("screen", "Feedback"))
        // The button is disabled with neither rating nor text, and still disabled with text alone.
        assertFalse(button(feedback, "Send mail").enabled)
        ComposeTree.type(field(feedback), "Clear steps")
        assertFalse(button(feedback, "Send mail").enabled)
        // Clicks the fourth clickable icon without a description, one of the rating icons. The
        // expected mail body shows this as Rating: 4.
        ComposeTree.click(ComposeTree.root(feedback)!!.descendants().filter { it.kind == "Icon" && it.onClick != null && it.contentDescription == null }.toList()[3])
        idle()
        click(feedback, "Send mail")
        // The chooser is started for a result and wraps the mail intent in EXTRA_INTENT.
        val chooser = shadowOf(feedback).nextStartedActivityForResult.intent
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:", mail.dataString)
        assertEquals("Rating: 4\n\nFeedback:\nClear steps", mail.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun contactCardSharesTheChosenFieldsAndRefusesABadOfficialEmail() {
        AppRun().prepare()
        val card = open(ContactActivity::class.java, Intent().putExtra("name", "Kavya Rao").putExtra("mobile", "9876000001")
            .putExtra("email", "kavya@example.in").putExtra("unique", "5d1e"))
        assertTrue(texts(card).containsAll(listOf("Kavya Rao", "+91 9876000001", "kavya@example.in")))
        click(card, "Edit")
        // After Edit, a field's checkbox follows its label. Ticking it includes that field, and
        // the malformed email then blocks saving with a toast.
        ComposeTree.click(after(card, "Official Email ID") { it.contentDescription == "Checkbox unchecked" })
        ComposeTree.type(fieldAfter(card, "Official Email ID"), "kavya.rao@")
        click(card, "Save & exit")
        assertEquals("Official email is invalid", ShadowToast.getTextOfLatestToast())
        // A valid job title saves, and the shared vCard carries the title but not the rejected
        // email.
        ComposeTree.click(after(card, "Job Title") { it.contentDescription == "Checkbox unchecked" })
        ComposeTree.type(fieldAfter(card, "Job Title"), "Teacher")
        click(card, "Save & exit")
        assertTrue(texts(card).contains("Teacher"))
        click(card, "Share")
        val share = shadowOf(card).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val vCard = share.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(vCard, vCard.contains("FN:Kavya Rao") && vCard.contains("TITLE:Teacher") && !vCard.contains("kavya.rao@"))
    }

    private fun registered(): Pair<LocalBackend, BackendState.Resident> {
        // Each call builds a fresh run and back end, then registers a new resident on a device, so
        // the eKYC screen has a signed-in owner.
        val backend = AppRun().prepare().backend
        val resident = Screens.newResident(backend, "Meera Nair", "1990-03-14")
        RegisteredDevice.register(backend, resident)
        return backend to resident
    }

    private fun openEKyc(resident: BackendState.Resident) = open(DownloadEKycActivity::class.java,
        Intent().putExtra("uid", resident.uid).putExtra("mobile", resident.mobile).putExtra("name", resident.name))

    @Test
    fun offlineEKycZipSignedByTheBackEndIsSavedToDownloads() {
        val (backend, resident) = registered()
        // Installed before the screen opens so that the screen's MediaStore insert reaches this
        // provider.
        val downloads = DeviceDownloads.install()
        val ekyc = openEKyc(resident)
        ComposeTree.type(field(ekyc), "4826")
        click(ekyc, "Download EKYC")
        // The download first asks for an extra authentication step, started for a result.
        idleUntil { shadowOf(ekyc).peekNextStartedActivityForResult() != null }
        val started = shadowOf(ekyc).nextStartedActivityForResult
        val step = open(PerformAdditionalAuthenticationActivity::class.java, started.intent)
        val pending = started.intent.getParcelableExtra<PendingAuth>("extra")!!
        // The OTP comes straight from the back end, looked up by the first challenge's transaction
        // id.
        ComposeTree.type(node(step, "Enter OTP"), backend.otp(pending.challenges[0].txnid)!!)
        click(step, "Continue")
        // The two activities were opened separately, so the step's result is handed back to the
        // eKYC screen by hand.
        shadowOf(ekyc).receiveResult(started.intent, shadowOf(step).resultCode, shadowOf(step).resultIntent)
        idleUntil { ShadowToast.getTextOfLatestToast()?.startsWith("eKYC ZIP saved") == true }
        val success = generateSequence { shadowOf(ekyc).nextStartedActivity }.first { it.component?.className == DownloadEKycSuccessActivity::class.java.name }
        assertEquals(DownloadEKycSuccessActivity::class.java.name, success.component!!.className)
        assertEquals("4826", success.getStringExtra("pin"))
        // The saved file's display name is read from the text that follows "Downloads: " in the
        // toast.
        val name = ShadowToast.getTextOfLatestToast().substringAfter("Downloads: ")
        val zip = downloads.saved(name)!!
        // The share code typed above is the ZIP password.
        val xml = unlock(zip, "4826")
        assertTrue(xml, xml.contains(resident.name) && xml.contains("Signature"))
        val done = open(DownloadEKycSuccessActivity::class.java, success)
        click(done, "Extract EKYC zip")
        ComposeTree.type(field(done), "4826")
        click(done, "Open")
        // Opening the extracted file starts a chooser whose wrapped intent is typed as a ZIP.
        val opened = shadowOf(done).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/zip", opened.type)
    }

    /** The one entry of a ZIP locked (ZipCrypto) with the share code, as a reader of the offline eKYC opens it. */
    private fun unlock(zip: ByteArray, code: String): String {
        val buffer = ByteBuffer.wrap(zip).order(ByteOrder.LITTLE_ENDIAN)
        // The buffer must begin with a ZIP local file header, and bit 0 of the flags at offset 6
        // marks the entry as encrypted.
        assertEquals(0x04034b50, buffer.getInt(0))
        assertEquals(1, buffer.getShort(6).toInt() and 1)
        // This is the entry's compressed size, which includes the 12-byte encryption header.
        val size = buffer.getInt(18)
        // Data follows the 30-byte fixed header plus the name and extra fields; an 8-byte name
        // with no extra puts it at offset 38.
        val start = 30 + buffer.getShort(26) + buffer.getShort(28)
        // Lookup table for the byte-wise CRC step that the ZipCrypto key update uses.
        val table = IntArray(256) { n -> (0 until 8).fold(n) { c, _ -> if (c and 1 != 0) (c ushr 1) xor 0xEDB88320.toInt() else c ushr 1 } }
        val crc = { c: Int, b: Int -> table[(c xor b) and 0xff] xor (c ushr 8) }
        val keys = intArrayOf(0x12345678, 0x23456789, 0x34567890)
        val update = { b: Int ->
            keys[0] = crc(keys[0], b)
            keys[1] = (keys[1] + (keys[0] and 0xff)) * 134775813 + 1
            keys[2] = crc(keys[2], keys[1] ushr 24)
        }
        // The three keys start from the fixed values above, and then each password byte is fed
        // through update.
        code.toByteArray().forEach { update(it.toInt() and 0xff) }
        // Each byte is XORed with a keystream byte derived from keys[2]. The keys are then updated
        // with the plain byte, so bytes must be decrypted in order.
        val plain = ByteArray(size) { i ->
            val t = (keys[2] or 2) and 0xffff
            val p = (zip[start + i].toInt() xor ((t * (t xor 1)) ushr 8)) and 0xff
            update(p)
            p.toByte()
        }
        // Skips the 12-byte encryption header; Inflater(true) reads raw deflate data without a
        // zlib header.
        return InflaterInputStream(ByteArrayInputStream(plain, 12, size - 12), Inflater(true)).readBytes().toString(Charsets.UTF_8)
    }

    @Test
    fun shareCodeTakesOnlyFourDigitsBeforeTheDownloadIsOffered() {
        val (_, resident) = registered()
        val ekyc = openEKyc(resident)
        // Input with a non-digit is refused whole, so the field stays empty.
        ComposeTree.type(field(ekyc), "48a6")
        assertEquals("", field(ekyc).value)
        // Three digits leave the download disabled.
        ComposeTree.type(field(ekyc), "482")
        assertFalse(button(ekyc, "Download EKYC").enabled)
        // Five digits are refused, and the earlier value stays.
        ComposeTree.type(field(ekyc), "48261")
        assertEquals("482", field(ekyc).value)
        // Exactly four digits enable the download.
        ComposeTree.type(field(ekyc), "4826")
        assertTrue(button(ekyc, "Download EKYC").enabled)
    }
}
