/*
 * Hosts the face capture screen. onCreate reads the launch extras, fills the header texts, picks
 * the lens, fetches the camera provider through a view model, initialises the SDK and starts a 30
 * s timer. Its public fields are the state shared with the helper classes in this package:
 * CaptureCallbackImpl stores the focus distance, StartCameraCoroutine reads the face state to
 * choose prompts, and ObserveStatesCoroutine runs the liveness check and sets the result.
 * setupCamera runs on every resume and after a lens switch; it reads the back camera's minimum
 * focus distance, then hands the ready provider to ActivityActionRunnable. The activity finishes
 * with code 100 on back press and with 19800 on an SDK error or a captured result.
 */
package com.valberio.facedetection

import android.app.Application
import android.content.Intent
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.CompoundButton
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.airbnb.lottie.LottieAnimationView
import com.valberio.facedetection.core.mlwrappers.FaceAuthenticateSDK
import com.valberio.facedetection.core.mlwrappers.FaceDetector
import com.valberio.facedetection.databinding.ActivityFaceAuthPreviewBinding
import com.valberio.facedetection.enum_.ErrorStates
import com.valberio.facedetection.facedetector.FaceDetectorProcessor
import com.valberio.facedetection.sharedPref.SharedPreferenceHandlerImpl
import com.valberio.facedetection.utils.GraphicOverlay
import com.valberio.facedetection.viewmodel.FaceAuthViewModel
import unnamed.BackButton
import unnamed.StepIndicator
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class FaceAuthPreviewActivity : AppCompatActivity(), CompoundButton.OnCheckedChangeListener {
    /**
     * onCheckedChanged ignores lens switches while this is null.
     */
    @JvmField
    var cameraProvider: ProcessCameraProvider? = null
    @JvmField
    var imageAnalysis: ImageAnalysis? = null
    @JvmField
    var faceDetectorProcessor: FaceDetectorProcessor? = null
    @JvmField
    var isBusy: Boolean = false
    /**
     * Holds a CameraSelector lens-facing constant, set in onCreate from the cameraUsage extra and
     * flipped by onCheckedChanged; both coroutine classes branch on it.
     */
    @JvmField
    var cameraFacing: Int = 0
    @JvmField
    var cameraSelector: CameraSelector? = null
    @JvmField
    var binding: ActivityFaceAuthPreviewBinding? = null
    var appVersion: String? = null
    var flavor: String? = null
    var txnId: String? = null
    var dateAndTime: String? = null
    var cameraToggle: String? = null
    var cameraUsage: String? = null
    var auaCode: String? = null
    var auaName: String? = null
    var isDebugEnabled: Boolean = false
    var startTime: Long = 0L
    var faceDetectionCount: Long = 0L
    var blinkCount: Long = 0L
    /**
     * ObserveStatesCoroutine writes this on every run and onResume clears it; the back handler
     * reports BLINK when the face state is met but this is false.
     */
    var blinkDetected: Boolean = false
    /**
     * Assigned only in the SDK success callback; because it is lateinit, reading it before then
     * throws, and ObserveStatesCoroutine reads it when saving the image.
     */
    lateinit var sharedPrefHandler: SharedPreferenceHandlerImpl
    /**
     * Set in onPause and consumed in onResume, so the delayed runnable there is posted only on a
     * resume after a pause, never on first start.
     */
    var wasPaused: Boolean = false
    lateinit var timeoutHandler: Handler
    lateinit var timeoutTask: ActivityActionRunnable
    lateinit var lottieAnimationView: LottieAnimationView
    @JvmField
    var faceState = Pair(false, false)
    /**
     * CaptureCallbackImpl updates this for each completed capture; the back-lens liveness rule
     * compares it directly against 1 and 5.
     */
    var focusDistance: Float? = 0.0f
    /**
     * Always taken from the back camera in setupCamera, whichever lens is in use.
     */
    var minimumFocusDistance: Float? = 0.0f
    /**
     * focusDistance divided by minimumFocusDistance, computed in ObserveStatesCoroutine and
     * compared against 1 and 5 by StartCameraCoroutine's back-lens prompts.
     */
    var normalisedFocusDistance: Float? = 0.0f
    val faceDetector = FaceDetector.instance
    @JvmField
    var fclibErrorMsg = ""
    @JvmField
    var viewModel: FaceAuthViewModel? = null
    /**
     * Empty when the FlowType extra is missing, which makes the step indicator draw nothing.
     */
    var flowType: String = ""

    companion object {
        const val NO_ERROR_CODE = 0
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The start time and counters are reset here; the result later reports them as total
        // duration and counts.
        startTime = System.currentTimeMillis()
        faceDetectionCount = 0
        blinkCount = 0
        val window = window
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // set max screen brightness only when open the preview activity
        val layoutParams: WindowManager.LayoutParams = window.attributes
        layoutParams.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
        window.attributes = layoutParams
        appVersion = intent.getStringExtra("AppVersion")
        flavor = intent.getStringExtra("Flavor")
        txnId = intent.getStringExtra("TxnId")
        dateAndTime = intent.getStringExtra("DateAndTime")
        isDebugEnabled = intent.getBooleanExtra("isDebugEnable", false)
        cameraToggle = intent.getStringExtra("cameraToggle")
        cameraUsage = intent.getStringExtra("cameraUsage")
        auaCode = intent.getStringExtra("auaCode")
        auaName = intent.getStringExtra("auaName")
        flowType = intent.getStringExtra("FlowType") ?: ""
        val inflatedBinding = ActivityFaceAuthPreviewBinding.inflate(layoutInflater)
        binding = inflatedBinding
        val view: View = inflatedBinding.root
        setContentView(view)

        binding?.header?.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The header back arrow calls finish() directly and so bypasses the dispatcher
                // callback below, which means the caller gets no result data from it.
                BackButton(
                    onClick = {
                        finish()
                    },
                )
            }
        }

        binding?.pillstepper?.apply {
            setContent {
                // Each known flow type maps to fixed StepIndicator arguments; any other value,
                // including the empty default, draws nothing.
                when (flowType) {
                    "OnBoarding" -> StepIndicator(3, 3)
                    "AddProfile" -> StepIndicator(2, 2)
                    "Mobile" -> StepIndicator(3, 2)
                    "Hof" -> StepIndicator(3, 2)
                    "Document" -> StepIndicator(4, 3)
                    else -> {}
                }
            }
        }

        // Builds the version label. For example, appVersion 1.2 with debug on and flavor uat ends
        // in V1.2d u, and flavor prod adds no suffix.
        val isDebug: String = if (isDebugEnabled) "d" else ""
        val flavorString: String = if (flavor != "prod") " ${flavor?.get(0)}" else ""
        val faceAuthVersion = "AADHAAR AUTH V$appVersion$isDebug$flavorString"
        val transactionId = "Txn ID: $txnId"

        binding?.tvAppInfo?.text = faceAuthVersion

        binding?.tvTxnId?.text = transactionId
        binding?.tvDateTime?.text = dateAndTime

        // With both AUA values the view shows name || code, and with only a code it shows the
        // code; otherwise it shows the name and stays visible even when the name is empty or null.
        if (!auaCode.isNullOrEmpty() && !auaName.isNullOrEmpty()) {
            val auaValue = "$auaName" + " || " + "$auaCode"

            binding?.tvAuaDetails?.visibility = View.VISIBLE
            binding?.tvAuaDetails?.text = auaValue
        } else if (!auaCode.isNullOrEmpty()) {
            binding?.tvAuaDetails?.visibility = View.VISIBLE
            binding?.tvAuaDetails?.text = auaCode
        } else {
            binding?.tvAuaDetails?.visibility = View.VISIBLE
            binding?.tvAuaDetails?.text = auaName
        }

        // The cameraUsage extra must be present, or the !! throws. B selects the back lens and any
        // other non-empty value the front lens; an empty value selects the front lens and leaves
        // the switch visible even when cameraToggle is N.
        if (cameraUsage!!.isNotEmpty()) {
            if (cameraToggle == "N") {
                binding?.facingSwitch?.visibility = View.INVISIBLE
            }
            cameraFacing =
                if (cameraUsage == "B") CameraSelector.LENS_FACING_BACK else CameraSelector.LENS_FACING_FRONT
        } else {
            cameraFacing = CameraSelector.LENS_FACING_FRONT
        }

        // executor is lateinit and is shut down in onDestroy, so it must be assigned here before
        // any use.
        executor = Executors.newSingleThreadExecutor()
        val cameraSelectorBuilder = CameraSelector.Builder()
        cameraSelectorBuilder.requireLensFacing(cameraFacing)
        cameraSelector = cameraSelectorBuilder.build()
        // A failure to hide the action bar is kept for the back-press result instead of stopping
        // setup.
        try {
            supportActionBar?.hide()
        } catch (e: Exception) {
            fclibErrorMsg = e.message.toString()
        }

        binding?.facingSwitch?.setOnCheckedChangeListener(this)

        // The view model outlives configuration changes, so the provider request below runs once
        // per view model, while the observers are registered again on each onCreate.
        viewModel =
            ViewModelProvider(
                this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(application),
            )[FaceAuthViewModel::class.java]
        viewModel?.let { model ->
            if (model.authResult == null) {
                model.authResult = MutableLiveData<Any?>()
                val future = ProcessCameraProvider.getInstance(model.getApplication<Application>())
                // The listener runs on the main executor after the future completes, so get()
                // returns at once or throws; on failure authResult never receives a value.
                future.addListener(
                    {
                        try {
                            model.authResult.value = future.get()
                        } catch (e: ExecutionException) {
                            // Without a camera provider nothing is bound; the screen times out.
                            Log.e("FaceAuthViewModel", "Unhandled exception : " + e.message)
                        }
                    },
                    model.getApplication<Application>().mainExecutor,
                )
            }
            // Each provider value and each status update goes to ActivityStateCallback with its
            // own code.
            model.authResult.observe(this) { cameraProvider ->
                ActivityStateCallback(this, 2).invoke(cameraProvider)
            }
            model.statusLiveData.observe(this) { metaData ->
                ActivityStateCallback(this, 0).invoke(metaData)
            }
        }

        val sdkApplication: Application = application
        // On success this callback sets up the encrypted preferences; on error it finishes with
        // code 19800 and the exception message.
        val sdkInitializerCallback = object : FaceAuthenticateSDK.SDKInitializerCallback {
            override fun onSuccess() {
                val preferenceHandler = SharedPreferenceHandlerImpl()
                val masterKeyBuilder = MasterKey.Builder(this@FaceAuthPreviewActivity)
                masterKeyBuilder.setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                preferenceHandler.sharedPreferences = EncryptedSharedPreferences.create(
                    this@FaceAuthPreviewActivity,
                    "face_rd_lib_pref",
                    masterKeyBuilder.build(),
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
                )
                getSharedPreferences("face_rd_lib_plain_pref", MODE_PRIVATE)
                // sharedPrefHandler is assigned only after the encrypted store is built, so a
                // failure in create leaves it uninitialised.
                sharedPrefHandler = preferenceHandler
            }

            override fun onError(e: Exception) {
                val data = Intent()
                data.putExtra("occurred_exception", e.localizedMessage)
                setResult(19800, data)
                finish()
            }
        }
        // The class lock lets only one activity create the SDK instance, and the nested
        // synchronized on the same lock is re-entrant, so it does not block. When the instance
        // exists but is not yet initialised, initialize is called again with this callback; when
        // it is already initialised, onSuccess runs at once on this thread.
        synchronized(FaceAuthenticateSDK::class.java) {
            if (FaceAuthenticateSDK.instance == null) {
                val sdk = FaceAuthenticateSDK()
                sdk.application = sdkApplication
                FaceAuthenticateSDK.instance = sdk
                FaceAuthenticateSDK.initialize(appVersion, flavor, sdkInitializerCallback)
            } else {
                val isInitialized = synchronized(FaceAuthenticateSDK::class.java) {
                    FaceAuthenticateSDK.initialized
                }
                if (isInitialized) {
                    sdkInitializerCallback.onSuccess()
                } else {
                    FaceAuthenticateSDK.initialize(appVersion, flavor, sdkInitializerCallback)
                }
            }
        }
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                // Face state not met gives FACE_VALIDATION, met without a blink gives BLINK, and
                // met with a blink gives NONE; the result code is always 100.
                override fun handleOnBackPressed() {
                    val data = Intent()
                    val errorState: String = if (faceState.first && faceState.second) {
                        if (!blinkDetected) {
                            ErrorStates.BLINK.toString()
                        } else {
                            ErrorStates.NONE.toString()
                        }
                    } else {
                        ErrorStates.FACE_VALIDATION.toString()
                    }
                    data.putExtra("failed_state", errorState)
                    data.putExtra("fclib_error_msg", fclibErrorMsg)
                    setResult(100, data)
                    finish()
                }
            },
        )

        lottieAnimationView = requireViewById<LottieAnimationView>(R.id.lottie_animation)

        lottieAnimationView.speed = 1.8f
        timeoutHandler = Handler(Looper.getMainLooper())
        timeoutTask = ActivityActionRunnable(this, 2)
        // The timeout task runs after 30 s unless ObserveStatesCoroutine reposts it or onDestroy
        // removes it.
        timeoutHandler.postDelayed(timeoutTask, 30_000L)
    }

    /**
     * Releases the detector, stops the executor and cancels the pending timeout so it cannot run
     * on a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        faceDetectorProcessor?.release()
        executor.shutdown()
        timeoutHandler.removeCallbacks(timeoutTask)
    }

    /**
     * Releases the detector while in the background; onResume sets the camera up again through
     * setupCamera.
     */
    override fun onPause() {
        super.onPause()
        wasPaused = true
        faceDetectorProcessor?.release()
    }

    override fun onResume() {
        super.onResume()
        // The blink flag is cleared so that a blink seen before pausing
        // does not carry over. The overlay is then redrawn.
        blinkDetected = false
        binding?.graphicOverlay?.postInvalidate()
        // ActivityActionRunnable with code 0 is posted 500 ms later only when resuming after a
        // pause; the first resume after onCreate skips it.
        if (wasPaused) {
            wasPaused = false
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed(ActivityActionRunnable(this, 0), 500L)
        }
        // This runs on every resume, including the first, so camera setup happens here and not in
        // onCreate.
        setupCamera()
    }

    /**
     * Finds the first back-facing camera id and stores its minimum focus distance, then requests
     * the camera provider and passes control to ActivityActionRunnable with code 1 on the main
     * thread. It runs for either lens, so minimumFocusDistance always describes the back camera.
     */
    fun setupCamera() {
        var minFocusDistance: Float? = 0.0f
        val manager =
            getSystemService(CAMERA_SERVICE) as CameraManager
        var backCameraId: String? = null
        try {
            for (id in manager.cameraIdList) {
                val chars = manager.getCameraCharacteristics(id)
                val facing = chars.get(CameraCharacteristics.LENS_FACING)
                if (facing == CameraCharacteristics.LENS_FACING_BACK) {
                    backCameraId = id
                    break
                }
            }
            if (backCameraId != null) {
                val backCharacteristics =
                    manager.getCameraCharacteristics(backCameraId)
                // The value is in diopters; a fixed-focus lens reports 0, which makes the later
                // division by it give infinity or NaN.
                minFocusDistance =
                    backCharacteristics.get(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE)
            } else {
                Log.e("CameraInfo", "No back camera found.")
            }
        } catch (e: Exception) {
            Log.e("CameraInfo", "Error getting camera info: ${e.message}")
        }
        // Stays 0.0 when no back camera is found or the lookup throws, and becomes null when the
        // key is absent.
        minimumFocusDistance = minFocusDistance

        ProcessCameraProvider.getInstance(this).addListener(ActivityActionRunnable(this, 1), mainExecutor)
    }

    lateinit var executor: ExecutorService
    @JvmField
    var imageCapture: ImageCapture? = null

    /**
     * The isChecked value is ignored, so each change flips between front and back. Nothing changes
     * while no camera provider is available or when the device lacks the other lens; otherwise
     * setupCamera sets the camera up again with the new selector.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val cameraProvider = cameraProvider ?: return
        faceDetectorProcessor?.release()
        val newCameraFacing =
            if (cameraFacing == CameraSelector.LENS_FACING_FRONT) {
                CameraSelector.LENS_FACING_BACK
            } else {
                CameraSelector.LENS_FACING_FRONT
            }
        val cameraSelectorBuilder = CameraSelector.Builder()
        cameraSelectorBuilder.requireLensFacing(newCameraFacing)
        val newCameraSelector: CameraSelector = cameraSelectorBuilder.build()
        if (cameraProvider.hasCamera(newCameraSelector)) {
            cameraFacing = newCameraFacing
            cameraSelector = newCameraSelector
            setupCamera()
        }
    }
}
