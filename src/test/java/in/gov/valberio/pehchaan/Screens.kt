package `in`.gov.valberio.pehchaan

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import androidx.compose.ui.test.tree.ComposeTree
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.valberio.andromeda.server.BackendState
import com.valberio.andromeda.server.LocalBackend
import com.valberio.andromeda.v1.common.Apicommon
import com.valberio.andromeda.v1.credential.Apicredentialserver as C
import com.valberio.network.DeviceInfo
import `in`.gov.valberio.pehchaan.network.ApiAction
import `in`.gov.valberio.pehchaan.network.ApiRequestHandler
import `in`.gov.valberio.pehchaan.network.PendingAuth
import `in`.gov.valberio.pehchaan.registration.FaceAuthActivity
import `in`.gov.valberio.pehchaan.utility.featureflags.FeatureFlagHolder
import `in`.gov.valberio.pehchaan.utility.featureflags.FeatureFlagRepository
import `in`.gov.valberio.pehchaan.utility.featureflags.FeatureKey
import org.junit.Assert.assertEquals
import java.time.Duration
import org.json.JSONArray
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The screens a test opens: runs the main looper and Compose until they settle, reads and clicks
 * their nodes, and closes them after the test ([closeAll] in the test's @After).
 */
object Screens {
    private val opened = mutableListOf<ActivityController<out Activity>>()

    fun idle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        ComposeTree.idle()
        Thread.sleep(30)
    }

    fun idleUntil(condition: () -> Boolean) {
        repeat(300) {
            if (condition()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            ComposeTree.idle()
            Thread.sleep(50)
        }
    }

    fun texts(a: Activity) = ComposeTree.root(a)?.texts().orEmpty()

    fun click(a: Activity, text: String) {
        val root = ComposeTree.root(a)!!
        ComposeTree.click(ComposeTree.findByText(root, text) ?: ComposeTree.findByDescription(root, text) ?: error("no $text in ${root.dump()}"))
        idle()
    }

    fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(cls, intent).setup().also { opened.add(it) }.get()

    fun closeAll() {
        opened.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        opened.clear()
    }

    /** The feature flags that the splash screen loads, with these features on (every one by default). */
    fun flagsOn(keys: List<String> = FeatureKey.values().map { it.key }) {
        val flags = keys.joinToString(",") { "\"$it\": {\"enabled\": true}" }
        val config = FirebaseRemoteConfig.getInstance()
        val set = config.setDefaultsAsync(mapOf("feature_flag" to "{\"flags\": {$flags}}"))
        idleUntil { set.isComplete }
        FeatureFlagHolder.repository = FeatureFlagRepository(config).also { it.loadFlags() }
    }

    /**
     * The tests share one process: the default view model factory keeps the Application of the
     * first test, so each test drops it, as a new process would have none.
     */
    fun freshViewModelFactory() =
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)

    /** Closes the screens and forgets the flags and stored profiles, so no later test starts with them. */
    fun reset() {
        closeAll()
        FeatureFlagHolder.repository = null
        SharedPreferencesStorage(RuntimeEnvironment.getApplication()).prefs.edit().clear().commit()
    }

    /** A fresh back end and view model factory, no stored profile, and a new resident registered on this device. */
    fun registeredResident(name: String, dob: String, gender: String = "F"): Pair<LocalBackend, BackendState.Resident> {
        val backend = AppRun().prepare().backend
        freshViewModelFactory()
        SharedPreferencesStorage(RuntimeEnvironment.getApplication()).prefs.edit().clear().commit()
        return backend to newResident(backend, name, dob, gender).also { register(backend, it) }
    }

    /** A new resident of the back end, with numbers no other resident has. */
    fun newResident(backend: LocalBackend, name: String, dob: String = "1990-04-12", gender: String = "F"): BackendState.Resident {
        val n = backend.state.residents.size
        return backend.state.addResident(
            BackendState.withCheckDigit("6" + (7890123450L + n * 7919L).toString().takeLast(10)),
            BackendState.withCheckDigit("98" + (4234567890123L + n * 104729L).toString().takeLast(13)),
            name, dob, gender, "95" + (43000000L + n).toString().takeLast(8)
        )
    }

    /** Registers [resident] on this device and stores the details the registration keeps. */
    fun register(backend: LocalBackend, resident: BackendState.Resident) {
        RegisteredDevice.register(backend, resident)
        SharedPreferencesStorage(RuntimeEnvironment.getApplication()).saveAadharDetails(details(resident).toString())
    }

    /** The details of [resident] that the registration stores. */
    fun details(resident: BackendState.Resident) = JsonObject().apply {
        addProperty("Uid", resident.uid)
        addProperty("ResidentName", resident.name)
        addProperty("Dob", resident.dob)
        addProperty("Gender", resident.gender)
        addProperty("Mobile", resident.mobile)
        addProperty("ResidentImage", resident.photo)
    }

    /** Downloads the resident's credential (VC_DOWNLOAD) and stores it and its disclosed details, as the registration does. */
    fun storeCredential(handler: ApiRequestHandler, resident: BackendState.Resident) {
        val app = RuntimeEnvironment.getApplication()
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
    }

    /** Answers the step-up the server asked for with the enrolled face, as the capture screen does. */
    fun faceStepUp(a: Activity) {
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
    fun faceAuthenticated(a: Activity) {
        idleUntil { shadowOf(a).peekNextStartedActivityForResult() != null }
        val started = shadowOf(a).nextStartedActivityForResult
        assertEquals(FaceAuthActivity::class.java.name, started.intent.component!!.className)
        shadowOf(a).receiveResult(started.intent, 2000, Intent().putExtra("PID", RegisteredDevice.faceCapture(RegisteredDevice.face)))
        idle()
    }

    /** The QR code as the camera sees it: a 640x480 frame, black modules on white in its middle. */
    fun qrPicture(text: String): Bitmap {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 0, 0,
            mapOf(EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.L, EncodeHintType.MARGIN to 4))
        val scale = 480 / matrix.height
        val left = (640 - matrix.width * scale) / 2
        val top = (480 - matrix.height * scale) / 2
        val bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888)
        for (y in 0 until 480) for (x in 0 until 640) {
            val mx = (x - left).let { if (it < 0) -1 else it / scale }
            val my = (y - top).let { if (it < 0) -1 else it / scale }
            val dark = mx in 0 until matrix.width && my in 0 until matrix.height && matrix.get(mx, my)
            bitmap.setPixel(x, y, if (dark) Color.BLACK else Color.WHITE)
        }
        return bitmap
    }
}
