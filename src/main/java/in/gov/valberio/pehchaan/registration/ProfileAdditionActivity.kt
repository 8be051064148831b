/*
 * Runs the add-profile flow for another person as a Compose screen driven by a `currentStep`
 * state: guidance, Aadhaar entry, a locked-Aadhaar info page and VID entry. Backend results come
 * in through the `RegistrationViewModel` event flows collected in `onCreate`; each Content event
 * starts the next call, shows a sheet or switches the step. The main path is: a timer result with
 * hints leads to a biometrics status fetch, and that result leads to the lock screen, the
 * locked-info step or face authentication. Face authentication and the lock screen report back
 * through two result launchers. A fresh `transactionId` is generated before each backend or
 * face-auth call and is shown in error dialogs.
 */
package `in`.gov.valberio.pehchaan.registration

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.valberio.andromeda.v1.userservice.Apiuserservice
import `in`.gov.valberio.analyticsmod.AnalyticsEvent
import `in`.gov.valberio.analyticsmod.AnalyticsService
import `in`.gov.valberio.pehchaan.BaseActivity
import `in`.gov.valberio.pehchaan.SharedPreferencesStorage
import `in`.gov.valberio.pehchaan.components.bottomBarSingle
import `in`.gov.valberio.pehchaan.network.ApiState
import `in`.gov.valberio.pehchaan.registration.utils.AddChildProfileActivity
import `in`.gov.valberio.pehchaan.utility.utils.wrapWithLocale
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import unnamed.BackAndLanguageRow
import unnamed.MinorBottomSheet
import `in`.gov.valberio.pehchaan.utility.R as UtilityR

class ProfileAdditionActivity : BaseActivity() {

