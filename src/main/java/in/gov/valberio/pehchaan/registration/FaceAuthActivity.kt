/*
 * Runs a face capture for one transaction and routes its outcome. onCreate reads the flow flags
 * and capture settings from the launching intent, sets up the Compose header, stepper and dialog
 * host and the two buttons, starts coroutines that collect the view model's flows, and then shows
 * the guidance. The guidance, or the stored preference that turns it off, leads to
 * FaceAuthFunction with selector 1, and the capture screen's result arrives through
 * previewLauncher. loadingState links a biometrics-locked refusal to the unlock path. A successful
 * unlock, or a progress Content state, brings the guidance back.
 */
package `in`.gov.valberio.pehchaan.registration

import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Bundle
import android.util.Base64
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.lifecycleScope
import com.valberio.facedetection.FaceAuthPreviewActivity
import `in`.gov.valberio.analyticsmod.AnalyticsService
import `in`.gov.valberio.analyticsmod.MixpanelAnalyticsService
import `in`.gov.valberio.pehchaan.home.MainActivity
import `in`.gov.valberio.pehchaan.network.ApiState
import `in`.gov.valberio.pehchaan.registration.databinding.ActivityFaceAuthBinding
import `in`.gov.valberio.pehchaan.registration.models.createpid.CaptureRdResponse
import `in`.gov.valberio.pehchaan.registration.models.createpid.CaptureRequest
import `in`.gov.valberio.pehchaan.registration.models.createpid.CaptureResponse
import `in`.gov.valberio.pehchaan.utility.storage.sharedpref.SharedPreferenceHandlerImpl
import `in`.gov.valberio.pehchaan.utility.utils.CustomBuild
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.launch

/**
 * Face authentication: guidance, then the capture screen, then the capture turned into a PID block
 * and used as the flow asks (token upgrade, profile addition, profile change, or handed back to
 * the caller). Finishes with 2000 (and the PID under "PID" when the caller takes it), 2001 when the
 * server refuses, 731 when the user gives up and 737 when liveness fails on the last attempt.
 */
class FaceAuthActivity : AppCompatActivity() {
    /**
     * Set in onCreate before anything else uses it, so it is null only before onCreate. That is
     * why other methods reach it through safe calls.
     */
    @JvmField
    var binding: ActivityFaceAuthBinding? = null

    /**
     * Built on first access by FaceAuthFunction with selector 0. The cast throws
     * ClassCastException if that result is not a FaceAuthViewModel.
     */
    val viewModel: FaceAuthViewModel by lazy { FaceAuthFunction(this, 0).invoke() as FaceAuthViewModel }

    /**
     * Set in onCreate from the UID extra, or an empty string when that extra is absent. Reading it
     * before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var uid: String
    @JvmField
    var vid: String? = null
    /**
     * Replaced in onCreate and then carried both to the capture screen and in every result intent
     * built by finishWithResult.
     */
    @JvmField
    var txnId: String = ""
    @JvmField
    var srn: String? = null
    @JvmField
    var request: String? = null
    @JvmField
    var qrData: String? = null
    /**
     * callApi reads this as Base64 text of a UTF-8 JSON capture response, so it must hold such a
     * value before callApi runs.
     */
    @JvmField
    var pid: String? = null
    @JvmField
    var flowType: String = ""
    /**
     * Passed to the capture screen unchanged. It is an empty string when the intent gives none.
     */
    @JvmField
    var cameraUsage: String = ""
    @JvmField
    var cameraToggle: String = ""
    @JvmField
    var auaCode: String = ""
    @JvmField
    var auaName: String = ""

    /** Captures left after the current one. */
    @JvmField
    var maxAttempts: Int = 3
    /**
     * onActivityResult handles only results whose request code equals this value. It starts at
     * UNLOCK_REQUEST_CODE, which is 4101.
     */
    @JvmField
    var requestCode: Int = UNLOCK_REQUEST_CODE

    /**
     * Each of these flags is read from its own intent extra in onCreate and is false when the
     * extra is missing.
     */
    @JvmField
    var isVidFlow = false
    @JvmField
    var isIntentFlow = false
    @JvmField
    var isLoginFlow = false
    @JvmField
    var isProfileAddFlow = false
    @JvmField
    var isPidFlow = false
    @JvmField
    var isOfflineFlow = false
    @JvmField
    var isAadhaarDetailsUpdateFlow = false
    @JvmField
    var isProfilePhotoFlow = false
    @JvmField
    var isMinor = false
    @JvmField
    var isOnBoarding = false

    @JvmField
    val analyticsService: MixpanelAnalyticsService = AnalyticsService.getService()

    /** True while the biometric-lock dialog is up. */
    val loadingState = mutableStateOf(false)

    /**
     * Registered while the activity is constructed, because the Activity Result API requires
     * registration before the activity starts. Every result of the capture screen goes to
     * ResultDispatcher with selector 0.
     */
    private val previewLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            ResultDispatcher(this, 0).onActivityResult(result)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflated = ActivityFaceAuthBinding.inflate(layoutInflater)
        binding = inflated
        setContentView(inflated.root)

