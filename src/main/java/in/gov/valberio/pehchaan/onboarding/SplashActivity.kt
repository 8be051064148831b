/*
 * Runs a set of device and app-integrity checks at launch, then routes the user through update
 * prompts, permissions, onboarding and PIN entry to the home screen, or returns a result to a
 * calling app. onCreate runs the checks in a fixed order and stops at the first one that reports a
 * problem, showing a dialog that cannot be cancelled and exits the process. If every check passes,
 * it asks the view model for remote config, an update check and the onboarding state.
 * observeUpdateStateAndProceed pairs each onboarding state with a settled update state and calls
 * checkPermissionsGranted, which either requests missing permissions or routes once through
 * checkUserLoggedInStatus. Child screens report back through onActivityResult by request code, and
 * onResume repeats part of the checks at most every 30 seconds after a clean first pass.
 */
package `in`.gov.valberio.pehchaan.onboarding

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Debug
import android.os.LocaleList
import android.provider.Settings
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import `in`.gov.valberio.analyticsmod.AnalyticsEvent
import `in`.gov.valberio.analyticsmod.AnalyticsService
import `in`.gov.valberio.pehchaan.PermissionHelper
import `in`.gov.valberio.pehchaan.PermissionRetryClickListener
import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.home.MainActivity
import `in`.gov.valberio.pehchaan.`in`.gov.uidai.pehchaan.util.SecurityViolation
import `in`.gov.valberio.pehchaan.registration.PinInputActivity
import `in`.gov.valberio.pehchaan.registration.PinScreenMode
import `in`.gov.valberio.pehchaan.utility.featureflags.FeatureFlagRepository
import java.io.ByteArrayInputStream
import java.io.File
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class SplashActivity : BaseActivity() {

    companion object {
        /**
         * Result set when the home screen, started under code 3 for a caller, returns anything
         * other than RESULT_OK.
         */
        const val DEFAULT_RESULT = android.app.Activity.RESULT_CANCELED

        /**
         * Installer package names accepted by isAppTampered; any other installer, including a null
         * one, counts as tampering.
         */
        private val trustedInstallers = setOf("com.android.vending", "com.google.android.feedback")

        /**
         * Paths whose mere existence makes isDeviceRooted return true.
         */
        private val suBinaryPaths = listOf(
            "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
            "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su", "/system/xbin/daemonsu"
        )

        /**
         * Packages that make isDeviceRooted return true when getPackageInfo finds them installed.
         */
        private val rootPackages = listOf(
            "com.topjohnwu.magisk", "eu.chainfire.supersu", "com.noshufou.android.su",
            "com.koushikdutta.superuser", "com.thirdparty.superuser", "com.yellowes.su"
        )
    }

    /**
     * Passed to the permission helper, reused when opening app settings, and handled in
     * onActivityResult by running checkPermissionsGranted again.
     */
    private val permissionRequestCode = 123
    private lateinit var permissionHelper: PermissionHelper
    /**
     * Taken from the launching intent's "request" extra; when it is non-null, the home screen is
     * started for result under code 3 so its answer can be passed back to the caller.
     */
    private var request: String? = null
    /**
     * The launching intent's action, which selects the action of the response intent under code 3.
     */
    private var intentAction: String? = null

    /**
     * Set only when every check in onCreate returned false; onResume re-checks only while this is
     * true.
     */
    private var securityVerified = false
    private var lastSecurityCheckTime = 0L

    /**
     * checkPermissionsGranted can be reached from several onboarding states and permission
     * results, so this flag keeps routing to a single run.
     */
    private var launchHandled = false

    /**
     * Whether the latest onboarding state was LoggedIn; checkUserLoggedInStatus reads it to choose
     * PIN verification or onboarding.
     */
    private val userLoggedIn = mutableStateOf(false)

    /**
     * Intent extra keys read from the language screen's result.
     */
    private val selectedLanguageKey = "selected_language"
    private val languageNameKey = "language_name"
    /**
     * Built on first access with a factory, so the view model receives this activity's
     * lifecycleScope and a feature-flag repository backed by Firebase Remote Config.
     */
    private val splashViewModel: SplashViewModel by lazy {
        val factory = viewModelFactory {
            initializer { SplashViewModel(lifecycleScope, FeatureFlagRepository(FirebaseRemoteConfig.getInstance())) }
        }
        ViewModelProvider(this, factory)[SplashViewModel::class.java]
    }
    /**
     * onActivityResult applies the chosen locale first, then checks this code again inside its
     * when.
     */
    private val languageRequestCode = 1001

    /**
     * With nothing missing it routes the user; otherwise it requests the missing set under
     * permissionRequestCode, whose outcome arrives in onRequestPermissionsResult.
     */
    fun checkPermissionsGranted() {
        val missingPermissions = missingPermissions()
        if (missingPermissions.isEmpty()) {
            lifecycleScope.launch { checkUserLoggedInStatus(this@SplashActivity) }
        } else {
            permissionHelper.requestPermissions(permissionRequestCode, missingPermissions)
        }
    }

    /**
     * Routes once: a logged-in user goes to PIN verification, anyone else to onboarding.
     */
    private fun checkUserLoggedInStatus(activity: SplashActivity) {
        if (launchHandled) return
        // The flag is set before any activity starts, so a second call returns at once.
        launchHandled = true
        if (userLoggedIn.value) {
            // The PIN screen reports back as request code 2.
            PinInputActivity.start(activity, 2, PinScreenMode.VERIFICATION)
        } else {
            // The onboarding result arrives as request code 1, which on success opens PIN
            // registration.
            activity.startActivityForResult(Intent(activity, OnboardingActivity::class.java), 1)
        }
    }

    /**
     * Each onboarding state proceeds once the update check has settled. A forced update never
     * proceeds; an optional update proceeds on the state that follows the dialog's dismissal.
     */
    private suspend fun observeUpdateStateAndProceed(activity: SplashActivity) {
        // Records whether the first onboarding state seen during an optional update has already
        // been held back.
        var optionalUpdateShown = false
        splashViewModel._onboardingEvents.collect { onboardingState ->
            userLoggedIn.value = onboardingState == SplashViewModel.OnboardingState.LoggedIn
            // first suspends until the update state leaves Loading, so routing never starts while
            // the check is pending. With an optional update, the first emission only sets the flag
            // while the dialog shows; dismissing it triggers checkForOnboardingState, whose next
            // emission calls checkPermissionsGranted.
            when (splashViewModel.updateState.first { it !is SplashViewModel.UpdateState.Loading }) {
                is SplashViewModel.UpdateState.ForceUpdate -> {}
                is SplashViewModel.UpdateState.OptionalUpdate -> {
                    if (optionalUpdateShown) activity.checkPermissionsGranted() else optionalUpdateShown = true
                }
                else -> activity.checkPermissionsGranted()
            }
        }
    }

    /**
     * The app must be signed, by no debug certificate, and installed by a trusted store.
     */
    private fun isAppTampered(): Boolean {
        // Signers come from signingInfo on API 28 and above, and from the deprecated signatures
        // field below that; a null or empty array counts as tampering.
        val signers: Array<Signature>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                .signingInfo?.apkContentsSigners
        } else {
            @Suppress("DEPRECATION")
            packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
        }
        if (signers.isNullOrEmpty()) return true
        // Each signer's bytes are parsed as an X.509 certificate so its subject name can be read;
        // a parse error throws out of this method to the catch in onCreate.
        val certificateFactory = CertificateFactory.getInstance("X.509")
        for (signer in signers) {
            val certificate = certificateFactory
                .generateCertificate(ByteArrayInputStream(signer.toByteArray())) as X509Certificate
            // A subject containing "CN=Android Debug" marks a debug-signed build.
            if (certificate.subjectX500Principal.name.contains("CN=Android Debug")) return true
        }
        // The installer comes from getInstallSourceInfo on API 30 and above, and from the
        // deprecated getInstallerPackageName below that.
        val installer = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            packageManager.getInstallSourceInfo(packageName).installingPackageName
        } else {
            @Suppress("DEPRECATION")
            packageManager.getInstallerPackageName(packageName)
        }
        // A null installer is not in the set, so this returns true.
        return installer !in trustedInstallers
    }

    /**
     * Returns at the first positive probe: build tags, su paths, root packages, a writable /system
     * mount, then a which lookup for su. Each of the last two probes catches its own exceptions,
     * so a failure only skips that probe.
     */
    private fun isDeviceRooted(): Boolean {
        if (Build.TAGS?.contains("test-keys") == true) return true
        if (suBinaryPaths.any { File(it).exists() }) return true
        for (rootPackage in rootPackages) {
            try {
                // getPackageInfo throws NameNotFoundException for a missing package, so reaching
                // the return means the package is installed.
                packageManager.getPackageInfo(rootPackage, 0)
                return true
            } catch (e: PackageManager.NameNotFoundException) { }
        }
        try {
            val mounts = File("/proc/mounts")
            if (mounts.exists()) {
                for (line in mounts.readLines()) {
                    val fields = line.split(" ")
                    // /proc/mounts lines read "device mountpoint fstype options ...", so fields[1]
                    // is the mount point and fields[3] the comma-separated options. For example,
                    // "/dev/block/dm-0 /system ext4 rw,seclabel 0 0" contains "rw" and returns
                    // true.
                    if (fields.size > 3 && fields[1] == "/system" && fields[3].split(",").contains("rw")) return true
                }
            }
        } catch (e: Exception) { }
        try {
            val process = Runtime.getRuntime().exec(arrayOf("/system/xbin/which", "su"))
            // Any output line means which found su; if the which binary is missing, exec throws
            // and the probe is skipped.
            val found = process.inputStream.bufferedReader().readLine() != null
            process.destroy()
            if (found) return true
        } catch (e: Exception) { }
        return false
    }

    private fun isDeveloperModeEnabled(): Boolean {
        // Either the developer-options switch or USB debugging counts; a missing setting defaults
        // to 0, meaning off.
        return Settings.Global.getInt(contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0 ||
            Settings.Global.getInt(contentResolver, Settings.Global.ADB_ENABLED, 0) != 0
    }

    private fun isRunningOnEmulator(): Boolean {
        // Matches known emulator build properties and emulator device nodes; a single match is
        // enough.
        return Build.FINGERPRINT.startsWith("generic") ||
            Build.FINGERPRINT.startsWith("unknown") ||
            Build.FINGERPRINT.contains("emulator") ||
            Build.MODEL.contains("google_sdk") ||
            Build.MODEL.contains("Emulator") ||
            Build.MODEL.contains("Android SDK built for") ||
            Build.MANUFACTURER.contains("Genymotion") ||
            (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) ||
            Build.PRODUCT == "google_sdk" ||
            Build.PRODUCT.contains("sdk_gphone") ||
            Build.HARDWARE == "goldfish" ||
            Build.HARDWARE == "ranchu" ||
            Build.HARDWARE.contains("vbox86") ||
            File("/dev/qemu_pipe").exists() ||
            File("/dev/socket/qemud").exists()
    }

    /**
     * Searches the process memory map and /data/local/tmp for listed tool names, then the current
     * thread's stack for listed class-name fragments. It returns true at the first hit, and each
     * source catches its own failures.
     */
    private fun isRuntimeApplicationSelfProtection(): Boolean {
        try {
            val mapsFile = File("/proc/self/maps")
            if (mapsFile.exists()) {
                // The whole map is read as one string, so a match anywhere in any mapped path
                // counts.
                val mapsText = mapsFile.readText()
                if (mapsText.contains("LOADED") || mapsText.contains("frida")) return true
                if (mapsText.contains("xposed")) return true
            }
        } catch (e: Exception) { }

        try {
            // listFiles returns null when the directory cannot be listed, and the safe call then
            // skips the loop.
            val files = File("/data/local/tmp/").listFiles()
            files?.forEach { file ->
                if (file.name.contains("frida") || file.name.contains("gdb") || file.name.contains("strace")) return true
            }
        } catch (e: Exception) { }

        try {
            val stackTrace = Thread.currentThread().stackTrace
            for (element in stackTrace) {
                if (element.className.contains("xposed") ||
                    element.className.contains("substrate") ||
                    element.className.contains("frida")) {
                    return true
                }
            }
        } catch (e: Exception) { return false }

        return false
    }

    private fun isDebuggingDetected(): Boolean {
        // isDebuggerConnected covers a Java debugger; the TracerPid field covers any process
        // tracing this one.
        if (Debug.isDebuggerConnected()) return true
        try {
            val file = File("/proc/self/status")
            if (file.exists()) {
                val status = file.readText()
                // Takes the text after "TracerPid:" up to the line end; for example,
                // "TracerPid:\t0\n" gives "0" and passes, while any other value returns true.
                val tracerPid = status.substringAfter("TracerPid:").substringBefore("\n").trim()
                if (tracerPid != "0") return true
            }
        } catch (e: Exception) { }
        return false
    }

    /**
     * Three independent probes: loading a class by name, looking for library files, and looking up
     * a package. Each probe catches its own failure.
     */
    private fun isHookingFrameworkDetected(): Boolean {
        try {
            // Class.forName throws when the class is absent, so reaching the return means it can
            // be loaded.
            Class.forName("de.robv.android.xposed.XposedHelpers")
            return true
        } catch (e: Exception) { }

        try {
            if (File("/system/lib/libsubstrate.so").exists() || File("/system/lib64/libsubstrate.so").exists()) {
                return true
            }
        } catch (e: Exception) { }

        try {
            // A missing package makes getPackageInfo throw, and the catch below skips the probe.
            val pkgInfo = packageManager.getPackageInfo("com.saurik.substrate", 0)
            if (pkgInfo != null) return true
        } catch (e: Exception) { }

        return false
    }

    fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))

        try {
            startActivity(intent)
        }  catch (e: ActivityNotFoundException) {
            val googlePlayWebIntent =
                Intent(Intent.ACTION_VIEW, Uri.parse(url.replace("market://", "https://play.google.com/store/apps/")))
            startActivity(googlePlayWebIntent)
        }
    }

    init {
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { }
    }

    /**
     * Always draws the loading screen and overlays an update dialog for an optional or forced
     * update; collectAsState recomposes whenever updateState changes.
     */
    @Composable
    private fun UpdateStateContent() {
        val updateState by splashViewModel.updateState.collectAsState()

        Box(modifier = Modifier.fillMaxSize()) {
            AadharLoadingScreen({})

            when (val state = updateState) {
                is SplashViewModel.UpdateState.OptionalUpdate -> {
                    // Dismissing the optional dialog asks the view model for the onboarding state
                    // again, which produces the emission that observeUpdateStateAndProceed lets
                    // through.
                    UpdateDialog(
                        title = state.title,
                        message = state.message,
                        forceUpdate = false,
                        onConfirm = SplashUpdateAction(this@SplashActivity, state, 2),
                        onDismiss = {
                            splashViewModel.checkForOnboardingState(this@SplashActivity)
                        }
                    )
                }

                is SplashViewModel.UpdateState.ForceUpdate -> {
                    // No onDismiss is passed here, so it keeps its empty default.
                    UpdateDialog(
                        title = state.title,
                        message = state.message,
                        forceUpdate = true,
                        onConfirm = SplashUpdateAction(this@SplashActivity, state, 3)
                    )
                }

                else -> {}
            }
        }
    }

    @Composable
    private fun UpdateDialog(
        title: String,
        message: String,
        forceUpdate: Boolean,
        onConfirm: () -> Unit,
        onDismiss: () -> Unit = {}
    ) {
        // For a forced update, back presses and outside taps are disabled and onDismissRequest
        // ignores requests, so the dialog can only be closed through its content.
        Dialog(
            onDismissRequest = { if (!forceUpdate) onDismiss() },
            properties = DialogProperties(
                dismissOnBackPress = !forceUpdate,
                dismissOnClickOutside = !forceUpdate
            )
        ) {
            UpdateDialogContent(title, message, onConfirm, forceUpdate, onDismiss)
        }
    }

    /**
     * Clears the "security_prefs" preferences, then shows a dialog that cannot be cancelled and
     * whose only button closes the task's activities and ends the process. A failure while
     * clearing is ignored, so the dialog still shows.
     */
    private fun showSecurityViolation(violation: SecurityViolation) {
        try {
            val prefs = getSharedPreferences("security_prefs", MODE_PRIVATE)
            prefs.edit().clear().apply()
        } catch (_: Exception) {}

        AlertDialog.Builder(this)
            .setTitle("Security Check Failed")
            .setMessage(violation.userMessage)
            .setCancelable(false)
            .setPositiveButton("Exit") { _, _ ->
                finishAffinity()
                // Ends the process after finishAffinity has closed the task's activities.
                kotlin.system.exitProcess(0)
            }
            .show()
    }

    /**
     * The language branch runs before the when, and its request code is then handled again by the
     * when's own case.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == languageRequestCode && resultCode == RESULT_OK) {
            val langCode = data?.getStringExtra(selectedLanguageKey)
            val langName = data?.getStringExtra(languageNameKey)

            if (!langCode.isNullOrEmpty()) {
                // Applies the chosen language to the JVM default locale, the platform default
                // locale list and this activity's resources, then starts onboarding again under
                // code 1.
                val locale = Locale(langCode)
                Locale.setDefault(locale)
                val config = Configuration(resources.configuration)
                val localeList = LocaleList(locale)
                LocaleList.setDefault(localeList)
                config.setLocales(localeList)
                resources.updateConfiguration(config, resources.displayMetrics)

                startActivityForResult(
                    Intent(this, OnboardingActivity::class.java),
                    1
                )
            }
        }

        when (requestCode) {
            // Onboarding done: success opens PIN registration under code 2, and anything else
            // finishes the splash.
            1 -> {
                if (resultCode == RESULT_OK) {
                    PinInputActivity.start(this, 2, PinScreenMode.REGISTRATION)
                } else {
                    finish()
                }
            }

            // PIN done: with a caller's request, the home screen runs for result under code 3 so
            // its answer can be passed back; without one, the home screen starts and the splash
            // finishes.
            2 -> {
                if (resultCode == RESULT_OK) {
                    val mainIntent = Intent(this, MainActivity::class.java)
                    mainIntent.putExtra("request", request)
                    mainIntent.putExtra("intentAction", intentAction)
                    if (request != null) {
                        startActivityForResult(mainIntent, 3)
                    } else {
                        startActivity(mainIntent)
                        finish()
                    }
                } else {
                    finish()
                }
            }

            3 -> {
                if (resultCode == RESULT_OK) {
                    // Uses the "credential" extra, falling back to "pidData"; if both are absent,
                    // response is null.
                    val response = data?.getStringExtra("credential") ?: data?.getStringExtra("pidData")
                    // The response action mirrors the request action, and any other action,
                    // including null, gets the capture-result action. Every branch sets status
                    // "SUCCESS", the current time in milliseconds as a string, and the response.
                    val resultIntent = when (intentAction) {
                        "in.gov.valberio.pehchaan.INTENT_REQUEST" -> {
                            Intent("in.gov.valberio.pehchaan.INTENT_RESPONSE")
                                .putExtra("status", "SUCCESS")
                                .putExtra("timestamp", System.currentTimeMillis().toString())
                                .putExtra("response", response)
                        }

                        "in.gov.valberio.pehchaan.OPENID_REQUEST" -> {
                            Intent("in.gov.valberio.pehchaan.OPENID_RESPONSE")
                                .putExtra("status", "SUCCESS")
                                .putExtra("timestamp", System.currentTimeMillis().toString())
                                .putExtra("response", response)
                        }

                        else -> {
                            Intent("in.gov.valberio.rdservice.face.CAPTURE_RESULT")
                                .putExtra("status", "SUCCESS")
                                .putExtra("timestamp", System.currentTimeMillis().toString())
                                .putExtra("response", response)
                        }
                    }
                    setResult(RESULT_OK, resultIntent)
                    finish()
                } else {
                    setResult(DEFAULT_RESULT)
                    finish()
                }
            }

            // On success opens PIN verification; on any other result the splash stays open.
            4 -> {
                if (resultCode == RESULT_OK) {
                    PinInputActivity.start(this, 2, PinScreenMode.VERIFICATION)
                }
            }

            // Like code 4, except that a result other than RESULT_OK finishes the splash.
            5 -> {
                if (resultCode == RESULT_OK) {
                    PinInputActivity.start(this, 2, PinScreenMode.VERIFICATION)
                } else {
                    finish()
                }
            }

            languageRequestCode -> {
                // A cancelled or empty language choice finishes the splash; a valid one leaves
                // running the onboarding started above.
                if (resultCode != RESULT_OK || data?.getStringExtra(selectedLanguageKey).isNullOrEmpty()) {
                    finish()
                }
            }

            // Returning from app settings, which onRequestPermissionsResult opened under this
            // code, checks the permissions again.
            permissionRequestCode -> checkPermissionsGranted()

            else -> finish()
        }
    }

    /**
     * The permission callback and content are set up and the launch extras read before the checks
     * run; update and onboarding work starts only after every check returns false.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Configure permission helper with callback
        permissionHelper = PermissionHelper(this)
        // Invoked from onRequestPermissionsResult once none of the requested permissions is
        // missing.
        permissionHelper.permissionCallback = OnboardingEventHandler(this, 1)

        setContent { UpdateStateContent() }

        request = intent.getStringExtra("request")
        intentAction = intent.action

        // mapOf keeps insertion order, so the checks run in the order listed; each value builds
        // the violation for its check.
        val securityChecks = mapOf(
            ::isAppTampered to { SecurityViolation.AppTampered },
            ::isDebuggingDetected to { SecurityViolation.DebuggingDetected },
            ::isHookingFrameworkDetected to { SecurityViolation.HookingFrameworkDetected },
            ::isDeviceRooted to { SecurityViolation.DeviceRooted },
            ::isDeveloperModeEnabled to { SecurityViolation.DeveloperModeEnabled },
            ::isRunningOnEmulator to { SecurityViolation.RunningOnEmulator },
            ::isRuntimeApplicationSelfProtection to { SecurityViolation.RuntimeSelfProtection }
        )

        var securityViolation: SecurityViolation? = null
        var allChecksPassed = true

        // The first check that returns true records its violation and ends the loop, so later
        // checks do not run.
        for (checkFunction in securityChecks.keys.toList()) {
            try {
                if (checkFunction()) {
                    securityViolation = securityChecks[checkFunction]?.invoke()
                        ?: SecurityViolation.Unknown(checkFunction.name)
                    allChecksPassed = false
                    break
                }
            } catch (e: Exception) {
                // A check that throws does not stop the remaining checks
            }
        }

        // A check that throws leaves allChecksPassed unchanged, so only a check that returns true
        // clears it.
        if (allChecksPassed) {
            securityVerified = true
            lastSecurityCheckTime = System.currentTimeMillis()
        }

        // The violation's technicalDetails are queued to analytics, and the return skips the
        // update and onboarding work, so no routing happens.
        if (securityViolation != null) {
            AnalyticsService.service.enqueue(AnalyticsEvent.SecurityCheckFailed(securityViolation.technicalDetails))
            showSecurityViolation(securityViolation)
            return
        }

        // Check for app updates
        splashViewModel.setupRemoteConfig(this)
        splashViewModel.checkForUpdates(this)

        // The collector runs in lifecycleScope until the activity is destroyed and handles each
        // onboarding state in turn.
        lifecycleScope.launch {
            observeUpdateStateAndProceed(this@SplashActivity)
        }

        splashViewModel.checkForOnboardingState(this)
    }

    /**
     * Rebuilds the helper's granted list from the current permission state and removes those
     * entries from its missing list. Anything left shows a retry dialog, or a settings dialog when
     * a denial cannot be prompted again; with nothing left, the helper's callback runs.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val helper = permissionHelper
        val grantedPermissions = helper.allPermissions
        grantedPermissions.clear()
        var permanentlyDenied = false
        val activity = helper.activity
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                grantedPermissions.add(permission)
            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                permanentlyDenied = true
            }
        }
        val requestedPermissions = helper.missingPermissions
        // This changes the helper's own list in place, and that list decides which dialog, if any,
        // follows.
        requestedPermissions.removeAll(grantedPermissions)
        if (requestedPermissions.size > 0) {
            if (!permanentlyDenied) {
                android.app.AlertDialog.Builder(activity)
                    .setTitle(activity.getString(R.string.permission_not_granted_dialog_title))
                    .setMessage(R.string.permission_not_granted_dialog_local_msg)
                    .setPositiveButton(
                        activity.getString(R.string.permission_dialog_ok_cta_title),
                        PermissionRetryClickListener(helper, requestCode)
                    )
                    .setCancelable(false)
                    .show()
            } else {
                android.app.AlertDialog.Builder(activity)
                    .setTitle(activity.getString(R.string.permission_not_granted_dialog_title))
                    .setMessage(activity.getString(R.string.permission_not_granted_dialog__settings_msg))
                    .setPositiveButton(
                        activity.getString(R.string.permission_dialog_go_to_settings_cta_title)
                    ) { _, _ ->
                        val settingsIntent = Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", activity.packageName, null)
                        )
                        // Settings opens under the same request code, so returning from it lands
                        // in the permission case of onActivityResult.
                        activity.startActivityForResult(settingsIntent, requestCode)
                    }
                    .setCancelable(false)
                    .show()
            }
        } else {
            helper.permissionCallback?.invoke(requestCode)
        }
    }

    /**
     * After a clean onCreate, re-runs the debugger, hooking and runtime checks at most once every
     * 30000 ms. For example, with resumes at 10 s and 45 s after the first check, only the second
     * re-checks. The timestamp is updated before the checks run.
     */
    override fun onResume() {
        super.onResume()
        if (securityVerified) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastSecurityCheckTime > 30000L) {
                lastSecurityCheckTime = currentTime

                var securityViolation: SecurityViolation? = null

                if (isDebuggingDetected()) {
                    securityViolation = SecurityViolation.DebuggingDetected
                } else if (isHookingFrameworkDetected()) {
                    securityViolation = SecurityViolation.HookingFrameworkDetected
                } else if (isRuntimeApplicationSelfProtection()) {
                    securityViolation = SecurityViolation.RuntimeSelfProtection
                }

                if (securityViolation != null) {
                    AnalyticsService.service.enqueue(AnalyticsEvent.SecurityCheckFailed(securityViolation.technicalDetails))
                    showSecurityViolation(securityViolation)
                }
            }
        }
    }

    /**
     * Asks for camera, phone state and SMS on every version, plus notifications on API 33 and
     * above; returns only the permissions not yet granted, which is empty when all are granted.
     */
    private fun missingPermissions(): Array<String> {
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.SEND_SMS
            )
        } else {
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.SEND_SMS
            )
        }
        return permissions.filter { permission ->
            ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED
        }.toTypedArray()
    }
}
