/*
 * Runs a Compose-driven flow for generating a virtual ID and for locking or unlocking, switching
 * screens through screenState. onCreate loads the first stored profile, seeds the view model,
 * starts collectors on its result flows, and renders the screen chosen by screenState with a
 * full-screen loader while loadingFlow is true. A capture result in onActivityResult is parsed and
 * routed to lockAadhaar, unlockAadhaar or generateVID by flags held in the view model. The same
 * flags set the kind passed to VirtualIdAuthRunnable when auth results arrive. Success screens are
 * reached by writing vidState and screenState from flow collectors or activity results.
 */
package `in`.gov.valberio.pehchaan.home

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.google.gson.Gson
import com.valberio.andromeda.v1.common.Apicommon
import `in`.gov.valberio.pehchaan.SharedPreferencesStorage
import `in`.gov.valberio.pehchaan.network.AadharResponse
import `in`.gov.valberio.pehchaan.network.PendingAuth
import `in`.gov.valberio.pehchaan.onboarding.BaseActivity
import `in`.gov.valberio.pehchaan.utility.R
import `in`.gov.valberio.pehchaan.utility.utils.updateLocale
import kotlinx.coroutines.launch

class VirtualIdActivity : BaseActivity() {

    /**
     * Each value picks one branch of the when in setContent, and assigning screenState.value
     * recomposes to that branch.
     */
    enum class Screen {
        VID_HOME,            // Home/Landing
        GENERATE_CONFIRM,    // Confirm screen
        SUCCESS,
        LOCK_AADHAAR,        // lock flow
        LOCK_AADHAAR_SUCCESS, // success screen for lock flow
        UNLOCK_AADHAAR,        // unlock flow
        UNLOCK_AADHAAR_SUCCESS // success screen for unlock flow
    }

    val viewModel: MainActivityViewModel by viewModels()

    /**
     * Compose state read directly by setContent, so writes from collectors or onActivityResult
     * trigger recomposition; it starts on VID_HOME.
     */
    @JvmField val screenState = mutableStateOf(Screen.VID_HOME)
    /**
     * Read by the LaunchedEffect in setContent, which moves to SUCCESS only while this is true; it
     * is cleared there and when a capture is cancelled.
     */
    @JvmField val isGenerating = mutableStateOf(false)

    lateinit var residentType: String
    /**
     * Set only in onCreate when stored details exist. VID_HOME checks isInitialized, but the other
     * screens and onActivityResult read it directly, so they require that a profile was loaded.
     */
    lateinit var aadharResponse: AadharResponse
    /**
     * onActivityResult tells the capture result from the unlock result only by these two values.
     */
    @JvmField val captureRequestCode = 2001
    @JvmField val unlockRequestCode = 2002
    /**
     * Text for the lock and unlock success screens, filled from dialogResults,
     * cooldownToastResults or the unlock_vid extra.
     */
    private val vidState: MutableState<String> = mutableStateOf("")