    /**
     * Read from the launching intent in `onCreate`, defaulting to false. It decides whether the
     * Aadhaar input analytics event is sent and is passed as `isProfileAddFlow` to plain face
     * authentication; VID onboarding passes true regardless.
     */
    @JvmField
    var isProfileAddition: Boolean = false
    /**
     * Null until the first step that needs one, then replaced by a new random UUID before each
     * fetch or face-auth launch, so every attempt carries its own id.
     */
    @JvmField
    var transactionId: String? = null
    /**
     * Resolved on first access, which happens in `onCreate` or during composition, after the
     * activity is attached. `ViewModelProvider(this)` scopes it to this activity, so it outlives
     * configuration changes.
     */
    val viewModel: RegistrationViewModel by lazy {
        ViewModelProvider(this)[RegistrationViewModel::class.java]
    }
    /**
     * Empty until the input screen's `onPay` callback stores the entered number. Every later QR,
     * biometrics-status, lock-screen and face-auth call uses this value.
     */
    @JvmField
    var aadhaarNumber: String = ""
    /**
     * Fixed to true; sent as the `isMinor` extra by both face-auth launchers.
     */
    val isMinor: Boolean = true
    /**
     * When the lock screen returns OK, the hint is dropped and face authentication (VID onboarding
     * when a VID was entered) starts again with a fresh transaction id; 2001 forgets the VID and
     * hides the hint sheet, any other result shows it.
     */
    @JvmField
    val lockLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ProfileActivityResultHandler(this, 1))
    /**
     * Controls the profile hint bottom sheet. The timer collector sets it to true when the timer
     * call fails or reports a lock, and every sheet callback sets it back to false.
     */
    val progressVisible = mutableStateOf(false)
    /**
     * Set when a matched VID belongs to a profile with a BIOMETRICS_LOCKED hint; shows
     * `BiometricsLockedSheet` in the VID step until dismissed.
     */
    @JvmField
    val biometricsLocked = mutableStateOf(false)
    /**
     * Becomes true once a credential Content event arrives. It then shows the success sheet and is
     * passed to the input screen as `isMAADBlockAadhaar`.
     */
    private val contentReady: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Kept on the activity rather than inside composition so the flow collectors in `onCreate` can
     * also change the step, as the biometrics-status collector does for `AadhaarLockedInfo`.
     */
    private val currentStep =
        mutableStateOf<ProfAddSteps>(ProfAddSteps.Guidance)
    /**
     * A face authentication that succeeded (2000) fetches the credential, using a new transaction
     * id; 731, 737 and 2001 clear the pending state and ask for a retry.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ProfileActivityResultHandler(this, 0))

    /**
     * Applies the stored language before any resources are loaded. `runBlocking` blocks the thread
     * until the block ends, so `super.attachBaseContext` has run before this method returns. With
     * no stored value, English is used.
     */
    override fun attachBaseContext(newBase: Context) {
        runBlocking {
            val prefs = SharedPreferencesStorage(newBase)
            val langCode = prefs.getString("selected_language") ?: "en"
            val context = wrapWithLocale(newBase, Locale(langCode))
            super.attachBaseContext(context)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra gives false, so a plain launch behaves as a non-profile-addition flow.
        isProfileAddition = intent.getBooleanExtra("isProfileAddition", false)

        if (isProfileAddition) {
            AnalyticsService.service.enqueue(
                AnalyticsEvent.AadhaarInputScreen
            )
        }
        setContent {
            ProfileAdditionContent()
        }
        // This block starts once the lifecycle reaches RESUMED. Its coroutine is paused while the
        // activity is below that state, for example while the lock or face-auth screen is in
        // front. Each child `launch` collects one flow independently, so a slow event on one flow
        // does not hold up the others.
        lifecycleScope.launchWhenResumed {
            launch {
                viewModel.profileHintEventsFlow.collect { state ->
                    when (state) {
                        is ApiState.Error -> showErrorDialog(state.msg)
                        ApiState.Fetching -> {}
                        is ApiState.Content -> {
                            // A hint Content event starts the QR fetch with a new transaction id
                            // and the stored Aadhaar number.
                            transactionId = UUID.randomUUID().toString()
                            viewModel.fetchQrCode(aadhaarNumber, transactionId!!)
                        }
                    }
                }
            }
            launch {
                viewModel.credentialEventsFlow.collect { state ->
                    when (state) {
                        is ApiState.Error -> showErrorDialog(state.msg)
                        ApiState.Fetching -> {}
                        is ApiState.Content -> {
                            // Setting this once is enough: the success sheet reads it on
                            // recomposition and its only action finishes the activity.
                            contentReady.value = true
                        }
                    }
                }
            }
            launch {
                viewModel.bioMetricsStatusEventsFlow.collect { state ->
                    when (state) {
                        is ApiState.Content -> {
                            // The unchecked cast expects a preference payload; any other response
                            // type throws `ClassCastException` here.
                            val preferenceResponsePayload =
                                state.response as Apiuserservice.PreferenceResponsePayload

                            val enableBiometricsLock =
                                preferenceResponsePayload.enableBiometricsLock
                            val lockAuthChannel = preferenceResponsePayload.lockAuthChannel

                            // The channel lock takes precedence. If both flags are true, the
                            // locked-info screen is shown and the lock screen is not launched. The
                            // lock screen is launched only when the channel lock is off and the
                            // biometrics lock is on; if both are off, face authentication starts
                            // directly.
                            if (lockAuthChannel) {
                                currentStep.value = ProfAddSteps.AadhaarLockedInfo
                            } else if (enableBiometricsLock) {
                                // The lock screen receives the Aadhaar number as `uid`. Its result
                                // is handled by `lockLauncher`, which may restart face
                                // authentication.
                                val intent = Intent(
                                    this@ProfileAdditionActivity,
                                    LockActivity::class.java
                                )
                                intent.putExtra("uid", aadhaarNumber)
                                lockLauncher.launch(intent)
                            } else {
                                // Generate a new transaction id and start face authentication
                                transactionId = UUID.randomUUID().toString()
                                launchFaceAuth(aadhaarNumber, transactionId!!)
                            }
                        }

                        is ApiState.Error -> {
                            var msg = state.msg
                            showErrorDialog(state.msg)
                        }

                        is ApiState.Fetching -> {
                        }
                    }
                }
            }
            launch {
                viewModel.integrityEventsFlow.collect { state ->
                    when (state) {
                        is ApiState.Error -> showErrorDialog(state.msg)
                        ApiState.Fetching -> {}
                        is ApiState.Content -> {
                            // A successful integrity check leads to the same biometrics-status
                            // fetch as an unlocked timer result. OpenCV loading is started first
                            // so it is under way before face authentication can begin.
                            transactionId = UUID.randomUUID().toString()
                            initOpenCv()
                            viewModel.fetchBioMetricsStatus(
                                aadhaarNumber,
                                transactionId!!
                            )
                        }
                    }
                }
            }
            launch {
                viewModel.timerEventsFlow.collect { state ->
                    when (state) {
                        is ApiState.Error -> {
                            // On a timer failure, the hints are cleared before the sheet opens, so
                            // the sheet does not show hints from an earlier attempt.
                            viewModel.profileHintsState.value = emptyList()
                            setProgressVisible(true)
                        }

                        ApiState.Fetching -> {}
                        is ApiState.Content -> {
                            val payload =
                                state.response as Apiuserservice.ProfileHintResponsePayload
                            // A null wrapper counts as not locked. For example, `isAadhaarLocked`
                            // null with `isBiometricsLocked` true gives true, so the hint sheet
                            // opens and no biometrics-status fetch is made.
                            val aadhaarLocked =
                                payload.isAadhaarLocked?.value == true || payload.isBiometricsLocked?.value == true
                            // The hints are stored before the branch, so both the hint sheet and
                            // the later BIOMETRICS_LOCKED check in the VID step can read them.
                            viewModel.setProfileHints(payload)
                            payload.isAadhaarLocked?.value
                            payload.isBiometricsLocked?.value
                            if (aadhaarLocked) {
                                setProgressVisible(true)
                            } else {
                                transactionId = UUID.randomUUID().toString()
                                initOpenCv()
                                viewModel.fetchBioMetricsStatus(
                                    aadhaarNumber,
                                    transactionId!!
                                )
                            }
                        }
                    }
                }
            }
        }
        val txnId: String = UUID.randomUUID().toString()
    }

    /**
     * Loads the OpenCV library with empty callbacks for both outcomes, so nothing here waits for
     * or reacts to the load result. It is called before each path that can lead to face
     * authentication.
     */
    fun initOpenCv() {
        OpenCvInitializer(this).loadCvLibrary({ }, { })
    }

    /**
     * Starts face authentication in the add-profile mode, with `FlowType` "AddProfile". The result
     * goes to `activityLauncher`, which fetches the credential on success.
     */
    fun launchFaceAuth(uid: String, txnId: String) {
        val intent = Intent(this, FaceAuthActivity::class.java)
        intent.putExtra("UID", uid)
        intent.putExtra("IsIntentFlow", false)
        intent.putExtra("txnId", txnId)
        intent.putExtra("isProfileAddFlow", isProfileAddition)
        intent.putExtra("isMinor", isMinor)
        intent.putExtra("FlowType", "AddProfile")
        activityLauncher.launch(intent)
    }

    /**
     * Starts the same face-auth activity in VID onboarding mode: it adds the VID, sets `isVidFlow`
     * and `isOnBoarding`, and always sends `isProfileAddFlow` true. The one caller shown passes
     * the VID as both `uid` and `vid`.
     */
    fun launchVidOnboarding(uid: String, txnId: String, vid: String) {
        val intent = Intent(this, FaceAuthActivity::class.java)
        intent.putExtra("UID", uid)
        intent.putExtra("VID", vid)
        intent.putExtra("isVidFlow", true)
        intent.putExtra("IsIntentFlow", false)
        intent.putExtra("txnId", txnId)
        intent.putExtra("isProfileAddFlow", true)
        intent.putExtra("isOnBoarding", true)
        intent.putExtra("isMinor", isMinor)
        intent.putExtra("FlowType", "OnBoarding")
        activityLauncher.launch(intent)
    }


    /**
     * Lets code outside the composition open or close the hint sheet; the timer collector uses it.
     */
    fun setProgressVisible(visible: Boolean) {
        progressVisible.value = visible
    }

    @Composable
    private fun ProfileAdditionContent() {
        // This step is the activity's currentStep state and drives the when below. It starts at
        // Guidance when the activity is created.
        var step by currentStep
        // Collected with a null initial value, so before any emission none of these count as
        // Fetching. Together they feed `isVidValid`, which is true while any of the three calls is
        // in progress.
        val profileHintEvents = viewModel.profileHintEventsFlow.collectAsState(initial = null).value
        val credentialEvents = viewModel.credentialEventsFlow.collectAsState(initial = null).value
        val timerEvents = viewModel.timerEventsFlow.collectAsState(initial = null).value
        // The typed number, shared by the Aadhaar and VID input steps. It is cleared on most
        // transitions back to an input step so the next entry starts empty.
        var uid by remember { mutableStateOf("") }
        var showVidSheet by remember { mutableStateOf(false) }
        val storage = remember { SharedPreferencesStorage(this) }
        var showAddChildSheet by remember { mutableStateOf(false) }
        val vidState = viewModel.vidStateFlow.collectAsState()
        var showIncorrectBottomSheet by remember { mutableStateOf(false) }
        val context = LocalContext.current
        // Null when the composition context is not an Activity; the add-child path then starts the
        // new screen but finishes nothing.
        val activity = context as? Activity
        val coroutineScope = rememberCoroutineScope()
        when (step) {
            ProfAddSteps.Guidance -> {
                GuidanceScreen(
                    onNext = { step = ProfAddSteps.ProfileAdd },
                    onBack = { finish() }
                )
            }

            // `onPay` only stores the number on the activity. The calls that follow happen through
            // the view model, and their results come back through the collectors in `onCreate`.
            ProfAddSteps.ProfileAdd -> {
                AadhaarInputScreen(
                    activity = this,
                    aadhaar = uid,
                    onAadhaarChange = { uid = it },
                    onPay = { number -> aadhaarNumber = number },
                    onForgotAadhaar = { step = ProfAddSteps.VidInput },
                    onNavigateHome = { finish() },
                    prefs = storage,
                    isVidValid = profileHintEvents is ApiState.Fetching ||
                        credentialEvents is ApiState.Fetching ||
                        timerEvents is ApiState.Fetching,
                    shouldShowMAAADSuccessSheet = false,
                    isMAADBlockAadhaar = contentReady.value,
                )
            }
            // Reached only from the biometrics-status collector when the channel lock is on. Both
            // exits clear `uid`: one returns to Aadhaar entry, the other goes to VID entry.
            ProfAddSteps.AadhaarLockedInfo -> {
                AadhaarLockedInfoScreen(
                    onChangeAadhaarClick = {
                        uid = ""
                        step = ProfAddSteps.ProfileAdd
                    },
                    onClickOfVidSheet = { showVidSheet = true },
                    onClickOfVidSheetFalse = {
                        uid = ""
                        step = ProfAddSteps.VidInput
                    },
                    onNavigateToHome = { finish() }

                )
            }
            // Reuses the Aadhaar input screen in VID mode. Its home action does nothing, so this
            // step can be left only through the forgot link or the sheets.
            ProfAddSteps.VidInput -> {
                AadhaarInputScreen(
                    activity = this,
                    aadhaar = uid,
                    onAadhaarChange = { uid = it },
                    onPay = { number -> aadhaarNumber = number },
                    onForgotAadhaar = {
                        uid = ""
                        step = ProfAddSteps.ProfileAdd
                    },
                    onNavigateHome = { },
                    prefs = storage,
                    isVidValid = false,
                    shouldShowMAAADSuccessSheet = false,
                    isVidFlowForVid = true,
                )
                // Handle VID Success
                LaunchedEffect(vidState.value) {
                    // The effect restarts whenever `vidState` changes. Each handled Success or
                    // Error is reset to Empty so it is not handled again, and a later identical
                    // result still counts as a change and triggers the effect.
                    val state = vidState.value
                    if (state is RegistrationViewModel.VidUiState.Success) {
                        val vid = viewModel.enteredUid ?: ""
                        // Both values are trimmed before comparing, so " 1234 " matches "1234"; a
                        // mismatch opens the incorrect-VID sheet instead of onboarding.
                        if (vid.trim() == state.vid.trim()) {
                            // A stored BIOMETRICS_LOCKED hint blocks onboarding and shows the
                            // locked sheet instead.
                            if (viewModel.profileHintsFlow.value.any {
                                    it.type == RegistrationViewModel.ProfileHintType.BIOMETRICS_LOCKED
                                }) {
                                biometricsLocked.value = true
                            } else {
                                initOpenCv()
                                transactionId = UUID.randomUUID().toString()
                                launchVidOnboarding(vid, transactionId!!, vid)
                            }
                        } else {
                            showIncorrectBottomSheet = true
                        }
                        viewModel.vidState.value = RegistrationViewModel.VidUiState.Empty
                    } else if (state is RegistrationViewModel.VidUiState.Error) {
                        Toast.makeText(this@ProfileAdditionActivity, state.message, Toast.LENGTH_SHORT).show()
                        viewModel.vidState.value = RegistrationViewModel.VidUiState.Empty
                    }
                }
                // The sheet receives the entered value, or the stored Aadhaar number when no value
                // was entered. Its first action only hides the sheet; its second finishes the
                // activity.
                if (biometricsLocked.value) {
                    BiometricsLockedSheet(
                        viewModel.enteredUid ?: aadhaarNumber,
                        { biometricsLocked.value = false },
                        { finish() }
                    )
                }
            }
        }
        // Drawn on top of whichever step is current. Postponing also clears `uid` and moves to VID
        // entry; the other actions only hide the sheet.
        if (progressVisible.value) ProfileHintBottomSheet(
            viewModel = viewModel,
            onDismiss = { progressVisible.value = false },
            onGetVid = { progressVisible.value = false },
            onNotRegistered = { progressVisible.value = false },
            onPostpone = {
                progressVisible.value = false
                uid = ""
                step = ProfAddSteps.VidInput
            }
        )
        if (showVidSheet) {
            RetrieveVidSheet(
                maskedAadhaar = uid.take(4),
                onSend = { showVidSheet = false },
            )
        }

        // Both actions only close the sheet and leave the VID step as it is.
        if (showIncorrectBottomSheet) showIncorrectVidBottomSheet(
            onEnterSend = { showIncorrectBottomSheet = false },
            onDontKnow = { showIncorrectBottomSheet = false }

        )

        if (showAddChildSheet) {
            // The first action closes the sheet and finishes the activity. The second opens
            // `AddChildProfileActivity` and then finishes this one. The third only closes the
            // sheet.
            MinorBottomSheet(
                {
                    showAddChildSheet = false
                    finish()
                },
                {
                    showAddChildSheet = false
                    coroutineScope.launch {
                        context.startActivity(Intent(context, AddChildProfileActivity::class.java))
                        activity?.finish()
                    }
                },
                { showAddChildSheet = false }
            )
        }
        // The success sheet's only action finishes the activity, which ends the flow.
        if (contentReady.value) {
            ProfileAddedSuccessSheet(
                onEnterSend = { finish() },
            )
        }
    }

    private fun showErrorDialog(message: String) {
        // The string template turns a null id into the text "null", so an error before any id
        // exists reads "Transaction ID: null".
        val fullError = "Transaction ID: $transactionId \n\n$message"
        AlertDialog.Builder(this)
            .setTitle("Error")
            .setMessage(fullError)
            .setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }
            .show()
    }

    @Composable
    fun GuidanceScreen(onNext: () -> Unit, onBack: () -> Unit) {
        // The bottom button moves to Aadhaar entry and the top bar's back action finishes the
        // activity; the column scrolls so both step cards fit on small screens.
        Scaffold(
            topBar = {
                BackAndLanguageRow(
                    onBack = onBack
                )
            },
            bottomBar = {
                bottomBarSingle(
                    text = stringResource(R.string.enter_aadhaar_number),
                    onClick = onNext,
                )
            }
        ) { innerPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(0xFFFAF6F0))
                    .padding(innerPadding)
                    .padding(horizontal = 24.dp, vertical = 16.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.add_a_new_profile_n_2_steps),
                    style = MaterialTheme.typography.titleLarge.copy(
                        color = Color(0xFF1D1D1B),
                        fontWeight = FontWeight.Bold
                    )
                )
                StepCard(
                    "1",
                    stringResource(R.string.enter_aadhaar_number_of_the_new_person),
                    icon = R.drawable.step4,
                    modifier = Modifier.fillMaxWidth(),
                )
                StepCard(
                    "2",
                    stringResource(R.string.scan_the_new_person_s_face_to_authenticate),
                    icon = R.drawable.step3,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }

    @Composable
    fun StepCard(
        step: String,
        title: String,
        icon: Int,
        modifier: Modifier
    ) {
        // The painter is resolved once and used both for the image and to size the card.
        val painter = painterResource(id = icon)
        // Use the image's own aspect ratio, or 1.77 when it has no usable intrinsic size
        val ratio = if (painter.intrinsicSize == Size.Unspecified || painter.intrinsicSize.height == 0f) {
            1.77f
        } else {
            // For example, a 1080 by 608 image gives a ratio of about 1.776, so the card height
            // follows the image's own shape.
            painter.intrinsicSize.width / painter.intrinsicSize.height
        }
        // The box takes its height from the ratio and clips to rounded corners. The image is
        // cropped to fill it, and the number badge and title are drawn over its top-left corner.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .aspectRatio(ratio)
                .clip(
                    RoundedCornerShape(
                        14.4.dp
                    )
                )
        ) {
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            Row(
                modifier = Modifier.padding(start = 16.dp, top = 8.dp)
                    .align(Alignment.TopStart),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // `RoundedCornerShape(50)` is 50 percent, so on this 32 dp square the badge is a
                // circle.
                Box(
                    modifier = Modifier
                        .size(
                            32.dp
                        )
                        .background(color = Color(0xFF1D1D1B), RoundedCornerShape(50)),
                    contentAlignment = Alignment.Center
                ) {
                    Text(step, color = Color.White, fontWeight = FontWeight.Bold)
                }
                Spacer(modifier = Modifier.width(12.dp))
                // The title is limited to 75 percent of the remaining row width, so long text
                // wraps before it reaches the right edge of the card.
                Text(
                    text = title,
                    modifier = Modifier.fillMaxWidth(0.75f),
                    style = TextStyle(
                        color = Color(0xFF010F2A),
                        fontSize = 12.sp,
                        fontWeight = FontWeight(600),
                        fontFamily = FontFamily(Font(UtilityR.font.notosans_semibold)),
                        lineHeight = 17.28.sp
                    )
                )
            }
        }
    }

}
