package `in`.gov.valberio.pehchaan

import android.app.Activity
import android.app.KeyguardManager
import android.app.NotificationManager
import android.content.ContentProvider
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import android.telephony.SmsManager
import android.telephony.SubscriptionManager
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.biometric.BiometricManager
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.test.tree.ComposeTree
import androidx.compose.ui.test.tree.Node
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.work.WorkManagerInitializer
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.valberio.andromeda.server.LocalBackend
import com.valberio.andromeda.server.Totp
import com.valberio.facedetection.FaceAuthPreviewActivity
import device.camera.CameraStandIn
import device.camera.ShadowYuvImage
import device.keystore.AndroidKeyStoreStandIn
import device.keystore.CertificateMaker
import `in`.gov.valberio.pehchaan.network.ApiRequestHandler
import `in`.gov.valberio.pehchaan.network.TokenManager
import `in`.gov.valberio.pehchaan.onboarding.SplashActivity
import `in`.gov.valberio.pehchaan.scanner.AadhaarQRScannerActivity
import `in`.gov.valberio.pehchaan.utility.featureflags.FeatureFlag
import `in`.gov.valberio.pehchaan.utility.featureflags.FeatureFlagHolder
import `in`.gov.valberio.pehchaan.utility.featureflags.FeatureFlagRepository
import `in`.gov.valberio.pehchaan.utility.featureflags.SubFeature
import java.io.File
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.time.Duration
import java.util.Date
import javax.security.auth.x500.X500Principal
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowServiceManager
import org.robolectric.shadows.ShadowSubscriptionManager
import org.robolectric.shadows.ShadowToast

