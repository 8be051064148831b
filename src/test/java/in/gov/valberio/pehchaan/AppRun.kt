package `in`.gov.valberio.pehchaan

import android.app.Activity
import android.app.KeyguardManager
import android.content.ContentProvider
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
import androidx.compose.ui.test.tree.ComposeTree
import androidx.compose.ui.test.tree.Node
import com.valberio.andromeda.server.LocalBackend
import device.keystore.AndroidKeyStoreStandIn
import device.keystore.CertificateMaker
import `in`.gov.valberio.pehchaan.onboarding.SplashActivity
import java.io.File
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.time.Duration
import java.util.Date
import javax.security.auth.x500.X500Principal
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowSubscriptionManager

/**
 * The host's part: launches SplashActivity as the launcher would, follows the activities it starts
 * and their results, and runs the steps of the file named by -Drun.script, printing the activity
 * and its node tree after each step. Steps: dump, idle, wait MS, click TEXT, key TEXT (the last
 * node with that text), type LABEL VALUE, otp LABEL MOBILE (the last OTP the back end sent there),
 * sms MOBILE (the back end receives the SMS the app sent, as from MOBILE), confirm (an outside
 * activity started for a result answers OK), back.
 */
@RunWith(RobolectricTestRunner::class)
class AppRun {
    private class Entry(val controller: ActivityController<out Activity>, val requestCode: Int?)

    private val stack = ArrayDeque<Entry>()

    val current: Activity get() = stack.last().controller.get()

    lateinit var backend: LocalBackend

    /** The last intent for an activity outside the app that the app started, and its request code. */
    var external: Pair<Intent, Int?>? = null

    /**
     * The device and the world around it: the key store, the back end on loopback, a device id, a
     * network, one SIM, a secure lock screen, the app installed from the store with a release
     * signature, its permissions granted and its content providers created.
     */
    fun prepare(): AppRun {
        AndroidKeyStoreStandIn.install()
        backend = LocalBackend.start()
        val app = RuntimeEnvironment.getApplication()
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
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val sim = ShadowSubscriptionManager.SubscriptionInfoBuilder.newBuilder().setId(SIM).setSimSlotIndex(0)
            .setCarrierName("Jio").setMcc("405").setMnc("857").buildSubscriptionInfo()
        shadowOf(app.getSystemService(SubscriptionManager::class.java)).setActiveSubscriptionInfoList(listOf(sim))
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        // The tests share one process, whose providers are created once, as when a process starts.
        if (!providersCreated) {
            app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
            }
            providersCreated = true
        }
        return this
    }

    fun launch(): AppRun {
        start(SplashActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), null)
        follow()
        return this
    }

    private fun start(cls: Class<out Activity>, intent: Intent, requestCode: Int?) {
        stack.addLast(Entry(Robolectric.buildActivity(cls, intent).setup(), requestCode))
    }

    /** Lets the main looper and the app's background work run for a while, in small steps. */
    fun idle(steps: Int = 10) {
        repeat(steps) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            ComposeTree.idle()
            Thread.sleep(30)
        }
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
            if (top.controller.get().isFinishing) {
                stack.removeLast()
                top.controller.pause().stop().destroy()
                val below = stack.lastOrNull() ?: return
                if (top.requestCode != null) {
                    val finished = shadowOf(top.controller.get())
                    shadowOf(below.controller.get()).receiveResult(
                        top.controller.intent, finished.resultCode, finished.resultIntent
                    )
                }
                below.controller.resume()
                return@repeat
            }
            return
        }
    }

    fun tree(): Node? = ComposeTree.root(current)

    fun dump(): String = "activity: ${current.javaClass.name}\n" + (tree()?.dump() ?: "(no composition)")

    fun node(text: String): Node = tree()?.let { ComposeTree.findByText(it, text) ?: ComposeTree.findByDescription(it, text) }
        ?: error("no node with text or description '$text' in\n${dump()}")

    /** The SMS that the app sent from the SIM reaches the back end as sent from this mobile number. */
    fun deliverSms(fromMobile: String) {
        val sent = shadowOf(current.getSystemService(SmsManager::class.java)!!.createForSubscriptionId(SIM)).lastSentTextMessageParams
            ?: error("the app sent no SMS")
        backend.receiveSms(fromMobile, sent.destinationAddress, sent.text)
        sent.sentIntent?.send(current, Activity.RESULT_OK, null)
    }

    fun step(line: String) {
        val words = line.trim().split(Regex("\\s+"), limit = 3)
        val rest = line.trim().substringAfter(' ')
        when (words[0]) {
            "dump", "idle" -> Unit
            "wait" -> Thread.sleep(words[1].toLong())
            "click" -> ComposeTree.click(node(rest))
            "key" -> ComposeTree.click(tree()!!.descendants().last { it.text == rest })
            "type" -> ComposeTree.type(node(words[1]), words.getOrElse(2) { "" })
            "otp" -> ComposeTree.type(node(words[1]), backend.lastOtpTo(words[2]))
            "sms" -> deliverSms(words[1])
            "confirm" -> external!!.let { (intent, code) -> shadowOf(current).receiveResult(intent, Activity.RESULT_OK, null) }
            "back" -> current.onBackPressed()
            else -> error("unknown step: $line")
        }
        follow()
    }

    @Test
    fun run() {
        prepare().launch()
        println(dump())
        val script = System.getProperty("run.script")?.takeIf { it.isNotBlank() } ?: return
        File(script).readLines().filter { it.isNotBlank() && !it.startsWith("#") }.forEach {
            println("> $it")
            step(it)
            println(dump())
        }
    }

    companion object {
        const val SIM = 7
        private var providersCreated = false
    }
}
