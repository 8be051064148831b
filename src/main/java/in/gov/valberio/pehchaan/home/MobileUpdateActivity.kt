/*
 * Drives a resident's request to change the mobile number, the e-mail address or both, keyed by
 * the request's srn. onCreate settles the update type and the draft values from the intent or from
 * shared preferences. It then either hands a request already awaiting payment straight to a
 * payment activity, or sets the Compose content and starts collectors on the shared view model.
 * The navigation routes in mobileUpdateGraph lead the resident through entering the new detail, an
 * OTP sent and matched through the view model, a review, face authentication launched through
 * resultLauncher, and submission. Each screen watches the view model's flows and reacts to
 * Fetching, Content and Error states, and responseError checks whether a successful reply still
 * carries a refusal.
 */
package `in`.gov.valberio.pehchaan.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.util.Patterns
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.valberio.andromeda.v1.security.Apisecurityservice.GenerateGenericOTPResponsePayload
import com.valberio.andromeda.v1.security.Apisecurityservice.MatchGenericOTPResponsePayload
import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.SharedPreferencesStorage
import `in`.gov.valberio.pehchaan.model.Email
import `in`.gov.valberio.pehchaan.model.MetaData
import `in`.gov.valberio.pehchaan.model.Mobile
import `in`.gov.valberio.pehchaan.model.SSUPMobileUpdateUserConsent
import `in`.gov.valberio.pehchaan.model.Update
import `in`.gov.valberio.pehchaan.model.UpdateIndicator
import `in`.gov.valberio.pehchaan.network.ApiState
import `in`.gov.valberio.pehchaan.registration.FaceAuthActivity
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors
import `in`.gov.valberio.pehchaan.utility.utils.languageSelection
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale
import java.util.UUID
import `in`.gov.valberio.pehchaan.registration.R as RegistrationR
import `in`.gov.valberio.pehchaan.utility.R as UtilityR

/**
 * Keeps the request's identifiers and the values entered so far in lateinit fields. onCreate fills
 * all of them before any screen or collector reads them, and reading one before onCreate would
 * throw UninitializedPropertyAccessException.
 */
class MobileUpdateActivity : AppCompatActivity() {
    /**
     * The srn from the intent. It keys the shared-preference entries for the update type and for
     * the number and address drafts, and is passed on to payment, retry and face authentication.
     */
    lateinit var srn: String
    lateinit var status: String
    lateinit var action: String
    lateinit var uid: String
    lateinit var mobile: String
    lateinit var userName: String
    lateinit var email: String
    lateinit var newNumber: String
    /**
     * Chosen in onCreate. updateCallback raises it to MOBILE_EMAIL_BOTH when an e-mail result
     * arrives while a new number is already held.
     */
    lateinit var updateType: UpdateType
    private var activityState: String? = null

    /**
     * Scoped to this activity by viewModels(), so every screen and collector here reads the same
     * instance and its flows, and the instance survives configuration changes.
     */
    val viewModel: MobileUpdateViewModel by viewModels()

    /**
     * Exposed to Java as a plain field. onCreate sets it from the intent or the saved draft, and a
     * face-authentication e-mail result replaces it.
     */
    @JvmField var newEmail = ""

    /**
     * Runs once the resident's consent is accepted; the face authentication step sets it to the
     * step that follows the consent.
     */
    var updateCallback: (() -> Any?)? = null