/**
 * The host's part: launches SplashActivity as the launcher would, follows the activities it starts
 * and their results (an activity covered by another is paused and stopped, and restarted and resumed
 * when it shows again), and runs the steps of the file named by -Drun.script, printing the activity,
 * its node tree and the labelled views on screen after each step. Steps:
 * - dump, idle, wait MS (the app runs for MS milliseconds)
 * - click TEXT (a node, or else a view, with that text or content description), key TEXT (the last
 *   node with that text, e.g. a keypad digit)
 * - type LABEL VALUE, otp LABEL MOBILE (the last OTP the back end sent to that mobile or e-mail); the
 *   label may have several words, the last word is the value; focus LABEL (the text field is tapped)
 * - vid LABEL UID (types the resident's current VID), vidkeys UID (its digits on the keypad)
 * - srn LABEL UID (types the SRN of the newest head-of-family request waiting for that resident)
 * - device UID (the device is registered again, to the resident with that Aadhaar number, as
 *   RegisteredDevice.register does), lockbio UID (the resident locked her biometrics elsewhere)
 * - sms MOBILE (the back end receives the SMS the app sent, as from MOBILE)
 * - enrol UID PICTURE (the back end keeps the face of the picture as the resident's template)
 * - camera PICTURE... (each picture is one frame in front of the camera; a blink is
 *   "camera asha-open asha-closed asha-open"); PICTURE is a file or a name under faces/ of the
 *   test resources
 * - scan PICTURE (a picture file shown to the camera), scanqr secure UID | openid VERIFIER CLAIM,CLAIM
 *   [NAME] | intent VERIFIER CLAIM,CLAIM [NAME] | login VERIFIER UID [NAME] (a website's login QR for
 *   that resident) | text TEXT (a QR code the back end makes, shown to the
 *   camera until the scanner has handled it)
 * - file PATH (the outside activity started for a result, e.g. the document picker, answers with
 *   this file)
 * - confirm (an outside activity started for a result answers OK), back, pull (the pull to refresh
 *   of the screen), check TEXT (the checkbox of the row that shows TEXT), press KIND [N] (the N-th,
 *   else the first, node of that kind that takes a click, e.g. an IconButton without text), totp UID (prints the code the
 *   back end computes now from the resident's TOTP secret), resident UID (prints the back end's VID
 *   and lock states of the resident)
 * - relaunch (the app's activities close and the launcher starts it again)
 * - call ACTION FILE (a calling app starts the app with Intent(ACTION) and the text of FILE as
 *   "request", for a result, at the activity whose intent filter takes ACTION; when it finishes, the result code and extras are printed)
 * - flavor NAME (the build flavour CustomBuild.flavor reads, e.g. staging, until the run ends)
 * - flag KEY [SUB,SUB] (a Remote Config feature flag turned on, with those sub-features), biometric ok|fail (the biometric prompt
 *   that is up is answered), push TITLE|BODY|DEEPLINK (a push message arrives, with the next notification id)
 * - notification open|dismiss TITLE (the posted notification with that title is tapped or swiped away)
 *
 * After a step it also prints the activity the app started outside itself (with its extras), the broadcasts it sent
 * and the toast it showed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowYuvImage::class])
class AppRun {
    private class Entry(val controller: ActivityController<out Activity>, val requestCode: Int?) {
        /** Resumed, or else paused and stopped under another activity. */
        var shown = true

        fun cover() {
            if (shown) controller.pause().stop()
            shown = false
        }

        fun close() {
            cover()
            controller.destroy()
        }
    }

    private val stack = ArrayDeque<Entry>()

    val current: Activity get() = stack.last().controller.get()

    lateinit var backend: LocalBackend

    /** The last intent for an activity outside the app that the app started, and its request code. */
    var external: Pair<Intent, Int?>? = null

    /** The push messages that arrived; each gets the next number as its notification_id. */
    private var pushes = 0

    /** The result of the app's first activity when it finished, for a calling app ([call]). */
    var result: Pair<Int, Intent?>? = null

    /**
     * The device and the world around it: the key store, the back end on loopback, a device id, a
     * network, one SIM, a secure lock screen, the app installed from the store with a release
     * signature, its permissions granted and its content providers created.
     */
    fun prepare(): AppRun {
        AndroidKeyStoreStandIn.install()
        backend = LocalBackend.start()
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        val app = RuntimeEnvironment.getApplication()
        // Process-wide singletons keep the application they were first made with, and each test has
        // a new one: the app's request handler, the view-model factory of the activities and the
        // file provider's roots are made again for this one.
        ApiRequestHandler::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        // So is WorkManager, which the manifest's initializer makes for the first one (a test may have put its own in place).
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        WorkManagerImpl.setDelegate(null)
        // The token manager's storage and device id are read once, from the first application.
        val uninitialized = Class.forName("kotlin.UNINITIALIZED_VALUE").getField("INSTANCE").get(null)
        mapOf("sharedPreferences" to { TokenManager.createSharedPreferencesStorage() }, "deviceId" to { TokenManager.createDeviceId() })
            .forEach { (name, initializer) ->
                val lazy = TokenManager::class.java.getDeclaredField("$name\$delegate").apply { isAccessible = true }.get(TokenManager)
                lazy.javaClass.getDeclaredField("initializer").apply { isAccessible = true }.set(lazy, initializer)
                lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(lazy, uninitialized)
            }
        CameraStandIn.install(app)
        val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
        val signer = X500Principal("CN=Pehchaan Release, O=UIDAI")
        val certificate = CertificateMaker().make(signer, keys.private, signer, keys.public, BigInteger.ONE, Date(),
            Date(System.currentTimeMillis() + 86_400_000L))
        val packages = shadowOf(app.packageManager)
        packages.getInternalMutablePackageInfo(app.packageName).signingInfo = SigningInfo().also {
            shadowOf(it).setSignatures(arrayOf(Signature(certificate.encoded)))
        }
        packages.setInstallSourceInfo(app.packageName, "com.android.vending", "com.android.vending")
        shadowOf(app).grantPermissions(
            android.Manifest.permission.CAMERA, android.Manifest.permission.POST_NOTIFICATIONS,
            android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.SEND_SMS
        )
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5e1f0c2d3b4a6978")
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val sim = ShadowSubscriptionManager.SubscriptionInfoBuilder.newBuilder().setId(SIM).setSimSlotIndex(0)
            .setCarrierName("Jio").setMcc("405").setMnc("857").buildSubscriptionInfo()
        shadowOf(app.getSystemService(SubscriptionManager::class.java)).setActiveSubscriptionInfoList(listOf(sim))
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(android.hardware.biometrics.BiometricManager::class.java)).setCanAuthenticate(true)
        // The tests share one process, whose providers are created once, as when a process starts.
        if (!providersCreated) {
            app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
            }
            providersCreated = true
        } else WorkManagerInitializer().create(app)
        return this
    }

    fun launch(): AppRun {
        start(SplashActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), null)
        follow()
        return this
    }

    private fun start(cls: Class<out Activity>, intent: Intent, requestCode: Int?) {
        stack.lastOrNull()?.cover()
        stack.addLast(Entry(Robolectric.buildActivity(cls, intent).setup(), requestCode))
    }

    /**
     * Lets the main looper and the app's background work run for a while, in small steps. The device
     * tells the network callbacks that the app registered of its network, as a phone does.
     */
    fun idle(steps: Int = 10) {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        repeat(steps) {
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, connectivity.getNetworkCapabilities(connectivity.activeNetwork))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            ComposeTree.idle()
            Thread.sleep(30)
        }
    }

    /** Idles until the condition holds, for at most about [seconds]. */
    fun idleUntil(seconds: Int = 15, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!condition()) {
            if (System.currentTimeMillis() > end) return false
            idle(1)
            follow()
        }
        return true
    }

    /** Runs pending work, then starts what the current activity started and returns results. */
    fun follow() {
        repeat(50) {
            idle()
            val top = stack.lastOrNull() ?: return
            val shadow = shadowOf(top.controller.get())
            val forResult = shadow.nextStartedActivityForResult
            val started = forResult?.intent ?: shadow.nextStartedActivity
            if (forResult != null) shadow.nextStartedActivity
            if (started != null && started.component?.packageName == current.packageName) {
                @Suppress("UNCHECKED_CAST")
                val cls = Class.forName(started.component!!.className) as Class<out Activity>
                start(cls, started, forResult?.requestCode)
                return@repeat
            }
            if (started != null) external = started to forResult?.requestCode
            stack.filter { it.controller.get().isFinishing }.forEach { finished ->
                val below = stack.getOrNull(stack.indexOf(finished) - 1)
                stack.remove(finished)
                finished.close()
                val done = shadowOf(finished.controller.get())
                if (stack.isEmpty()) result = done.resultCode to done.resultIntent
                if (below != null && finished.requestCode != null) {
                    shadowOf(below.controller.get()).receiveResult(finished.controller.intent, done.resultCode, done.resultIntent)
                }
            }
            val shown = stack.lastOrNull() ?: return
            if (!shown.shown) {
                shown.controller.restart().resume()
                shown.shown = true
                return@repeat
            }
            return
        }
    }

    fun tree(): Node? = ComposeTree.root(current)

    /** The views shown on screen: the current activity's window and the dialog that is up. */
    fun views(): List<View> {
        val out = ArrayList<View>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            out.add(v)
            if (v is ViewGroup && v !is ComposeView) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(current.window.decorView)
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { walk(it) }
        return out
    }

    private fun View.label(): String? = (this as? TextView)?.text?.toString()?.takeIf { it.isNotEmpty() }
        ?: contentDescription?.toString()?.takeIf { it.isNotEmpty() }

    private fun dumpViews(): String = views().mapNotNull { v ->
        val label = v.label() ?: return@mapNotNull null
        "  ${v.javaClass.simpleName} \"$label\"" + (if (!v.isEnabled) " enabled=false" else "") +
            ((v as? CompoundButton)?.let { " checked=${it.isChecked}" } ?: "") + (if (v.isClickable) " [click]" else "")
    }.joinToString("\n")

    fun dump(): String {
        if (stack.isEmpty()) return "activity: (none, the app has finished)"
        val views = dumpViews()
        return "activity: ${current.javaClass.name}\n" + (tree()?.dump() ?: "(no composition)") +
            (if (views.isNotEmpty()) "\nViews\n$views" else "")
    }

    private fun find(text: String): Node? = tree()?.let { ComposeTree.findByText(it, text) ?: ComposeTree.findByDescription(it, text) }

    private fun findView(text: String): View? = views().firstOrNull { it.label() == text }

    /** The node with this text or content description, waiting a while for it to appear. */
    fun node(text: String): Node {
        idleUntil(10) { find(text) != null }
        return find(text) ?: error("no node with text or description '$text' in\n${dump()}")
    }

    /** Clicks the node, or else the view, with this text or description; waits a while for it. */
    fun click(text: String) {
        idleUntil(10) { find(text) != null || findView(text) != null }
        find(text)?.let { return ComposeTree.click(it) }
        var view: View? = findView(text) ?: error("no node or view with text or description '$text' in\n${dump()}")
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
    }

    /**
     * Types into the text field of the node with this label: the field on, above or below it, or
     * else the first field after it in the tree (a label beside its field).
     */
    fun type(label: String, value: String) {
        val labelled = node(label)
        val field = generateSequence(labelled) { it.parent }.firstOrNull { it.onValueChange != null }
            ?: labelled.descendants().firstOrNull { it.onValueChange != null }
            ?: tree()!!.descendants().dropWhile { it !== labelled }.firstOrNull { it.onValueChange != null }
            ?: error("no text field at or after '$label' in\n${dump()}")
        ComposeTree.type(field, value)
    }

    /** The text of a QR code the back end makes: a resident's secure QR, a verifier's OpenID4VP request, or plain text. */
    private fun qrText(spec: String): String {
        val w = spec.split(Regex("\\s+"), limit = 4)
        return when (w[0]) {
            "secure" -> backend.secureQr(w[1])
            "openid" -> {
                if (backend.state.verifiers[w[1]] == null) backend.registerVerifier(w[1], w.getOrElse(3) { w[1] })
                backend.openIdRequestUri(w[1], w[2].split(","), "")
            }
            "login" -> {
                if (backend.state.verifiers[w[1]] == null) backend.registerVerifier(w[1], w.getOrElse(3) { w[1] })
                backend.loginRequest(w[1], w[2])
            }
            "intent" -> {
                if (backend.state.verifiers[w[1]] == null) backend.registerVerifier(w[1], w.getOrElse(3) { w[1] })
                val out = java.io.ByteArrayOutputStream()
                java.util.zip.GZIPOutputStream(out).use { it.write(backend.verifierRequest(w[1], w[2].split(","), false, "qr").toByteArray()) }
                "https://qr-portal.example/getIntent?value=" + BigInteger(1, out.toByteArray())
            }
            else -> spec.substringAfter(' ')
        }
    }



    /**
     * The user picks this file in the outside activity the app started for a result (the document
     * picker, the document scanner): it answers OK with a content URI of the app's file provider.
     */
    fun pickFile(file: File) {
        val app = RuntimeEnvironment.getApplication()
        val copy = File(app.cacheDir, file.name)
        file.copyTo(copy, overwrite = true)
        val uri = FileProvider.getUriForFile(app, "in.gov.valberio.pehchaan.provider", copy)
        val shadow = shadowOf(current)
        val pending = external ?: shadow.nextStartedActivityForResult?.let { it.intent to it.requestCode }
        val data = Intent().setData(uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        if (pending != null) {
            shadow.receiveResult(pending.first, Activity.RESULT_OK, data)
            external = null
        } else {
            val sender = shadow.lastIntentSenderRequest ?: error("the app started no outside activity for a result")
            Activity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
                .apply { isAccessible = true }.invoke(current, sender.requestCode, Activity.RESULT_OK, data)
        }
    }

    /** The SMS that the app sent from the SIM reaches the back end as sent from this mobile number. */
    fun deliverSms(fromMobile: String) {
        val sms = shadowOf(current.getSystemService(SmsManager::class.java)!!.createForSubscriptionId(SIM))
        idleUntil { sms.lastSentTextMessageParams != null }
        val sent = sms.lastSentTextMessageParams ?: error("the app sent no SMS")
        sms.clearLastSentTextMessageParams()
        backend.receiveSms(fromMobile, sent.destinationAddress, sent.text)
        sent.sentIntent?.send(current, Activity.RESULT_OK, null)
    }

    /** Shows the picture (a file, or a picture under faces/ of the test resources) to the cameras. */
    fun camera(picture: String) {
        idleUntil { current.javaClass == FaceAuthPreviewActivity::class.java }
        CameraStandIn.show(current, FaceImages.picture(picture))
    }

    /** Turns on a Remote Config feature flag for the app, keeping the flags turned on before. */
    fun flag(key: String, subFeatures: List<String> = emptyList()) {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app, FirebaseOptions.Builder()
            .setApplicationId("1:123456789012:android:0123456789abcdef").setProjectId("pehchaan-local")
            .setApiKey("AIzaSyA-local-check-key-000000000000000").setGcmSenderId("123456789012").build())
        val repository = FeatureFlagHolder.repository ?: FeatureFlagRepository(FirebaseRemoteConfig.getInstance())
        FeatureFlagHolder.repository = repository
        @Suppress("UNCHECKED_CAST")
        val flags = repository.flags as MutableStateFlow<Map<String, Any>>
        val subs = LinkedHashMap<String, SubFeature>().apply { subFeatures.forEach { put(it, SubFeature(it, true, 100)) } }
        flags.value = flags.value + (key to FeatureFlag(true, 100, null, subs, LinkedHashMap<String, Any>()))
    }

    /** Closes the app's activities and starts it again from the launcher. */
    fun relaunch() {
        while (stack.isNotEmpty()) stack.removeLast().close()
        launch()
    }

    /** A calling app starts the app with this action and request, for a result, at the activity that the package manager resolves. */
    fun call(action: String, request: String): AppRun {
        while (stack.isNotEmpty()) stack.removeLast().close()
        result = null
        val intent = Intent(action).putExtra("request", request)
        val target = RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
            ?.activityInfo ?: error("no activity takes $action")
        @Suppress("UNCHECKED_CAST")
        start(Class.forName(target.name) as Class<out Activity>, intent.setClassName(target.packageName, target.name), null)
        follow()
        return this
    }

    fun step(line: String) {
        val words = line.trim().split(Regex("\\s+"), limit = 3)
        val rest = line.trim().substringAfter(' ')
        when (words[0]) {
            "dump", "idle" -> Unit
            "wait" -> {
                val end = System.currentTimeMillis() + words[1].toLong()
                while (System.currentTimeMillis() < end && stack.isNotEmpty()) follow()
            }
            "click" -> click(rest)
            "key" -> {
                node(rest)
                ComposeTree.click(tree()!!.descendants().last { it.text == rest })
            }
            "type" -> type(rest.substringBeforeLast(' '), rest.substringAfterLast(' '))
            "focus" -> ComposeTree.focus(node(rest))
            "otp" -> type(rest.substringBeforeLast(' '), backend.lastOtpTo(rest.substringAfterLast(' ')))
            "vid" -> type(rest.substringBeforeLast(' '), backend.state.resident(rest.substringAfterLast(' ')).vid)
            "vidkeys" -> backend.state.resident(words[1]).vid.forEach { step("key $it") }
            "scan" -> CameraStandIn.show(current, rest)
            "scanqr" -> Screens.qrPicture(qrText(rest)).let { picture ->
                // Shown again until the scanner has handled a frame (decoded it, or answered with a toast): one that reaches no analyser of it is lost.
                idleUntil { CameraStandIn.show(current, picture) > 0 && ((current as? AadhaarQRScannerActivity)?.hasDecoded?.get() != false || ShadowToast.shownToastCount() > 0) }
            }
            "file" -> pickFile(File(rest))
            "sms" -> deliverSms(words[1])
            "camera" -> rest.split(Regex("\\s+")).forEach { camera(it) }
            "enrol" -> FaceImages.enrol(backend, words[1], FaceImages.picture(words[2]))
            "confirm" -> external!!.let { (intent, code) -> shadowOf(current).receiveResult(intent, Activity.RESULT_OK, null) }
            "back" -> current.onBackPressed()
            "relaunch" -> relaunch()
            "push" -> rest.split('|').let { (title, body, link) ->
                Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage.Builder("fcm@local")
                    .setData(mapOf("notification_id" to "${++pushes}", "title" to title, "body" to body, "deepLink" to link)).build())
            }
            "flag" -> flag(words[1], words.getOrNull(2)?.split(",").orEmpty())
            "flavor" -> System.setProperty("pehchaan.flavor", words[1])
            "call" -> call(words[1], File(words[2]).readText())
            "pull" -> ComposeTree.pullToRefresh(tree()!!)
            "check" -> ComposeTree.toggle(tree()!!.descendants().firstOrNull { r ->
                r.kind == "Row" && r.children.any { it.kind == "Checkbox" } && rest in r.texts()
            }?.children?.first { it.kind == "Checkbox" } ?: node(rest))
            "press" -> ComposeTree.click(tree()!!.descendants().filter { it.kind == words[1] && it.onClick != null }
                .elementAt(words.getOrNull(2)?.toInt()?.minus(1) ?: 0))
            "srn" -> type(rest.substringBeforeLast(' '), backend.state.updateRequests.values.last { it.type == "hof" && it.hofUid == rest.substringAfterLast(' ') }.srn)
            "process" -> backend.processUpdate(backend.state.updateRequests[words[1]]?.srn ?: backend.state.updateRequests.values.last { it.uid == words[1] && it.status == "IN_PROGRESS" }.srn, words[2] == "approve")
            "device" -> Screens.register(backend, backend.state.residents.getValue(rest))
            "lockbio" -> backend.state.resident(words[1]).apply { biometricsLocked = true; biometricsUnlockedUntil = 0L }
            "resident" -> backend.state.resident(words[1]).let {
                println("back end's resident ${words[1]}: vid=${it.vid} aadhaarLocked=${it.aadhaarLocked} biometricsLocked=${it.biometricsLocked} unlockedFor=${maxOf(0L, it.biometricsUnlockedUntil - System.currentTimeMillis()) / 1000}s")
            }
            "totp" -> backend.state.resident(words[1]).totpSecret.let { secret ->
                println("back end's TOTP for ${words[1]}: " + Totp.code(secret, System.currentTimeMillis()))
            }
            "notification" -> shadowOf(current.getSystemService(NotificationManager::class.java)).allNotifications
                .last { it.extras.getString("android.title") == words[2] }
                .let { if (words[1] == "dismiss") it.deleteIntent else it.contentIntent }.send()
            "biometric" -> if (words[1] == "ok") ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
                else ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE, "fail")
            else -> error("unknown step: $line")
        }
        follow()
    }

    @After
    fun resetFlavor() {
        System.setProperty("pehchaan.flavor", LocalBackend.FLAVOR)
    }

    @Test
    fun run() {
        prepare().launch()
        println(dump())
        val script = System.getProperty("run.script")?.takeIf { it.isNotBlank() } ?: return
        val broadcasts = shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents
        var sent = broadcasts.size
        File(script).readLines().filter { it.isNotBlank() && !it.startsWith("#") }.forEach {
            println("> $it")
            val outside = external
            step(it)
            println(dump())
            external?.takeIf { it !== outside }?.let { println("started outside the app: " + describe(it.first)) }
            broadcasts.drop(sent).forEach { println("broadcast: $it") }
            sent = broadcasts.size
            ShadowToast.getTextOfLatestToast()?.let { toast -> println("toast: $toast") }
            ShadowToast.reset()
            result?.let { (code, data) ->
                println("result $code " + data?.extras?.keySet().orEmpty().joinToString(" ") { k -> "$k=${data!!.extras!!.get(k)}" })
                result = null
            }
        }
    }

    /** The intent, its data and its extras, an intent among them (a chooser's) described the same way. */
    private fun describe(intent: Intent): String = "$intent ${intent.dataString ?: ""}" + intent.extras?.let { extras ->
        extras.keySet().joinToString("") { key -> "\n  $key=" + extras.get(key).let { if (it is Intent) describe(it) else if (it is Array<*>) it.contentToString() else it } }
    }.orEmpty()

    companion object {
        const val SIM = 7
        private var providersCreated = false
    }
}