        uid = intent.getStringExtra("UID") ?: ""
        vid = intent.getStringExtra("VID")
        // A missing txnId becomes a fresh random UUID, so the capture screen and the result intent
        // still carry an id.
        txnId = intent.getStringExtra("txnId") ?: UUID.randomUUID().toString()
        srn = intent.getStringExtra("srn")
        request = intent.getStringExtra("request")
        qrData = intent.getStringExtra("qrData")
        flowType = intent.getStringExtra("FlowType") ?: ""
        isVidFlow = intent.getBooleanExtra("isVidFlow", false)
        isIntentFlow = intent.getBooleanExtra("IsIntentFlow", false)
        isLoginFlow = intent.getBooleanExtra("IsLoginFlow", false)
        isProfileAddFlow = intent.getBooleanExtra("isProfileAddFlow", false)
        isPidFlow = intent.getBooleanExtra("isPIDFlow", false)
        isOfflineFlow = intent.getBooleanExtra("isOfflineFlow", false)
        isAadhaarDetailsUpdateFlow = intent.getBooleanExtra("isAadhaarDetailsUpdateFlow", false)
        isProfilePhotoFlow = intent.getBooleanExtra("isProfilePhotoFlow", false)
        isMinor = intent.getBooleanExtra("isMinor", false)
        isOnBoarding = intent.getBooleanExtra("isOnBoarding", false)
        // The capture screen's settings come from the extras, or else from the request's CustOpts.
        val pidOptions = request?.let { runCatching { CaptureRequest.captureRequestFromXML(it) }.getOrNull() }
        // Unlike the three settings below, cameraUsage has no fallback to the request's options.
        cameraUsage = intent.getStringExtra("cameraUsage") ?: ""
        // Precedence is the extra, then the parsed request, then an empty string. A request that
        // fails to parse yields null options through runCatching, so only the empty fallback
        // remains.
        cameraToggle = intent.getStringExtra("cameraToggle") ?: pidOptions?.cameraToggle ?: ""
        auaCode = intent.getStringExtra("auaCode") ?: pidOptions?.getAUACode() ?: ""
        auaName = intent.getStringExtra("auaName") ?: pidOptions?.getAUAName() ?: ""

        inflated.header.setContent { FaceAuthActivityOnCreate5() }
        inflated.pillsStepper.setContent { FaceAuthActivityOnCreate4() }
        inflated.composeDialogHost.setContent { FaceAuthActivityOnCreate6() }
        // Both buttons share FaceAuthClickListener and are told apart by selector 1 for retry and
        // 0 for the main button.
        inflated.retryButton.setOnClickListener(FaceAuthClickListener(this, 1))
        inflated.button.setOnClickListener(FaceAuthClickListener(this, 0))
        // System back is handed to DrawAndLinkHandler with selector 6, which receives the back
        // callback itself.
        onBackPressedDispatcher.addCallback(this) { DrawAndLinkHandler(this@FaceAuthActivity, 6).invoke(this) }

        // Each collector runs in its own lifecycleScope coroutine, so all of them are cancelled
        // when the activity is destroyed.
        lifecycleScope.launch { ApiStateCollectionBlock(this@FaceAuthActivity).invoke() }
        lifecycleScope.launch { ResultCollectionBlock(this@FaceAuthActivity).invoke() }
        lifecycleScope.launch { TextCollectionBlock(this@FaceAuthActivity).invoke() }
        lifecycleScope.launch { observeFlow12() }
        lifecycleScope.launch { observeFlow13() }
        lifecycleScope.launch { collectOnCreate18() }
        lifecycleScope.launch {
            // A refusal because the biometrics are locked offers to unlock them.
            viewModel.detectionResults.collect { state ->
                if (state is ApiState.Error && state.statusCode == BIOMETRICS_LOCKED) {
                    // Only the BIOMETRICS_LOCKED status acts in this collector. Every other state
                    // is ignored here.
                    loadingState.value = true
                }
            }
        }
        lifecycleScope.launch {
            // A temporary unlock lets the user capture again.
            viewModel.progressState.collect { state ->
                if (state is ApiState.Content) {
                    // The dialog is dropped and retry is re-enabled before the guidance is shown
                    // again.
                    loadingState.value = false
                    binding?.retryButton?.isEnabled = true
                    showGuidance()
                }
            }
        }

