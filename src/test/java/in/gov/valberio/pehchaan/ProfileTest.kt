/*
 * Most tests register a resident on the local back end and then store two profiles in shared
 * preferences, with empty QR and SD-JWT entries. They also store the active uid and a salted PIN
 * hash. Each test then drives the profile screens with Compose clicks and typed text. Waits are
 * bounded loops that idle up to 50 or 100 times until a text or value appears. A result that never
 * comes therefore fails a later assertion instead of hanging. The keyboard test only prepares a
 * run and hosts the keyboard composable in a bare ComponentActivity.
 */
package `in`.gov.valberio.pehchaan

import android.app.Activity
import android.content.Intent
import android.os.Environment
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.tree.ComposeTree
import com.valberio.andromeda.server.BackendState
import com.valberio.andromeda.server.LocalBackend
import `in`.gov.valberio.pehchaan.`in`.gov.uidai.pehchaan.home.AadhaarDownloadSuccessActivity
import `in`.gov.valberio.pehchaan.`in`.gov.uidai.pehchaan.home.ProfileActivity
import `in`.gov.valberio.pehchaan.`in`.gov.uidai.pehchaan.util.CustomKeyboard
import `in`.gov.valberio.pehchaan.`in`.gov.valberio.pehchaan.model.ProfileDataBase
import `in`.gov.valberio.pehchaan.Screens.click
import `in`.gov.valberio.pehchaan.Screens.idle
import `in`.gov.valberio.pehchaan.Screens.open
import `in`.gov.valberio.pehchaan.Screens.texts
import `in`.gov.valberio.pehchaan.home.MainActivityViewModel
import `in`.gov.valberio.pehchaan.onboarding.SplashActivity
import `in`.gov.valberio.pehchaan.registration.FaceAuthActivity
import `in`.gov.valberio.pehchaan.utility.storage.sharedpref.SharedPreferenceHandlerImpl
import java.io.ByteArrayOutputStream
import java.io.File
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The profile part for a resident registered on this device: the e-Aadhaar PDF saved and opened,
 * the Indian-language keyboard's suggestions, the profile screen's photo kept in the profile-photo
 * database, and the PIN check in front of removing a profile, switching to another and resetting
 * the wallet.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    /**
     * A getter, so each use fetches the application of the running test rather than one captured
     * when the instance was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var backend: LocalBackend
    private lateinit var resident: BackendState.Resident

    @After
    fun closeScreens() = Screens.closeAll()

    /**
     * Each stored profile is the details object Screens builds for the resident plus an Email
     * property, serialised to a string.
     */
    private fun details(r: BackendState.Resident) = Screens.details(r).apply { addProperty("Email", r.email) }.toString()

    /** A resident registered on this device, a second stored profile, and the app PIN 2580 as the PIN screen keeps it. */
    private fun register(): BackendState.Resident {
        backend = AppRun().prepare().backend
        // The profile-photo database keeps the Application of the first test of the process.
        ProfileDataBase.INSTANCE = null
        resident = Screens.newResident(backend, "Meera Nair")
        RegisteredDevice.register(backend, resident)
        val other = Screens.newResident(backend, "Arjun Nair")
        val storage = SharedPreferencesStorage(app)
        // The three lists are index-aligned: position 0 is the registered resident, position 1 the
        // second profile.
        storage.setAadharDetails(listOf(details(resident), details(other)))
        storage.setQrCodeList(listOf("", ""))
        storage.setSdJwtList(listOf("", ""))
        storage.saveString("active_uid", resident.uid)
        // Stored as Base64 of a 16-byte random salt, a colon, then Base64 of PBKDF2 with
        // HMAC-SHA256 over 2580, 1000 iterations and a 256-bit, 32-byte key.
        val salt = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(PBEKeySpec("2580".toCharArray(), salt, 1000, 256)).encoded
        storage.saveString("user_pin_hash", Base64.getEncoder().encodeToString(salt) + ":" + Base64.getEncoder().encodeToString(hash))
        // Returns the second profile's resident; the registered one stays in the resident field.
        return other
    }

    private fun openProfile(): Activity {
        val a = open(ProfileActivity::class.java)
        // Idles up to 50 times until the resident's name shows, and returns either way, leaving
        // any failure to the caller's assertions.
        repeat(50) { if (!texts(a).contains(resident.name)) idle() }
        return a
    }

    /** Types into the PIN dialog's field, whose label is the last "Enter PIN" (the first is its title). */
    private fun enterPin(a: Activity, pin: String) {
        ComposeTree.type(ComposeTree.root(a)!!.descendants().last { it.text == "Enter PIN" }, pin)
        idle()
        click(a, "Verify")
    }

    @Test
    fun eAadhaarPdfIsSavedToDownloadsAndOpened() {
        register()
        val viewModel = MainActivityViewModel(app)
        // The view model's UI state must load before the download is requested.
        repeat(100) { if (viewModel.uiState.value == null) idle() }
        viewModel.downloadAadhaar(true)
        repeat(100) { if (!viewModel.downloadComplete.value) idle() }
        // As the home screen hands the downloaded PDF on: its Base64 in a cache file, the path as the extra.
        val handed = File(app.cacheDir, "aadhaar_base64.txt").apply { writeText(viewModel.aadhaarBase64.value) }
        val a = open(AadhaarDownloadSuccessActivity::class.java,
            Intent(app, AadhaarDownloadSuccessActivity::class.java).putExtra("aadhaar_base64.txt", handed.absolutePath))
        idle()
        // The success screen reads the Base64 file and deletes it.
        assertFalse(handed.exists())
        click(a, "Open PDF")
        // single fails if there is no eAadhaar_ file or more than one.
        val saved = a.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!.listFiles()!!.single { it.name.startsWith("eAadhaar_") }
        assertEquals("%PDF", String(saved.readBytes().copyOf(4)))
        // The PDF is offered through a chooser wrapping a view intent of type application/pdf, and
        // the toast names the saved file.
        val chooser = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val view = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/pdf", view.type)
        assertEquals("Download Successful: " + saved.name, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun hindiKeyboardSuggestsWordsFromTheSuggestServerForTheWordBeingTyped() {
        AppRun().prepare()
        val host = open(ComponentActivity::class.java)
        val pressed = mutableListOf<String>()
        host.setContent {
            // text lives in Compose state and grows with every key, so the keyboard always sees
            // the word being typed, here न then नग.
            var text by remember { mutableStateOf("") }
            CustomKeyboard(language = "Hindi", text = text, onKeyPress = { key ->
                pressed += key
                text += key
            }, onAction = { pressed += "done" })
        }
        idle()
        click(host, "न")
        click(host, "ग")
        // Suggestions come from the server asynchronously, so the test waits for them before
        // asserting.
        repeat(50) { if (!texts(host).contains("नगर")) idle() }
        assertTrue(texts(host).containsAll(listOf("नगर", "नगरी")))
        click(host, "नगरी")
        // A chosen suggestion reaches onKeyPress as the whole word plus a trailing space, not
        // letter by letter.
        assertEquals(listOf("न", "ग", "नगरी "), pressed)
    }

    @Test
    fun changedPhotoIsKeptInTheProfileDatabaseAndShownOnceEverySixMonths() {
        register()
        val a = openProfile()
        assertTrue(texts(a).containsAll(listOf("Meera Nair", "Arjun Nair")))
        click(a, "Photo update")
        click(a, "Change Profile Photo")
        val started = shadowOf(a).nextStartedActivityForResult
        assertEquals(FaceAuthActivity::class.java.name, started.intent.component!!.className)
        assertTrue(started.intent.getBooleanExtra("isProfilePhotoFlow", false))
        // The face capture screen leaves its photo in its preferences and answers "verified".
        val photo = android.graphics.Bitmap.createBitmap(24, 32, android.graphics.Bitmap.Config.ARGB_8888)
        val jpeg = ByteArrayOutputStream().also { photo.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        // Committed synchronously before the result is delivered, since the profile screen reads
        // the photo when it handles that result.
        SharedPreferenceHandlerImpl(a).prefs.edit().putString("keyFullImage", android.util.Base64.encodeToString(jpeg, android.util.Base64.NO_WRAP)).commit()
        // Delivers PHOTO_CAPTURED to the very request the screen started, as the face capture
        // screen would.
        shadowOf(a).receiveResult(started.intent, ProfileActivity.PHOTO_CAPTURED, null)
        val dao = ProfileDataBase.getInstance(app).profileDao()
        // The database write is asynchronous, so the test polls up to 50 times until the profile
        // row exists.
        repeat(50) { if (runBlocking { dao.getProfileById(resident.uid) } == null) idle() }
        val kept = runBlocking { dao.getProfileById(resident.uid) }!!
        assertArrayEquals(jpeg, File(kept.imagePath!!).readBytes())
        val showsKeptPhoto = { ComposeTree.root(a)!!.descendants().any { it.contentDescription == "Photo" } }
        repeat(50) { if (!showsKeptPhoto()) idle() }
        assertTrue(showsKeptPhoto())
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        // A second try right after a change is refused with a toast, and the change option is not
        // offered.
        click(a, "Photo update")
        assertEquals("You can only change your profile picture after 6 months", ShadowToast.getTextOfLatestToast())
        assertFalse(texts(a).contains("Change Profile Photo"))
    }

    @Test
    fun removingAProfileAsksForThePinFirstAndAWrongPinRemovesNothing() {
        val other = register()
        val a = openProfile()
        ComposeTree.click(ComposeTree.root(a)!!.descendants().filter { it.text == "Remove profile" }.first())
        idle()
        // A wrong PIN shows Incorrect PIN and never reaches the removal confirmation.
        enterPin(a, "1111")
        assertTrue(texts(a).contains("Incorrect PIN"))
        assertFalse(texts(a).contains("Yes remove profile"))
        enterPin(a, "2580")
        click(a, "Yes remove profile")
        idle()
        // Only the second profile is left in storage, and the back end's record for this device no
        // longer lists the removed uid.
        val stored = SharedPreferencesStorage(app).getAadharDetails()
        assertEquals(1, stored.size)
        assertTrue(stored[0].contains(other.uid))
        assertFalse(backend.state.device(com.valberio.network.DeviceInfo.getAndroidId(app)).uids.contains(resident.uid))
    }

    @Test
    fun switchingToAnotherProfileMakesItTheActiveOne() {
        val other = register()
        val a = openProfile()
        click(a, "Switch profile")
        // After the PIN alone, the other profile becomes the active uid and moves to position 0 of
        // the stored details.
        enterPin(a, "2580")
        assertEquals(other.uid, SharedPreferencesStorage(app).getActiveUid())
        assertTrue(SharedPreferencesStorage(app).getAadharDetails()[0].contains(other.uid))
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
    }

    @Test
    fun resetWalletErasesEveryProfileAfterThePinAndStartsAgain() {
        register()
        val a = openProfile()
        // Reset needs Proceed before the PIN; after it, every stored detail is cleared and the
        // splash screen is started.
        click(a, "Reset wallet")
        click(a, "Proceed")
        enterPin(a, "2580")
        idle()
        assertTrue(SharedPreferencesStorage(app).getAadharDetails().isEmpty())
        assertEquals(SplashActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }
}