    /**
     * Reads the saved language code, using "en" when it is missing or null, and wraps the base
     * context in that locale before resources are resolved, so strings load in the chosen
     * language.
     */
    override fun attachBaseContext(newBase: Context) {
        val sharedPref = newBase.getSharedPreferences("app_prefs", MODE_PRIVATE)
        val lang = sharedPref.getString("selected_language", "en") ?: "en"
        super.attachBaseContext(newBase.updateLocale(java.util.Locale(lang)))
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The unlock result is handled first and returns, so it never reaches capture handling; a
        // RESULT_OK without unlock_success set to true changes nothing.
        if (requestCode == unlockRequestCode && resultCode == Activity.RESULT_OK) {
            if (data?.getBooleanExtra("unlock_success", false) == true) {
                viewModel.setBioProcessing(false)
                val storage = SharedPreferencesStorage(this)
                // Stores the lock status as the string "false" under a per-uid key, which onCreate
                // reads back with toBoolean to seed setBioProcessing.
                storage.saveString("aadhaar_lock_${aadharResponse.uid}", "false")
                vidState.value = data?.getStringExtra("unlock_vid") ?: ""
                screenState.value = Screen.UNLOCK_AADHAAR_SUCCESS
            }
            return
        }

        if (requestCode == captureRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                // The extra is parsed as a protobuf AuthCaptureSequence; if the extra is absent
                // the value is null and is still passed to whichever view model call is chosen
                // below.
                val captureCaptureSequence =
                    data?.getByteArrayExtra("authCaptureSequence")
                        ?.let { Apicommon.AuthCaptureSequence.parseFrom(it) }

                val debugCaptureCaptureSequence = """
            isLockingAadhaar=${viewModel.isFirstLaunch}
            pendingLockVid=${viewModel.currentUid}
            capturesCount=${captureCaptureSequence?.getCapturesCount()}
            authSeq=${captureCaptureSequence}
            """.trimIndent()


                // Branch order sets precedence: the isFirstLaunch/currentUid pair wins over
                // hasPendingAction/lastQrPayload, and generateVID runs when neither holds. For
                // example, isFirstLaunch true with currentUid "" fails the first test and falls
                // through to the second. Each call gets a fresh random UUID as transaction id.
                if (viewModel.isFirstLaunch == true
                    && viewModel.currentUid?.isNotBlank() == true
                ) {
                    //lock flow
                    val txnId = java.util.UUID.randomUUID().toString()
                    viewModel.lockAadhaar(
                        captureCaptureSequence,
                        viewModel.currentUid,
                        txnId
                    )
                } else if (viewModel.hasPendingAction == true
                    && viewModel.lastQrPayload?.isNotBlank() == true
                ) {
                    //unlock flow
                    val txnId = java.util.UUID.randomUUID().toString()
                    viewModel.unlockAadhaar(
                        captureCaptureSequence,
                        viewModel.lastQrPayload, txnId
                    )
                } else {
                    //generate vid flow

                    val txnId = java.util.UUID.randomUUID().toString()
                    val uid = viewModel.currentProfile.uid
                    viewModel.generateVID(captureCaptureSequence, txnId)
                }


            } else {
                // Any non-OK capture result clears both flag pairs and isGenerating, so the next
                // capture takes the generate branch unless the flags are set again, and shows a
                // short toast.
                isGenerating.value = false
                viewModel.isFirstLaunch = false
                viewModel.currentUid = null
                viewModel.hasPendingAction = false
                viewModel.lastQrPayload = null
                Toast.makeText(this, "Authentication cancelled.", Toast.LENGTH_SHORT).show()
            }
        }
    }


    /**
     * Computes kind with the same precedence as onActivityResult: 1 for isFirstLaunch with a
     * non-blank currentUid, 2 for hasPendingAction with a non-blank lastQrPayload, otherwise 0. It
     * then runs VirtualIdAuthRunnable directly on the calling thread.
     */
    private fun handleAuthResult(auth: PendingAuth) {
        val kind = if (viewModel.isFirstLaunch == true && viewModel.currentUid?.isNotBlank() == true) {
            1
        } else if (viewModel.hasPendingAction == true && viewModel.lastQrPayload?.isNotBlank() == true) {
            2
        } else {
            0
        }
        VirtualIdAuthRunnable(this, auth, kind).run()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to "A" when the launching intent carries no residentType.
        residentType = intent.getStringExtra("residentType") ?: "A"


        val sharedPreferencesStorage: SharedPreferencesStorage = SharedPreferencesStorage(this)
        val aadharDetailsStored: List<String> =
            sharedPreferencesStorage.getAadharDetails()

        // Only the first stored entry is used. With an empty list nothing is loaded,
        // aadharResponse stays uninitialized, and VID_HOME renders nothing.
        if (aadharDetailsStored.isNotEmpty()) {
            aadharResponse = Gson().fromJson(
                aadharDetailsStored[0],
                AadharResponse::class.java
            )

            viewModel.currentProfile = aadharResponse
            // A missing key, or any string other than "true" in any letter case, gives false.
            val lockStatus = sharedPreferencesStorage.getString("aadhaar_lock_${aadharResponse.uid}")?.toBoolean() ?: false
            viewModel.setBioProcessing(lockStatus)
            viewModel.fetchBioMetricsStatus(java.util.UUID.randomUUID().toString(), aadharResponse)
        }

        // Observe auth results and lock success from the view model
        lifecycleScope.launchWhenStarted {
            // All three flows go through handleAuthResult, and runOnUiThread keeps that call on
            // the main thread. launchWhenStarted suspends collection while the activity is below
            // STARTED.
            launch { viewModel.jwtResults.collect { auth -> runOnUiThread { handleAuthResult(auth) } } }
            launch { viewModel.pendingAuths.collect { auth -> runOnUiThread { handleAuthResult(auth) } } }
            launch { viewModel.navResults.collect { auth -> runOnUiThread { handleAuthResult(auth) } } }

            lifecycleScope.launchWhenStarted {
                // Each emitted string becomes the success screen text and switches to
                // LOCK_AADHAAR_SUCCESS.
                viewModel.dialogResults.collect { dialog ->
                    screenState.value = Screen.LOCK_AADHAAR_SUCCESS
                    vidState.value = dialog // set the VID state for success screen
                }
            }
        }

        // This collector uses plain launch, so it keeps collecting for the life of lifecycleScope
        // rather than only while started. Each result shows the unlock success screen and clears
        // the unlock flags.
        lifecycleScope.launch {
            viewModel.cooldownToastResults.collect { cooldownResult ->
                vidState.value = cooldownResult
                screenState.value = Screen.UNLOCK_AADHAAR_SUCCESS
                viewModel.hasPendingAction = false
                viewModel.lastQrPayload = null
            }
        }
        setContent {
            // The activity's own MutableState objects are read here, so writes made outside
            // composition still recompose this content.
            val screen = screenState
            // Collect view model state for the UI
            val vidStateFlow = viewModel.vidStateFlow.collectAsState()
            val isLoadingState = viewModel.loadingFlow.collectAsState(initial = false)
            val isGeneratingState = isGenerating
            val rememberedFlag = remember { mutableStateOf(false) }
            // Move to the success screen once a VID has been generated
            LaunchedEffect(vidStateFlow.value, isGeneratingState.value) {
                if (isGenerating.value && vidStateFlow.value is MainActivityViewModel.VidUiState.Success && screenState.value != Screen.SUCCESS) {
                    isGenerating.value = false
                    screenState.value = Screen.SUCCESS
                }
            }
            Box(modifier = Modifier.fillMaxSize()) {
                // ---- STATE: Main Screen ----
                when (screen.value) {
                    Screen.VID_HOME -> {
                        // Renders nothing until onCreate has loaded a stored profile.
                        if (this@VirtualIdActivity::aadharResponse.isInitialized) {
                            VirtualIdHomeScreen(
                                viewModel,
                                residentType,
                                aadharResponse,
                                VirtualIdActionHandler(this@VirtualIdActivity, VirtualIdActivityAction.OnNavigateToBio),
                                VirtualIdActionHandler(this@VirtualIdActivity, VirtualIdActivityAction.OnLockAadhaar),
                                VirtualIdActionHandler(this@VirtualIdActivity, VirtualIdActivityAction.OnGenerateCta),
                                VirtualIdActionHandler(this@VirtualIdActivity, VirtualIdActivityAction.OnUnlockAadhaar)
                            )
                        }
                    }

                    Screen.GENERATE_CONFIRM -> {
                        GenerateVidConfirmScreen(
                            aadharResponse,
                            vidStateFlow.value,
                            viewModel.storage.getString("VID_" + viewModel.currentProfile.uid) ?: "",
                            !isLoadingState.value,
                            VirtualIdActionHandler(this@VirtualIdActivity, VirtualIdActivityAction.OnBackClicked),
                            VirtualIdActionHandler(this@VirtualIdActivity, VirtualIdActivityAction.OnGenerateClicked)
                        )
                    }

                    Screen.SUCCESS -> {
                        // The display groups the VID in fours, so "123456789012" shows as "1234
                        // 5678 9012", while the copy action puts the ungrouped vid on the
                        // clipboard.
                        val vid = (vidStateFlow.value as? MainActivityViewModel.VidUiState.Success)?.vid
                            ?: ""
                        GenerateVidSuccessScreen(
                            vid.chunked(4).joinToString(" "),
                            {
                                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                                clipboard.setPrimaryClip(ClipData.newPlainText("VID", vid))
                            },
                            VirtualIdActionHandler(this@VirtualIdActivity, VirtualIdActivityAction.OnSuccessDismiss)
                        )
                    }

                    Screen.LOCK_AADHAAR -> {
                        // The lock and unlock screens differ only in the flag and the input
                        // handler mode: false and 0 here, true and 1 for UNLOCK_AADHAAR.
                        LockAadhaarConfirmScreen(
                            viewModel,
                            aadharResponse,
                            vidStateFlow.value,
                            false,
                            VirtualIdActionHandler(this@VirtualIdActivity, VirtualIdActivityAction.OnLockOrUnlockClicked)::dispatch,
                            LockUnlockInputHandler(this@VirtualIdActivity, 0)::dispatch
                        )
                    }

                    Screen.LOCK_AADHAAR_SUCCESS -> {
                        LockAadhaarSuccessScreen(
                            vidState.value,
                            VirtualIdActionHandler(this@VirtualIdActivity, VirtualIdActivityAction.OnSuccessDone),
                            VirtualIdActionHandler(this@VirtualIdActivity, VirtualIdActivityAction.OnCopyVid)
                        )
                    }

                    Screen.UNLOCK_AADHAAR -> {
                        LockAadhaarConfirmScreen(
                            viewModel,
                            aadharResponse,
                            vidStateFlow.value,
                            true,
                            VirtualIdActionHandler(this@VirtualIdActivity, VirtualIdActivityAction.OnLockOrUnlockClicked)::dispatch,
                            LockUnlockInputHandler(this@VirtualIdActivity, 1)::dispatch
                        )
                    }

                    Screen.UNLOCK_AADHAAR_SUCCESS -> {
                        UnlockAadhaarSuccessScreen(
                            vidState.value,
                            VirtualIdActionHandler(this@VirtualIdActivity, VirtualIdActivityAction.OnSuccessDone)
                        )
                    }
                }
                // Loaded whether or not loading is active, so the animation is ready when the
                // overlay appears.
                val compositionResult =
                    rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.loader))

                // Drawn after the when inside the Box, so the looping loader covers whichever
                // screen is current while loadingFlow is true.
                if (isLoadingState.value) {
                    LottieAnimation(
                        composition = compositionResult.value,
                        modifier = Modifier.fillMaxSize().background(Color.Transparent, RectangleShape),
                        iterations = LottieConstants.IterateForever
                    )
                }
            }
        }
    }



}