    /**
     * Registered while the activity is constructed, since registerForActivityResult must be called
     * before the activity is started. Each result first updates the fields through updateCallback
     * and then goes to the dispatcher.
     */
    val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            updateCallback(result)
            // Runs only after updateCallback has copied any returned number or address into the
            // fields.
            ResultDispatcher(this, 1).onActivityResult(result)
        }

    /**
     * Wraps the base context with the chosen locale before any resource is read, so stringResource
     * and resources.getString return text in that language.
     */
    override fun attachBaseContext(context: Context) {
        // Falls back to "en" when the lookup gives null.
        val language = com.google.android.gms.internal.mlkit_vision_face.a.h(context, "selected_language") ?: "en"
        super.attachBaseContext(languageSelection(context, Locale(language)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A non-empty update_type must be the exact name of an UpdateType constant. valueOf throws
        // IllegalArgumentException for any other text, and this applies to the saved value as
        // well.
        val updateTypeString = intent.getStringExtra("update_type")
        srn = intent.getStringExtra("srn") ?: ""

        // Restore update type from SharedPreferences if not available in intent
        val storage = SharedPreferencesStorage(this)

        // Read with the srn taken from the intent, so each request keeps its own saved type.
        val savedUpdateType = storage.getString("last_update_type_$srn")

        // Precedence is a non-empty intent value, then the value saved for this srn, then
        // MOBILE_ONLY. For example, a relaunch with no update_type after an EMAIL_ONLY run for the
        // same srn resolves to EMAIL_ONLY, and the choice is saved again right after.
        updateType =
            when {
                !updateTypeString.isNullOrEmpty() -> {
                    UpdateType.valueOf(updateTypeString)
                }

                savedUpdateType != null -> {
                    UpdateType.valueOf(savedUpdateType)
                }

                else -> {
                    UpdateType.MOBILE_ONLY // Fallback default
                }
            }

        // Store the update type for future reference
        storage.saveString("last_update_type_$srn", updateType.name)

        // Extract all required data from intent
        srn = intent.getStringExtra("srn") ?: ""
        // A missing extra becomes an empty string, so every lateinit field is initialised even for
        // a bare launch.
        status = intent.getStringExtra("status") ?: ""
        action = intent.getStringExtra("action") ?: ""
        uid = intent.getStringExtra("uid") ?: ""
        mobile = intent.getStringExtra("mobile") ?: ""
        userName = intent.getStringExtra("name") ?: ""
        // takeIf treats an empty extra like a missing one, so the draft saved under
        // draft_mobile_<srn> is used instead. When there is no draft the value is an empty string.
        newNumber = intent.getStringExtra("newNumber")
            .takeIf { !it.isNullOrEmpty() }
            ?: storage.getString("draft_mobile_$srn") ?: ""

        email = intent.getStringExtra("email") ?: ""
        intent.getStringExtra("residentType")

        // Restore new email if available
        newEmail =
            intent.getStringExtra("newEmail")
                ?: storage.getString("draft_email_$srn")
                        ?: ""

        // A single state object shared by the composable content and by the payment collectors
        // below. Those collectors toggle it, and the content reads it.
        val showPaymentLoader = mutableStateOf(false)

        // Check if user needs to complete payment when activity launches
        if (action == "update" &&
            (status == "USER_VERIFY" || status == "PAYMENT_PENDING")
        ) {
            // A request whose action is update and whose status is USER_VERIFY or PAYMENT_PENDING
            // skips the screens. EMAIL_ONLY goes directly to PaymentHandlerActivity, and every
            // other type goes to PaymentActivity with both the old and the new number.
            val intent =
                if (updateType == UpdateType.EMAIL_ONLY) {
                    // For EMAIL_ONLY, go directly to PaymentHandlerActivity
                    Intent(this, PaymentHandlerActivity::class.java).apply {
                        // The srn is also sent as the invoice_id.
                        putExtra("invoice_id", srn)
                        putExtra("uid", uid)
                        putExtra("srn", srn)
                        putExtra("update_type", updateType.name)
                    }
                } else {
                    // For other update types, go to PaymentActivity first
                    Intent(this, PaymentActivity::class.java).apply {
                        putExtra("old_number", mobile)
                        putExtra("new_number", newNumber)
                        putExtra("uid", uid)
                        putExtra("srn", srn)
                        putExtra("name", userName)
                        putExtra("email", email)
                        putExtra("update_type", updateType.name)
                    }
                }

            // finish() after startActivity keeps the back button from returning to this activity
            // from the payment screen.
            startActivity(intent)
            finish()
        }

        setContent {
            // The content gets the same showPaymentLoader that the collectors below write.
            MobileUpdateActivityOnCreate2(this, showPaymentLoader).invoke(GapComposer.current(), 0)
        }

        // Collectors run in lifecycleScope and stop when the activity is destroyed. The loader
        // shows while a consent or new detail is being sent; an accepted consent moves on through
        // updateCallback.
        lifecycleScope.launch {
            MobileUpdateActivityOnCreate3(this@MobileUpdateActivity, showPaymentLoader).collectFlow()
        }
        lifecycleScope.launch {
            MobileUpdateActivityOnCreate4(this@MobileUpdateActivity, showPaymentLoader).collectFlow()
        }

        // The loader shows only while the payment state is Fetching and hides for every other
        // state.
        lifecycleScope.launch {
            viewModel.paymentState.collect { status ->
                showPaymentLoader.value = status == ApiState.Fetching
            }
        }

        lifecycleScope.launch {
            // This collector handles only PaymentFailed and ignores every other event. The failure
            // screen receives a ready-made retry intent that reopens this same request.
            viewModel.events.collect { event ->
                if (event is MobileUpdateEvent.PaymentFailed) {
                    // Hides the loader before leaving, since paymentState may still be Fetching
                    // when the failure event arrives.
                    showPaymentLoader.value = false
                    val intent =
                        Intent(this@MobileUpdateActivity, PaymentFailureActivity::class.java)
                    intent.putExtra("message", event.message)
                    intent.putExtra("retry", retryIntent())
                    startActivity(intent)
                    finish()
                }
            }
        }
    }

    /**
     * Opens this request again at its face authentication step, which gives the consent anew.
     */
    fun retryIntent(): Intent =
        Intent(this, MobileUpdateActivity::class.java)
            .putExtra("srn", srn)
            .putExtra("status", "draft")
            .putExtra("action", "update")
            .putExtra("uid", uid)
            .putExtra("mobile", mobile)
            .putExtra("name", userName)
            .putExtra("email", email)
            .putExtra("newNumber", newNumber)
            .putExtra("newEmail", newEmail)
            .putExtra("update_type", updateType.name)

    /**
     * The routes of the update. The new number typed on one route is shared with the others
     * through newNumberState.
     */
    fun mobileUpdateGraph(builder: NavGraphBuilder, navController: NavHostController, newNumberState: MutableState<String>) {
        // Every route passes this activity and the nav controller into its content. Of these
        // routes, only the three mobile routes and face_auth_screen also receive newNumberState,
        // so a number typed on one of them is seen by the others.
        val activity = this
        builder.composable("new_number_screen") { NavContent1(activity, navController, newNumberState)(this, it) }
        // The number and txnid are carried as path segments, so neither value may contain a '/'.
        builder.composable("otp_screen_new/{mobileNumber}/{txnid}") { NavContent3(activity, navController, newNumberState)(this, it) }
        builder.composable("mobile_review_screen") { NavContent4(activity, newNumberState, navController)(this, it) }
        builder.composable("new_email_screen") {
            MobileUpdateActivityOnCreate2125(activity, navController)(this, it, GapComposer.current(), 0)
        }
        // The address is a path segment here, so an address containing '/' would not match this
        // pattern.
        builder.composable("otp_screen_email/{email}/{txnid}") {
            MobileUpdateActivityOnCreate2128(activity, navController)(this, it, GapComposer.current(), 0)
        }
        builder.composable("email_review_screen") {
            MobileUpdateActivityOnCreate2129(activity, navController)(this, it, GapComposer.current(), 0)
        }
        builder.composable("face_auth_screen") { NavContent10(activity, navController, newNumberState)(this, it) }
        builder.composable("email_submit_screen") { NavContent11(activity)(this, it) }
    }

    /**
     * Each call makes a fresh random UUID, so a resend counts as a new request rather than a
     * repeat. The screens that call this read the reply from otpGenerationFlow.
     */
    fun sendOtpApi(newMobile: String) {
        viewModel.generateGenericOtp(newMobile, UUID.randomUUID().toString())
    }

    /**
     * Same as sendOtpApi but for an address, again with a new UUID on every call.
     */
    fun resendEmailOtp(email: String) {
        viewModel.generateGenericOtpWithMail(email, UUID.randomUUID().toString())
    }

    /**
     * Sends the typed OTP together with the txnId returned when it was generated. The screens
     * watch otpMatchFlow for the result.
     */
    fun verifyNewEmailOtp(email: String, txnId: String, otp: String) {
        viewModel.matchGenericOtp(email, txnId, otp, UUID.randomUUID().toString())
    }

    /**
     * Shows a refusal or failure that the resident has to acknowledge.
     */
    fun dialog(message: String) {
        // The OK button has no listener, so tapping it only dismisses the dialog.
        androidx.appcompat.app.AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /**
     * The new number and its send-OTP button. Once the OTP is sent, onSubmit gets its transaction
     * id and the number it went to.
     */
    @Composable
    fun newMobileNumberScreen(
        onBack: MobileUpdateAction,
        onSubmit: (String, String) -> Unit,
        onExit: MobileUpdateAction,
        mobileNumber: String,
        onValueChange: (String) -> Any?,
    ) {
        // Null until the first emission, so the loader stays hidden and the handler has nothing to
        // act on.
        val otpApiState = remember { mutableStateOf<ApiState<Any>?>(null) }
        // Captured once at first composition, and recompositions keep the same time.
        val autoSavedTime = remember { mutableStateOf(formatCurrentTime()) }
        // Keyed on Unit, so one collector runs for each time the screen enters composition and is
        // cancelled when it leaves.
        LaunchedEffect(Unit) {
            viewModel.otpGenerationFlow.collect { otpApiState.value = it }
        }
        // Restarts for every new OTP state and hands it, together with onSubmit, to the handler
        // that moves on once the OTP is sent.
        LaunchedEffect(otpApiState.value) {
            NewMobileNumberUpdateScreen1(onSubmit, this@MobileUpdateActivity, otpApiState).invoke(this)
        }
        Scaffold(
            topBar = NewMobileNumberUpdateScreen2(onBack),
            bottomBar = NewMobileNumberUpdateScreen3(mobileNumber, this, onExit, autoSavedTime),
            containerColor = AadhaarColors.background,
        ) { innerPadding ->
            NewMobileNumberUpdateScreen4(mobileNumber, { onValueChange(it) }, this).invoke(innerPadding)
        }
        // Emitted after the Scaffold. It composes the full-screen loader only while the OTP
        // request is Fetching.
        showLoader(otpApiState.value == ApiState.Fetching)
    }

    /**
     * The OTP sent to the new number. A matched OTP saves the number in the draft on the server;
     * then the button continues through onSubmit.
     */
    @Composable
    fun newMobileNumberOtpScreen(
        onBack: NavigationAction,
        onSubmit: NavigationAction,
        onExit: MobileUpdateAction,
        enteredMobile: String,
        onNewMobileChange: (String) -> Any?,
        mobileNumber: String,
        txnid: String,
    ) {
        // Starts at ENTER_OTP and moves to OTP_VERIFIED only through the lambda passed to the
        // add-data handler below.
        val uiStep = remember { mutableStateOf(MobileUiStep.ENTER_OTP) }
        val isOtpFilled = remember { mutableStateOf(false) }
        // The three handlers below share this flag, so whichever handled a state most recently
        // decides whether the loader shows.
        val loadingState = remember { mutableStateOf(false) }
        val autoSavedTime = remember { mutableStateOf(formatCurrentTime()) }
        val matchState = remember { mutableStateOf<ApiState<Any>?>(null) }
        val addDataState = remember { mutableStateOf<ApiState<Any>?>(null) }
        val resendState = remember { mutableStateOf<ApiState<Any>?>(null) }
        // The two child launches and the inline collect keep all three collectors running
        // together. The inline collect never returns, so it has to come last.
        LaunchedEffect(Unit) {
            launch { viewModel.otpMatchFlow.collect { matchState.value = it } }
            launch { viewModel.addDataFlow.collect { addDataState.value = it } }
            viewModel.otpGenerationFlow.collect { resendState.value = it }
        }
        // Each new match state goes to its handler together with the number the OTP was sent to.
        LaunchedEffect(matchState.value) {
            NewMobileNumberOtpUpdateScreen2(this@MobileUpdateActivity, mobileNumber, matchState, loadingState).invoke()
        }
        // The add-data reply goes to its handler, and the lambda it receives flips uiStep to
        // OTP_VERIFIED, which changes what the bottom bar offers.
        LaunchedEffect(addDataState.value) {
            NewMobileNumberOtpUpdateScreen3(this@MobileUpdateActivity, { uiStep.value = MobileUiStep.OTP_VERIFIED }, this@MobileUpdateActivity, addDataState, loadingState).invoke()
        }
        // Replies to a resend also come through otpGenerationFlow and are handled separately from
        // the match.
        LaunchedEffect(resendState.value) {
            NewMobileNumberOtpUpdateScreen4(this@MobileUpdateActivity, this@MobileUpdateActivity, resendState, loadingState).invoke()
        }
        Scaffold(
            topBar = { NewMobileNumberOtpUpdateScreen5 { onBack.invoke() }.invoke() },
            bottomBar = { NewMobileNumberOtpUpdateScreen6(enteredMobile, autoSavedTime, uiStep, this, txnid, mobileNumber, onSubmit).invoke() },
            containerColor = AadhaarColors.background,
            content = NewMobileNumberOtpUpdateScreen7(enteredMobile, { onNewMobileChange(it) }, uiStep, isOtpFilled, this, mobileNumber),
        )
        // The loader follows loadingState, which the three handlers above set.
        showLoader(loadingState.value)
    }

    /**
     * The current and the new number side by side; onSubmit takes the new number on to face
     * authentication.
     */
    @Composable
    fun mobileReviewScreen(
        oldMobile: String,
        newMobile: String,
        onBack: NavigationAction,
        onSubmit: (String) -> Any?,
        onExit: MobileUpdateAction,
    ) {
        // Passed into the content, which uses it to show or hide the edit dialog.
        val showEditDialog = remember { mutableStateOf(false) }
        val autoSavedTime = remember { mutableStateOf(formatCurrentTime()) }
        Scaffold(
            topBar = { NewMobileNumberOtpUpdateScreen5 { onBack.invoke() }.invoke() },
            bottomBar = {
                Column(modifier = Modifier.padding(16.dp)) {
                    Text(text = stringResource(R.string.auto_saved_at, autoSavedTime.value))
                    // Disabled while newMobile is empty, so onSubmit never receives an empty
                    // number.
                    Button(onClick = { onSubmit(newMobile) }, enabled = newMobile.isNotEmpty()) {
                        Text(text = stringResource(R.string.continue_to_face_authentication1))
                    }
                    // Save-and-exit leaves through onExit without sending the number on.
                    TextButton(onClick = { onExit.invoke() }) {
                        Text(text = stringResource(R.string.save_and_exit))
                    }
                }
            },
            containerColor = AadhaarColors.background,
        ) { innerPadding ->
            MobileReviewScreenContent(innerPadding, onBack.navController, showEditDialog, oldMobile, newMobile)
        }
    }

    /**
     * The OTP sent to the new e-mail address. A matched OTP saves the address in the draft on the
     * server, then onVerified takes it on; a refusal goes to onError.
     */
    @Composable
    fun newEmailOtpScreen(
        email: String,
        txnid: String,
        srn: String,
        uid: String,
        onBack: NavigationAction,
        onVerified: () -> Unit,
        onExit: MobileUpdateAction,
        onError: (String) -> Unit,
    ) {
        val otp = remember { mutableStateOf("") }
        val autoSavedTime = remember { mutableStateOf(formatCurrentTime()) }
        // Both flows are read with an initial null, so the effects below see null before the first
        // emission.
        val matchState = viewModel.otpMatchFlow.collectAsState(initial = null)
        val addDataState by viewModel.addDataFlow.collectAsState(initial = null)
        // A Content reply whose matched is false shows a toast and stops. Every other state,
        // including null, Fetching, Error and a match, goes to submitNewEmailOtp, which decides
        // what to do with it.
        LaunchedEffect(matchState.value) {
            val state = matchState.value
            // The cast assumes every Content on otpMatchFlow carries a
            // MatchGenericOTPResponsePayload. Any other type would throw ClassCastException.
            if (state is ApiState.Content && !(state.response as MatchGenericOTPResponsePayload).matched) {
                Toast.makeText(this@MobileUpdateActivity, "OTP did not match", Toast.LENGTH_LONG).show()
                return@LaunchedEffect
            }
            submitNewEmailOtp(this@MobileUpdateActivity, email, srn, uid, this@MobileUpdateActivity, matchState)
        }
        // A Content reply goes through responseError: a refusal message goes to onError, and null
        // means accepted and calls onVerified. For example, errorDetails.messageEnglish "Invalid"
        // calls onError("Invalid"), while a reply with no errorDetails calls onVerified().
        LaunchedEffect(addDataState) {
            when (val state = addDataState) {
                is ApiState.Content -> responseError(state.response)?.let(onError) ?: onVerified()
                is ApiState.Error -> onError(state.msg)
                else -> Unit
            }
        }
        Scaffold(
            topBar = { NewEmailTitleContent(onBack).invoke() },
            bottomBar = { NewEmailActionsContent(autoSavedTime, otp, { onExit.invoke() }, this, email, txnid).invoke() },
            containerColor = AadhaarColors.background,
        ) { innerPadding ->
            NewEmailOtpBodyContent(otp, this, email).invoke(innerPadding)
        }
    }

    /**
     * Starts face authentication for this srn; its result comes back through resultLauncher.
     */
    fun addUserForBiometric(flowType: String) {
        // Opens face authentication for this srn. Its result returns through resultLauncher to
        // updateCallback, and the route that started it is not involved.
        val intent = Intent(this, FaceAuthActivity::class.java)
        intent.putExtra("UID", uid)
        intent.putExtra("IsIntentFlow", false)
        // A fresh transaction id for every launch.
        intent.putExtra("txnId", UUID.randomUUID().toString())
        intent.putExtra("isProfileAddFlow", false)
        // Of the three boolean flags, only this one is true.
        intent.putExtra("isAadhaarDetailsUpdateFlow", true)
        intent.putExtra("srn", srn)
        // flowType is passed through unchanged.
        intent.putExtra("FlowType", flowType)
        resultLauncher.launch(intent)
    }

    /**
     * The server's refusal carried in a successful reply (Base64 JSON with errorDetails), or null
     * when the reply accepts the request.
     */
    fun responseError(response: Any): String? {
        // The reply must be a String holding Base64 of UTF-8 JSON. A non-String throws
        // ClassCastException, and invalid Base64 throws IllegalArgumentException.
        val json = String(Base64.decode((response as String).toByteArray(Charsets.UTF_8), Base64.DEFAULT), Charsets.UTF_8)
        val reply = JsonParser.parseString(json).asJsonObject
        // A missing errorDetails, or one that is not a JSON object, means the request was
        // accepted, so the method returns null.
        val details = reply.get("errorDetails")?.takeIf { it.isJsonObject }?.asJsonObject ?: return null
        // Prefers errorDetails.messageEnglish, then the top-level errorCode, then an empty string,
        // so any errorDetails object yields a non-null result. For example,
        // {"errorDetails":{},"errorCode":"E1"} gives "E1".
        return details.get("messageEnglish")?.asString ?: reply.get("errorCode")?.asString ?: ""
    }

    /**
     * Any result code other than RESULT_OK, such as a cancelled face step, leaves every field
     * unchanged.
     */
    private fun updateCallback(result: ActivityResult) {
        when (result.resultCode) {
            RESULT_OK -> {
                // activityState in the returned data decides which field the result fills. A
                // missing or unknown value changes nothing.
                val res = result.data?.getStringExtra("activityState")

                when (res) {
                    "NEW_MOBILE_NUMBER_UPDATE_FLOW" -> {
                        // A missing newNumber extra keeps the current value.
                        result.data?.getStringExtra("newNumber")?.let {
                            newNumber = it
                        }
                    }

                    "NEW_EMAIL_UPDATE_FLOW" -> {
                        result.data?.getStringExtra("email")?.let {
                            newEmail = it
                        }
                        // An e-mail result while a new number is already held turns the request
                        // into MOBILE_EMAIL_BOTH. With an empty newNumber, updateType stays as it
                        // was, for example EMAIL_ONLY.
                        if (newNumber.isNotEmpty()) {
                            updateType = UpdateType.MOBILE_EMAIL_BOTH
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the name and the new number with a consent box. The continue button depends on
     * displayNumber, which is copied from the argument after composition.
     */
    @Composable
    fun MobileReviewScreen(
        name: String,
        newMobileNumber: String,
        onConsentClick: () -> Unit,
        onContinue: () -> Unit,
        onBack: () -> Unit,
    ) {
        var isConsentChecked by remember { mutableStateOf(false) }
        var displayNumber by remember { mutableStateOf("") }
        // Keyed on the number, so a changed argument refreshes displayNumber. Until the effect
        // first runs, displayNumber is empty and the button is drawn disabled.
        LaunchedEffect(newMobileNumber) {
            displayNumber = newMobileNumber
        }
        // produceState sets the time at first composition; its producer refreshes it every minute.
        val autoSavedTime by produceState(initialValue = formatCurrentTime()) {
            this.autoSavedTime()
        }
        Scaffold(
            topBar = {
                IconButton(onClick = onBack) {
                    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            },
            bottomBar = {
                Column {
                    Text(text = autoSavedTime)
                    Button(onClick = onContinue, enabled = displayNumber.isNotEmpty()) {
                        Text(text = stringResource(android.R.string.ok))
                    }
                    TextButton(onClick = onBack) {
                        Text(text = stringResource(android.R.string.cancel))
                    }
                }
            },
            containerColor = AadhaarColors.background,
        ) { innerPadding ->
            Column(modifier = Modifier.padding(innerPadding)) {
                Text(text = name)
                Text(text = newMobileNumber)
                // Every toggle, checking or unchecking, calls onConsentClick. The continue button
                // does not depend on the box.
                Checkbox(
                    checked = isConsentChecked,
                    onCheckedChange = {
                        isConsentChecked = it
                        onConsentClick()
                    },
                )
            }
        }
    }

    /**
     * OTP entry for a new address. Send errors and match results come from the shared flows, and
     * only a confirmed match calls onVerified.
     */
    @Composable
    fun NewEmailOtpScreen(
        srn: String,
        maskedEmail: String,
        uid: String,
        newEmail: String,
        onVerified: () -> Unit,
        onBack: () -> Unit,
        onClose: () -> Unit,
        onCancel: () -> Unit,
        onSubmit: (String) -> Unit,
    ) {
        val context = LocalContext.current
        var otp by remember { mutableStateOf("") }
        val showError = remember { mutableStateOf(false) }
        // Only send errors are surfaced, because a successful send needs no action on this screen.
        val sendOtpState by viewModel.otpGenerationFlow.collectAsState(initial = null)
        val verifyOtpState by viewModel.otpMatchFlow.collectAsState(initial = null)
        LaunchedEffect(sendOtpState) {
            val state = sendOtpState
            if (state is ApiState.Error) {
                Toast.makeText(context, state.msg, Toast.LENGTH_SHORT).show()
            }
        }
        LaunchedEffect(verifyOtpState) {
            // Only a match the server confirms calls onVerified.
            when (val state = verifyOtpState) {
                is ApiState.Error -> Toast.makeText(context, state.msg, Toast.LENGTH_SHORT).show()
                // Null and Fetching are ignored, so a screen that has just opened or is still
                // waiting does nothing.
                ApiState.Fetching, null -> Unit
                is ApiState.Content ->
                    if ((state.response as MatchGenericOTPResponsePayload).matched) onVerified()
                    else Toast.makeText(context, "OTP did not match", Toast.LENGTH_LONG).show()
            }
        }
        val autoSavedTime by produceState(initialValue = formatCurrentTime()) {
            AutoSavedTimeProducer.run(this)
        }
        Scaffold(
            topBar = {
                IconButton(onClick = onBack) {
                    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            },
            bottomBar = {
                Column {
                    Text(text = autoSavedTime)
                    Text(text = maskedEmail)
                    // Passes the typed OTP to onSubmit. The button is enabled only when something
                    // has been typed.
                    Button(onClick = { onSubmit(otp) }, enabled = otp.isNotEmpty()) {
                        Text(text = stringResource(android.R.string.ok))
                    }
                    TextButton(onClick = onCancel) {
                        Text(text = stringResource(android.R.string.cancel))
                    }
                }
            },
            containerColor = AadhaarColors.background,
        ) { innerPadding ->
            Column(modifier = Modifier.padding(innerPadding)) {
                Text(text = srn)
                OutlinedTextField(
                    value = otp,
                    onValueChange = { otp = it },
                    label = { Text(text = stringResource(R.string.enter_otp)) },
                )
                // The resend goes to newEmail, the full address. maskedEmail is only displayed.
                ResendOtpTimerStyled(onResend = { resendEmailOtp(newEmail) })
            }
        }
    }

    /**
     * OTP entry for the new number. Three flows feed one loading flag and the toasts, and a
     * matched OTP and a saved draft call onVerified and onSaved separately.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun NewMobileNumberOtpUpdateScreen(
        onBack: () -> Unit,
        onVerified: () -> Unit,
        onClose: () -> Unit,
        newMobileNumber: String,
        onOtpChange: (String) -> Unit,
        srn: String,
        maskedNumber: String,
        onSubmit: () -> Unit,
        onSaved: () -> Unit,
    ) {
        rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val context = LocalContext.current
        // rememberSaveable keeps the typed OTP across configuration changes, and the effect below
        // copies it back to the caller.
        var otp by rememberSaveable { mutableStateOf("") }
        var showBottomSheet by remember { mutableStateOf(false) }
        val autoSavedTime by produceState(initialValue = formatCurrentTime()) {
            NewMobileNumberOtpAutoSavedTime2().invoke(this)
        }
        val sendOtpState by viewModel.otpGenerationFlow.collectAsState(initial = null)
        val verifyOtpState by viewModel.otpMatchFlow.collectAsState(initial = null)
        val newMobileOtpState by viewModel.addDataFlow.collectAsState(initial = null)
        // Written by the three effects below, each from its own flow.
        var isLoading by remember { mutableStateOf(false) }
        // Runs once each time this screen enters composition and sets the caller's OTP copy to the
        // local otp, which rememberSaveable keeps across configuration changes.
        LaunchedEffect(Unit) {
            onOtpChange(otp)
        }
        // Each of the three effects overwrites isLoading with its own flow's state, so the loader
        // follows whichever flow changed last. For example, a match Content clears it even while a
        // resend is still Fetching.
        LaunchedEffect(sendOtpState) {
            isLoading = sendOtpState == ApiState.Fetching
        }
        LaunchedEffect(verifyOtpState) {
            isLoading = verifyOtpState == ApiState.Fetching
            when (val state = verifyOtpState) {
                is ApiState.Error -> Toast.makeText(context, state.msg, Toast.LENGTH_SHORT).show()
                ApiState.Fetching, null -> Unit
                is ApiState.Content ->
                    if ((state.response as MatchGenericOTPResponsePayload).matched) onVerified()
                    else Toast.makeText(context, "OTP did not match", Toast.LENGTH_LONG).show()
            }
        }
        // Only a Content with no refusal counts as saved and calls onSaved. A refusal is shown as
        // a long toast.
        LaunchedEffect(newMobileOtpState) {
            isLoading = newMobileOtpState == ApiState.Fetching
            val state = newMobileOtpState
            if (state is ApiState.Error) {
                Toast.makeText(context, state.msg, Toast.LENGTH_SHORT).show()
            } else if (state is ApiState.Content) {
                val refusal = responseError(state.response)
                if (refusal != null) Toast.makeText(context, refusal, Toast.LENGTH_LONG).show() else onSaved()
            }
        }
        Scaffold(
            topBar = {
                IconButton(onClick = onBack) {
                    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            },
            bottomBar = {
                Column {
                    Text(text = autoSavedTime)
                    Text(text = maskedNumber)
                    Button(onClick = onSubmit, enabled = otp.isNotEmpty()) {
                        Text(text = stringResource(android.R.string.ok))
                    }
                }
            },
            containerColor = AadhaarColors.background,
        ) { innerPadding ->
            Column(modifier = Modifier.padding(innerPadding)) {
                Text(text = newMobileNumber)
                OutlinedTextField(
                    value = otp,
                    onValueChange = {
                        otp = it
                        onOtpChange(it)
                    },
                    label = { Text(text = stringResource(R.string.enter_otp)) },
                )
                // A resend hides the bottom sheet and requests a new OTP for the full number, not
                // the masked one.
                ResendOtpTimerStyled(onResend = {
                    showBottomSheet = false
                    sendOtpApi(newMobileNumber)
                })
            }
        }
        showLoader(isLoading)
    }

    /**
     * Entry of the new number. Sending is gated on the input, and a successful send reports its
     * transaction id and number through onOtpSent.
     */
    @Composable
    fun NewMobileNumberUpdateScreen(
        onBack: () -> Unit,
        onOtpSent: (String, String) -> Unit,
        onCancel: () -> Unit,
        mobileNumber: String,
        onNumberChange: (String) -> Unit,
    ) {
        val newMobileOtpState by viewModel.otpGenerationFlow.collectAsState(initial = null)
        // Derived on each recomposition from the latest send state rather than remembered.
        val isLoading = newMobileOtpState == ApiState.Fetching
        val isValid = remember { mutableStateOf(true) }
        LaunchedEffect(newMobileOtpState) {
            // Content carries the transaction the OTP was sent under, and the flow moves on
            // through onOtpSent with it.
            when (val state = newMobileOtpState) {
                is ApiState.Error -> Toast.makeText(this@MobileUpdateActivity, state.msg, Toast.LENGTH_LONG).show()
                ApiState.Fetching, null -> Unit
                is ApiState.Content -> (state.response as GenerateGenericOTPResponsePayload).let { onOtpSent(it.txnId, it.mobileNumber) }
            }
        }
        val autoSavedTime by produceState(initialValue = formatCurrentTime()) {
            autoSavedTime2()
        }
        Scaffold(
            topBar = {
                IconButton(onClick = onBack) {
                    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            },
            bottomBar = {
                Column {
                    Text(text = autoSavedTime)
                    // Send OTP needs exactly ten characters and a value different from the current
                    // mobile. Typing the current number, or nine digits, keeps the button
                    // disabled, and the check counts characters, not digits.
                    Button(
                        onClick = { sendOtpApi(newMobile = mobileNumber) },
                        enabled = mobileNumber.length == 10 && mobileNumber != mobile,
                    ) {
                        Text(text = stringResource(R.string.send_otp))
                    }
                    TextButton(onClick = onCancel) {
                        Text(text = stringResource(android.R.string.cancel))
                    }
                }
            },
            containerColor = AadhaarColors.background,
        ) { innerPadding ->
            Column(modifier = Modifier.padding(innerPadding)) {
                OutlinedTextField(
                    value = mobileNumber,
                    onValueChange = onNumberChange,
                    label = { Text(text = stringResource(R.string.new_mobile_number)) },
                )
            }
        }
        showLoader(isLoading)
    }

    /**
     * A countdown label that becomes a clickable resend link once the time runs out.
     */
    @Composable
    fun ResendOtpTimerStyled(
        seconds: Int = 30,
        onResend: () -> Unit,
    ) {
        // Starts at seconds, which defaults to 30.
        val timeLeft = remember { mutableIntStateOf(seconds) }
        val canResendState = remember { mutableStateOf(false) }
        val canResend by canResendState
        // Counts down once per second; resend is enabled when the timer reaches zero
        LaunchedEffect(timeLeft.intValue) {
            // Keyed on the count, so each change restarts the effect and the tick step runs again
            // from the new value.
            resendOtpTimerTick(timeLeft, canResendState)
        }
        val text =
            buildAnnotatedString {
                if (!canResend) {
                    append(stringResource(RegistrationR.string.resend))
                    append(" OTP ")
                    withStyle(SpanStyle(color = Color.b, fontWeight = FontWeight.j)) {
                        // Minutes are fixed at 00 and the seconds are padded to two digits. For
                        // example, 5 seconds left shows "00:05", and the default start shows
                        // "00:30".
                        append("00:" + timeLeft.intValue.toString().padStart(2, '0'))
                    }
                } else {
                    withStyle(SpanStyle(color = Color(0xFF4CAF50), fontWeight = FontWeight.h)) {
                        append(stringResource(RegistrationR.string.resend))
                    }
                    withStyle(SpanStyle(color = Color(0xFF4CAF50), fontWeight = FontWeight.j)) {
                        append(" OTP ")
                    }
                }
            }
        Text(
            text = text,
            modifier =
                Modifier.clickable(enabled = canResend) {
                    onResend()
                    timeLeft.intValue = seconds
                },
        )
    }

    /**
     * Shows the name and the new address with a consent box. Continue is enabled only once
     * displayEmail, copied from the argument after composition, is non-empty.
     */
    @Composable
    fun EmailReviewScreen(
        name: String,
        newEmail: String,
        onConsentClick: () -> Unit,
        onContinue: () -> Unit,
        onBack: () -> Unit,
    ) {
        var isConsentChecked by remember { mutableStateOf(false) }
        var displayEmail by remember { mutableStateOf("") }
        // Keyed on the address, so a changed argument refreshes displayEmail.
        LaunchedEffect(newEmail) {
            displayEmail = newEmail
        }
        val autoSavedTime by produceState(initialValue = formatCurrentTime()) {
            autoSavedTimeUpdater(this)
        }
        Scaffold(
            topBar = {
                IconButton(onClick = onBack) {
                    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            },
            bottomBar = {
                Column {
                    Text(text = autoSavedTime)
                    Button(onClick = onContinue, enabled = displayEmail.isNotEmpty()) {
                        Text(text = stringResource(android.R.string.ok))
                    }
                    TextButton(onClick = onBack) {
                        Text(text = stringResource(android.R.string.cancel))
                    }
                }
            },
            containerColor = AadhaarColors.background,
        ) { innerPadding ->
            Column(modifier = Modifier.padding(innerPadding)) {
                Text(text = name)
                Text(text = displayEmail)
                // Every toggle calls onConsentClick, whether it checks or unchecks the box.
                Checkbox(
                    checked = isConsentChecked,
                    onCheckedChange = {
                        isConsentChecked = it
                        onConsentClick()
                    },
                )
            }
        }
    }

    /**
     * The consented e-mail request, sent with Submit request; once it is accepted onExit shows it
     * as sent, and onSubmit leaves.
     */
    @Composable
    fun emailSubmitScreen(oldEmail: String, newEmail: String, onExit: MobileUpdateAction, onSubmit: MobileUpdateAction) =
        EmailSubmitScreen(srn, newEmail, { onExit.invoke() }, { onSubmit.invoke() })

    /**
     * The final e-mail step. Submit request triggers the send, and the reply on submitEmailFlow
     * decides whether onSubmitted runs.
     */
    @Composable
    fun EmailSubmitScreen(
        srn: String,
        email: String,
        onSubmitted: () -> Unit,
        onBack: () -> Unit,
    ) {
        val context = LocalContext.current
        val emailSubmitState by viewModel.submitEmailFlow.collectAsState(initial = null)
        LaunchedEffect(emailSubmitState) {
            // A Content reply carrying a refusal is shown; anything else other than Error,
            // Fetching or null counts as submitted and calls onSubmitted.
            when (val state = emailSubmitState) {
                is ApiState.Error -> Toast.makeText(context, state.msg, Toast.LENGTH_SHORT).show()
                // Null and Fetching mean there is nothing to react to yet.
                ApiState.Fetching, null -> Unit
                is ApiState.Content ->
                    responseError(state.response)?.let { Toast.makeText(context, it, Toast.LENGTH_LONG).show() }
                        ?: onSubmitted()
                else -> onSubmitted()
            }
        }
        val autoSavedTime by produceState(initialValue = formatCurrentTime()) {
            emailSubmitAutoSavedTime()
        }
        Scaffold(
            topBar = {
                IconButton(onClick = onBack) {
                    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            },
            bottomBar = {
                Column {
                    Text(text = autoSavedTime)
                    // The button builds a MobileUpdateAction for this activity and runs it.
                    // onSubmitted runs only from the submitEmailFlow handler above, never from
                    // this click.
                    Button(onClick = { MobileUpdateAction(this@MobileUpdateActivity, 0).invoke() }) {
                        Text(text = stringResource(R.string.submit_request))
                    }
                    TextButton(onClick = onBack) {
                        Text(text = stringResource(android.R.string.cancel))
                    }
                }
            },
            containerColor = AadhaarColors.background,
        ) { innerPadding ->
            Column(modifier = Modifier.padding(innerPadding)) {
                Text(text = srn)
                Text(text = email)
            }
        }
    }

    /**
     * Entry of the new address, checked on each keystroke before onContinue is allowed.
     */
    @Composable
    fun EmailUpdateScreen(
        srn: String,
        onBack: () -> Unit,
        onContinue: (String) -> Unit,
        onCancel: () -> Unit,
    ) {
        var email by remember { mutableStateOf("") }
        // Starts true so that an empty field shows no error. The button also requires a non-empty
        // address.
        var isValid by remember { mutableStateOf(true) }
        val autoSavedTime by produceState(initialValue = formatCurrentTime()) {
            autoSavedTimeUpdates()
        }
        Scaffold(
            topBar = {
                IconButton(onClick = onBack) {
                    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            },
            bottomBar = {
                Column {
                    Text(text = autoSavedTime)
                    Button(onClick = { onContinue(email) }, enabled = isValid && email.isNotEmpty()) {
                        Text(text = stringResource(android.R.string.ok))
                    }
                    TextButton(onClick = onCancel) {
                        Text(text = stringResource(android.R.string.cancel))
                    }
                }
            },
            containerColor = AadhaarColors.background,
        ) { innerPadding ->
            Column(modifier = Modifier.padding(innerPadding)) {
                Text(text = srn)
                OutlinedTextField(
                    value = email,
                    onValueChange = {
                        email = it
                        isValid = Patterns.EMAIL_ADDRESS.matcher(it).matches()
                    },
                    label = { Text(text = stringResource(R.string.enter_new_e_mail)) },
                    isError = !isValid,
                )
            }
        }
    }

    /**
     * Tells the resident that the OTP was verified before continuing to face authentication, with
     * texts chosen by the update type.
     */
    @Composable
    fun FaceAuthenticationScreen(
        updateType: String,
        activityState: String,
        onContinue: () -> Unit,
        srn: String,
    ) {
        // Only the exact string EMAIL_ONLY gets the e-mail texts. MOBILE_EMAIL_BOTH and every
        // other value get the mobile texts.
        val isEmailUpdate = updateType == "EMAIL_ONLY"
        val title =
            if (isEmailUpdate) {
                stringResource(R.string.verify_email)
            } else {
                stringResource(R.string.verify_mobile_number)
            }
        val message =
            if (isEmailUpdate) {
                stringResource(R.string.new_email_otp_verified)
            } else {
                // Read from the activity's resources, which attachBaseContext has set to the
                // chosen locale.
                resources.getString(R.string.new_number_otp_verified)
            }
        Scaffold(
            topBar = {
                Row {
                    // Back finishes the whole activity instead of popping the navigation stack.
                    IconButton(onClick = { finish() }) {
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                    Text(text = title)
                }
            },
            containerColor = AadhaarColors.background,
        ) { innerPadding ->
            Column(modifier = Modifier.padding(innerPadding)) {
                Text(text = message)
                Text(text = srn)
                Button(onClick = onContinue) {
                    Text(text = stringResource(android.R.string.ok))
                }
            }
        }
    }

    /**
     * While isLoading is true, covers the whole screen with the loader animation, repeating
     * Int.MAX_VALUE times. When it is false nothing is composed, so the animation is loaded only
     * once loading starts.
     */
    @Composable
    fun showLoader(isLoading: Boolean) {
        if (isLoading) {
            val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(UtilityR.raw.loader))
            LottieAnimation(
                composition = composition,
                modifier = Modifier.fillMaxSize().background(Color.f, RectangleShape),
                isPlaying = true,
                iterations = Int.MAX_VALUE,
            )
        }
    }

    /**
     * Three states for a step in a progress indicator: finished, the current step and those still
     * ahead.
     */
    enum class StepState {
        Completed,
        Current,
        Upcoming,
    }

    companion object {
        const val DEFAULT_INDEX = 0
        const val `$stable` = 0

        /**
         * Sets a Boolean state from outside a composable. The write schedules recomposition of
         * everything that reads that state.
         */
        @JvmStatic
        fun updateState(state: MutableState<Boolean>, value: Boolean) {
            state.value = value
        }
    }
}