        // This is the first showing of the guidance. Later showings come from a successful unlock
        // result or a progress Content state.
        showGuidance()
    }

    /**
     * The guidance screen, unless the user asked not to see it again; proceeding opens the capture
     * screen and cancelling gives up with 731.
     */
    fun showGuidance() {
        // The preference defaults to true, so the guidance appears unless show_face_guide has been
        // stored as false.
        val showGuide = SharedPreferenceHandlerImpl(this).sharedPreferences.getBoolean("show_face_guide", true)
        if (!showGuide) {
            // Skips the fragment and takes the same step the guide callback takes.
            FaceAuthFunction(this, 1).invoke()
            return
        }
        val fragment = GuidanceFragment()
        fragment.setFaceAuthGuideCallback {
            // The fragment is removed before proceeding. commitAllowingStateLoss lets the
            // transaction run even after the state has been saved, but it may then be lost on
            // restore.
            supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
            FaceAuthFunction(this, 1).invoke()
        }
        fragment.setCancelCallback { FaceAuthFunction(this, 2).invoke() }
        binding?.frameContainer?.visibility = android.view.View.VISIBLE
        // replace rather than add, so repeated calls keep a single guidance fragment in the frame.
        supportFragmentManager.beginTransaction()
            .replace(R.id.frameContainer, fragment)
            .commitAllowingStateLoss()
    }

    /** Opens the capture screen for this transaction. */
    fun launchPreview() {
        val intent = Intent(this, FaceAuthPreviewActivity::class.java)
        intent.putExtra("AppVersion", CustomBuild.appVersion)
        intent.putExtra("Flavor", CustomBuild.flavor)
        intent.putExtra("TxnId", txnId)
        // Formatted as day-month-year with 24-hour time in Locale.US, so the digits do not follow
        // the device locale.
        intent.putExtra("DateAndTime", SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US).format(Date()))
        intent.putExtra("isDebugEnable", false)
        intent.putExtra("cameraToggle", cameraToggle)
        intent.putExtra("cameraUsage", cameraUsage)
        intent.putExtra("auaCode", auaCode)
        intent.putExtra("auaName", auaName)
        intent.putExtra("FlowType", flowType)
        previewLauncher.launch(intent)
    }

    /**
     * Hands the PID data of the capture to the relying party's callback named in the request, with
     * the QR's token as bearer; the answer arrives on the view model's API state.
     */
    suspend fun callApi() {
        val options = CaptureRequest.captureRequestFromXML(request)
        // The PID goes through three steps: it is Base64-decoded, read as UTF-8 JSON, and then
        // converted into a CaptureResponse with the PID_CREATED status.
        val rdResponse = CaptureRdResponse.fromJson(String(Base64.decode(pid, Base64.DEFAULT), Charsets.UTF_8))
        val captureResponse = CaptureResponse.fromCaptureRdResponse(rdResponse, "PID_CREATED")
        // An empty callBackUrl in the request falls back to the cb claim of the QR data's JWT.
        // With no QR data, an empty string is given to the claim extraction.
        val url = options.callBackUrl.ifEmpty { MainActivity.extractJwtClaim(qrData ?: "", "cb") }
        // Nothing is returned here. The server's answer reaches the activity through the view
        // model's flows.
        viewModel.makeApiCall(qrData ?: "", url, captureResponse)
    }

    /**
     * Whatever the code, the result always carries PID (which may be null) and txnId.
     */
    fun finishWithResult(resultCode: Int, pid: String?) {
        val data = Intent()
        data.putExtra("PID", pid)
        data.putExtra("txnId", txnId)
        // The result must be set before finish so the caller receives it.
        setResult(resultCode, data)
        finish()
    }

    /** While busy the screen takes no touches. */
    fun setBusy(busy: Boolean) {
        // Each busy call needs a matching non-busy call, or the window keeps ignoring touches.
        if (busy) {
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    /** Opens the biometric unlock screen for this Aadhaar; its result comes to onActivityResult. */
    fun launchUIDAIBioLockUnlock() {
        // The lock dialog is closed before FaceAuthFunction with selector 4 runs.
        loadingState.value = false
        FaceAuthFunction(this, 4).invoke()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For this request code, RESULT_OK shows the guidance again. Any other result finishes
        // with 2001 and no PID.
        if (requestCode == this.requestCode) {
            if (resultCode == RESULT_OK) {
                showGuidance()
            } else {
                finishWithResult(2001, null)
            }
        }
    }

    companion object {
        /**
         * Reaches onActivityResult through the requestCode field's default value.
         */
        private const val UNLOCK_REQUEST_CODE = 4101
        /**
         * The API status code that raises loadingState in onCreate.
         */
        private const val BIOMETRICS_LOCKED = "AAD-BIO-001"

        /** The characteristics of the first camera facing that way, or null. */
        @JvmStatic
        fun findCameraCharacteristics(context: Context, facing: Int): CameraCharacteristics? {
            // Cameras are checked in cameraIdList order, and the first whose LENS_FACING equals
            // facing is returned. facing takes the CameraCharacteristics.LENS_FACING_* values.
            val manager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            for (id in manager.cameraIdList) {
                val characteristics = manager.getCameraCharacteristics(id)
                if (characteristics.get(CameraCharacteristics.LENS_FACING) == facing) {
                    return characteristics
                }
            }
            // Also reached when the device lists no cameras.
            return null
        }
    }
}
