/*
 * Runs the requester side of a head-of-family address change as one activity whose screens all
 * read Compose state held in its fields and passed between composables. The details screen watches
 * the head-of-family validation flow: a success stores the head's name, and other outcomes open a
 * bottom sheet. After the declaration is ticked, the proceed button starts face authentication.
 * Its result drives a success or failure sheet drawn by the scaffold content class. On success the
 * request is sent; the consent is sent only after the back end accepts the request, and the
 * payment context is handed on only after the consent is accepted. Payment outcomes return through
 * the checkout listener callbacks, which fill the result state or a message in the payment view
 * model.
 */
package `in`.gov.valberio.pehchaan.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight.Companion.Bold
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import kotlinx.coroutines.launch
import org.json.JSONObject
import com.google.gson.Gson
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition
import `in`.gov.valberio.pehchaan.BaseActivity
import `in`.gov.valberio.pehchaan.`in`.gov.valberio.pehchaan.model.PaymentContext
import `in`.gov.valberio.pehchaan.`in`.gov.valberio.pehchaan.model.PaymentResult
import `in`.gov.valberio.pehchaan.model.HofAddress
import `in`.gov.valberio.pehchaan.model.MetaData
import `in`.gov.valberio.pehchaan.model.SSUPAddressMetaData
import `in`.gov.valberio.pehchaan.model.SSUPAddressUpdateAddData
import `in`.gov.valberio.pehchaan.model.SSUPMobileUpdateUserConsent
import `in`.gov.valberio.pehchaan.model.Update
import `in`.gov.valberio.pehchaan.model.UpdateIndicator
import `in`.gov.valberio.pehchaan.network.ApiState
import `in`.gov.valberio.pehchaan.registration.FaceAuthActivity
import java.util.UUID

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardKt
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.CheckboxKt
import androidx.compose.material3.ExposedDropdownMenuKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.ModalBottomSheetKt
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.OutlinedTextFieldKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.font.FontFamilyKt
import androidx.compose.ui.text.font.FontKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnitKt

import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieCompositionResultImpl

import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.crypto.IndexedFunction
import `in`.gov.valberio.pehchaan.utility.R as UtilityR

import unnamed.IndexedAction
import unnamed.LayoutHelpers
import unnamed.StepProgressIndicator
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.foundation.layout.ColumnScope

/**
 * Address update through the head of family, requester side: the family member's Aadhaar number
 * and relation are validated (SSUPVALIDATEHOFDETAILS), the resident declares that they live there
 * and passes face authentication, then the request is filled in (SSUPUPDATEADDRESSDATA) and
 * confirmed (SSUPCONFIRMUSERCONSENT) before payment. Extras: SRN, IS_MINOR, status, action, UID,
 * MOBILE_NUMBER and APPLICANT_NAME.
 */
class HOFFlowActivity : BaseActivity(), PaymentResultWithDataListener {

    /**
     * Request reference from the "SRN" extra, or empty when the extra is absent. It goes to face
     * authentication both as "txnId" and as "srn", into every encoded request body and into the
     * payment result.
     */
    var srn: String = ""
    /**
     * Parsed with toLong() in submitHofRequest and confirmHofRequest, so it must hold only digits
     * there. An empty or non-numeric value makes those calls throw NumberFormatException before
     * anything is sent.
     */
    var uid: String = ""
    var mobileNumber: String = ""
    var applicantName: String = ""
    var paymentAddress: String = ""
    /**
     * Read from "IS_MINOR", defaulting to false, and forwarded unchanged to face authentication as
     * "isMinor".
     */
    var isMinor: Boolean = false

    /**
     * Starts at FAMILY_DETAILS. startHofFaceAuth moves it to FACE_AUTH just before the camera
     * screen is launched. Being Compose state, any composable reading it recomposes when it
     * changes.
     */
    val currentStep: MutableState<CurrentHofStep> = mutableStateOf(CurrentHofStep.FAMILY_DETAILS)

    /** Written by the face-authentication result (ResultDispatcher 5) and cleared by the sheets. */
    @JvmField
    val faceAuthResultState: MutableState<FaceAuthResult> = mutableStateOf(FaceAuthResult.NONE)

    /**
     * Assigned in onCreate before setContent runs and before the save-and-verify collector starts.
     * Reading it earlier throws UninitializedPropertyAccessException. The payment callbacks and
     * makePaymentScreen all go through this instance.
     */
    lateinit var paymentViewModel: PaymentActivityViewModel

    /** The order of the payment being made and the checkout key, both from the payment initiation. */
    var pendingTxnId: String? = null
    var lastPaymentMessage: String = ""

    /** The validated head of family, whom the paid request is sent to. */
    var hofName: String = ""

    /**
     * Created lazily on first access and scoped to this activity, so it survives configuration
     * changes.
     */
    val paymentHandlerViewModel: PaymentHandlerActivityViewModel by viewModels()

    /** The accepted request that the payment step pays for; set before the step turns to PAYMENT. */
    val paymentContextState: MutableState<PaymentContext?> = mutableStateOf(null)

    /**
     * Null until onPaymentSuccess builds a result from the checkout's ids.
     */
    val paymentResultState: MutableState<PaymentResult?> = mutableStateOf(null)

    /** A refusal of the request by the back end, shown under the details. */
    val submitError: MutableState<String?> = mutableStateOf(null)

    /**
     * Source of hofValidateStateFlow, which the details screen mirrors. It is also handed to the
     * Aadhaar input handler, the relation dropdown and both validation sheets.
     */
    private val detailsViewModel: AadhaarDetailsUpdateViewModel by viewModels()
    /**
     * Sends the request and the consent. Its isCreatingPOA flag feeds both the proceed button's
     * enabled check and the guard in startUpdateFlow.
     */
    private val documentViewModel: DocumentBasedViewModel by viewModels()

    /**
     * Registered in a property initializer, so registration happens while the activity is being
     * created. Activity result launchers must be registered before the activity reaches STARTED.
     */
    private val faceAuthLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultDispatcher(this, 5)::onActivityResult)

    companion object {
        const val DEFAULT_CODE = 0

        // @JvmStatic exposes this as a static method to Java callers; it only forwards to
        // startHofFaceAuth on the given activity.
        @JvmStatic
        fun launchFaceAuth(activity: HOFFlowActivity) = activity.startHofFaceAuth()
    }

    /**
     * Extras are read before any UI is built, so the first composition already sees the SRN, UID,
     * mobile and name. A missing string extra becomes "" rather than null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        srn = intent.getStringExtra("SRN") ?: ""
        isMinor = intent.getBooleanExtra("IS_MINOR", false)
        uid = intent.getStringExtra("UID") ?: ""
        mobileNumber = intent.getStringExtra("MOBILE_NUMBER") ?: ""
        applicantName = intent.getStringExtra("APPLICANT_NAME") ?: ""
        // ViewModelProvider returns the same instance across configuration changes for this
        // activity, so a payment in progress keeps its state.
        paymentViewModel = ViewModelProvider(this)[PaymentActivityViewModel::class.java]
        // isCreatingPOA is collected here so the whole screen tree recomposes when a submission
        // starts or ends; the value is passed down as isSubmitting.
        setContent {
            val isSubmitting by documentViewModel.isCreatingPOA.collectAsState()
            HofOnCreateContent(this, isSubmitting)
        }
        // Runs in lifecycleScope, so the save-and-verify collector is cancelled automatically when
        // the activity is destroyed.
        lifecycleScope.launch { collectSaveVerify() }
    }

    /**
     * Helper for callers outside composables. Writing the state recomposes every composable that
     * reads it.
     */
    fun updateBooleanState(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    /**
     * Ids are taken from paymentData first, then from the callback argument or pendingTxnId, then
     * "". Example: paymentData null, razorpayPaymentID "pay_1", pendingTxnId "order_9" gives
     * paymentId "pay_1", orderId "order_9" and an empty signature.
     */
    override fun onPaymentSuccess(razorpayPaymentID: String?, paymentData: PaymentData?) {
        val paymentId = paymentData?.paymentId ?: razorpayPaymentID ?: ""
        val orderId = paymentData?.orderId ?: pendingTxnId ?: ""
        // The amount is fixed in code as "₹75" and 75.0, and stamped with the current time. The
        // recipient is hofName, which stays "" unless validation succeeded on the details screen.
        // The state is filled before the verification request is sent.
        paymentResultState.value = PaymentResult("₹75", paymentId, srn, hofName, 75.0, System.currentTimeMillis())
        // Arguments go in the order srn, uid, paymentId, orderId, signature; a missing signature
        // is sent as "".
        paymentViewModel.requestSaveAndVerifyPayment(
            PaymentActivityViewModel.encodeSaveAndVerifyPayment(srn, uid, paymentId, orderId, paymentData?.signature ?: "")
        )
    }

    /**
     * errorCode is not consulted; only the "error.description" field of the response JSON is. A
     * null response becomes "", which is not valid JSON, so runCatching yields "". Example:
     * {"error":{"description":" Cancelled "}} gives "Cancelled". A blank result or the literal
     * "undefined" is replaced by the couldnot_process_payment string.
     */
    override fun onPaymentError(errorCode: Int, response: String?, paymentData: PaymentData?) {
        val description = runCatching { JSONObject(response ?: "").getJSONObject("error").optString("description").trim() }
            .getOrDefault("")
        paymentViewModel.paymentState.value =
            if (description.isBlank() || description == "undefined") getString(R.string.couldnot_process_payment) else description
    }

    /**
     * The same SRN is sent under both "txnId" and "srn". The other extras set FlowType "Hof" and
     * mark this as an Aadhaar details update rather than a profile add or intent flow.
     */
    fun startHofFaceAuth() {
        val intent = Intent(this, FaceAuthActivity::class.java).apply {
            putExtra("UID", uid)
            putExtra("IsIntentFlow", false)
            putExtra("txnId", srn)
            putExtra("srn", srn)
            putExtra("isProfileAddFlow", false)
            putExtra("isAadhaarDetailsUpdateFlow", true)
            putExtra("isMinor", isMinor)
            putExtra("FlowType", "Hof")
        }
        // The step is changed before launch, so the UI already reflects face authentication while
        // the camera activity comes up.
        currentStep.value = CurrentHofStep.FACE_AUTH
        faceAuthLauncher.launch(intent)
    }

    /**
     * Fills the request in with the validated head of family and the relation; the consent follows
     * once the back end has accepted it.
     */
    fun submitHofRequest(hofUid: String, relation: FamilyRelation, hofMobile: String) {
        // Clears any earlier refusal so that only the response to this submission is shown in the
        // bottom bar.
        submitError.value = null
        // Built positionally from the head's mobile, the Aadhaar number typed by the resident and
        // the relation's backendCode, with a false flag and "SSUP" as the last two arguments.
        val hofAddress = HofAddress(hofMobile, hofUid, relation.backendCode, false, "SSUP")
        // Only the hof flag is true, so the request marks the head-of-family change alone.
        // confirmHofRequest builds the same indicator.
        val indicator = UpdateIndicator(
            name = false, dob = false, gender = false, address = false, hof = true, email = false, mobile = false
        )
        // Metadata is "draft", "update", "preview". uid.toLong() runs here, so a non-numeric UID
        // throws before the view model is called.
        val addData = SSUPAddressUpdateAddData(
            uid.toLong(), srn, SSUPAddressMetaData(indicator, "draft", "update", "preview"), Update(hof = hofAddress)
        )
        // The body is Base64 of the Gson JSON, and each call carries a freshly generated random
        // UUID. Two submissions therefore never share an id.
        documentViewModel.doSSUPAddressUpdateAddData(this, encode(addData), UUID.randomUUID().toString())
    }

    /**
     * Face authentication passed: sends the request with the validated head of family
     * ([hofValidateState]), the Aadhaar number entered ([aadhaarNumber]) and the chosen relation.
     */
    fun startUpdateFlow(
        requestReference: String,
        viewModel: DocumentBasedViewModel,
        sheetText: String,
        context: Context,
        faceAuthPending: MutableState<Boolean>,
        hofValidateState: MutableState<HofValidateState>,
        aadhaarNumber: MutableState<String>,
        selectedRelation: MutableState<*>
    ) {
        // Each guard returns silently. Nothing is sent unless validation succeeded, a relation is
        // chosen and no submission is already running. Repeated taps while isCreatingPOA is true
        // are ignored.
        val hof = hofValidateState.value as? HofValidateState.Success ?: return
        val relation = selectedRelation.value as? FamilyRelation ?: return
        if (viewModel.isCreatingPOA.value) return
        // The raw field text is passed as the head's UID; the display transformation on the field
        // never alters the stored value.
        submitHofRequest(aadhaarNumber.value, relation, hof.mobile)
    }

    /** Face authentication failed: clears the failure and captures the face again. */
    fun startFaceAuthFlow(onBack: ActivityAction) {
        HofFlowResetAction(this, 4).invoke()
    }

    /**
     * Called only from the request collector on an accepted response, so the consent can never
     * reach the back end before the request it confirms.
     */
    private fun confirmHofRequest() {
        val indicator = UpdateIndicator(
            name = false, dob = false, gender = false, address = false, hof = true, email = false, mobile = false
        )
        // Same indicator as the request, but the metadata is "USER_VERIFY" and the Update is
        // empty: the consent carries no new values, only the reference.
        val consent = SSUPMobileUpdateUserConsent(
            uid.toLong(), srn, MetaData(indicator, "USER_VERIFY", "update", "preview"), Update()
        )
        documentViewModel.doSSUPAddressUpdateUserConsent(this, encode(consent), UUID.randomUUID().toString())
    }

    /**
     * Serialises with a new Gson instance, encodes as UTF-8, then Base64 with NO_WRAP so the
     * result is one line with no line breaks. Example: an empty object serialises to "{}" and
     * encodes to "e30=".
     */
    private fun encode(body: Any): String =
        Base64.encodeToString(Gson().toJson(body).toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

    /** Asks the back end for an order to pay the request with; the checkout opens once it is marked pending. */
    fun handleHofPaymentClick(srn: String, uid: String, mobileNumber: String, applicantName: String) {
        // The parameters shadow the activity's fields of the same names. The initiate response
        // arrives through paymentInitiateFlow, which makePaymentScreen watches.
        paymentViewModel.requestPaymentInitiate(
            PaymentActivityViewModel.encodeRazorpayPaymentInitiate(paymentViewModel, mobileNumber, srn, uid, applicantName)
        )
    }

    @Composable
    fun hofFamilyMemberDetailsScreen(
        srn: String,
        uid: String,
        mobileNumber: String,
        applicantName: String,
        faceMatchScores: FaceAuthResult,
        currentStep: CurrentHofStep,
        onExit: () -> Unit,
        isSubmitting: Boolean,
        onProceedToPayment: () -> Unit,
        onStartFaceAuth: () -> Unit,
        onPaymentComplete: (PaymentContext) -> Unit,
        onBack: () -> Unit,
    ) {
        // LaunchedEffect(Unit) starts once when the screen enters composition and keeps collecting
        // until it leaves. An accepted request triggers the consent, and a refusal fills
        // submitError. Loading and other states are ignored.
        LaunchedEffect(Unit) {
            documentViewModel.addDataErrorStateShared.collect { state ->
                when (state) {
                    is ApiState.Content<*> -> confirmHofRequest()
                    is ApiState.Error -> submitError.value = state.msg
                    else -> Unit
                }
            }
        }
        // An accepted consent hands on a PaymentContext of this screen's srn, uid, mobile and
        // name, with "hof" as the update type. The payload extension later turns that context into
        // extras. A refused consent shows its message like a refused request.
        LaunchedEffect(Unit) {
            documentViewModel.consentStateShared.collect { state ->
                when (state) {
                    is ApiState.Content<*> -> onPaymentComplete(PaymentContext(srn, uid, mobileNumber, applicantName, "hof"))
                    is ApiState.Error -> submitError.value = state.msg
                    else -> Unit
                }
            }
        }
        // These remember blocks keep their values across recompositions but not across leaving
        // composition or a configuration change. After rotation the Aadhaar text, relation and
        // declaration all start empty again.
        val context = LocalContext.current
        val showPrimarySheet = remember { mutableStateOf(false) }
        val showSecondarySheet = remember { mutableStateOf(false) }
        val showDeclarationSheet = remember { mutableStateOf(false) }
        val aadhaarNumber = remember { mutableStateOf("") }
        val aadhaarError = remember { mutableStateOf<String?>(null) }
        val relationMenuExpanded = remember { mutableStateOf(false) }
        val selectedRelation = remember { mutableStateOf<FamilyRelation?>(null) }
        val declarationAccepted = remember { mutableStateOf(false) }
        val faceAuthPending = remember { mutableStateOf(false) }
        val hofValidateState = remember { mutableStateOf<HofValidateState>(HofValidateState.Idle) }
        // The view model's validation state; the effect below copies it into the local
        // hofValidateState that the content and button read.
        val validated by detailsViewModel.hofValidateStateFlow.collectAsState()
        // Reruns each time the flow emits a different value. A success records the head's name for
        // the payment result. NoMobileLinked opens the first sheet; Error or IncompleteAddress
        // opens the second; any other state opens nothing. A sheet is only opened here, never
        // closed.
        LaunchedEffect(validated) {
            hofValidateState.value = validated
            (validated as? HofValidateState.Success)?.let { hofName = it.name }
            when (validated) {
                is HofValidateState.NoMobileLinked -> showPrimarySheet.value = true
                is HofValidateState.Error, is HofValidateState.IncompleteAddress -> showSecondarySheet.value = true
                else -> Unit
            }
        }
        // Both are handed to the success sheet, which animates the composition once it has loaded.
        val lottieAnimatable = rememberLottieAnimatable()
        val lottieComposition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.success))
            as LottieCompositionResultImpl
        // Rebuilt on every recomposition from the current state holders. uid is passed as the
        // request reference, applicantName as the sheet text, and FamilyRelation.entries as the
        // dropdown's choices.
        val content = `HOFFlowActivity$HofFamilyMemberDetailsScreen$5`(
            showPrimarySheet, showSecondarySheet, showDeclarationSheet, faceMatchScores, aadhaarNumber,
            aadhaarError, detailsViewModel, relationMenuExpanded, selectedRelation, FamilyRelation.entries, uid,
            hofValidateState, declarationAccepted, this, faceAuthPending, lottieAnimatable, lottieComposition,
            documentViewModel, applicantName, context, ActivityAction(this, 1)
        )
        Scaffold(
            topBar = {
                TextButton(onClick = onBack, modifier = Modifier.statusBarsPadding()) {
                    Text(stringResource(R.string.back))
                }
            },
            bottomBar = {
                Column(modifier = Modifier.navigationBarsPadding().padding(20.dp)) {
                    // Shown above the button only while a refusal message is set; submitHofRequest
                    // clears it at the start of each submission.
                    submitError.value?.let { Text(it, color = Color(0xFFD32F2F), fontSize = 13.sp) }
                    // Example: a validated head, a ticked declaration, no pending face check and
                    // no submission in flight enables the button. The click sets faceAuthPending
                    // first, so the button is disabled until the content clears that flag on a
                    // face-authentication result.
                    Button(
                        enabled = hofValidateState.value is HofValidateState.Success && declarationAccepted.value &&
                            !faceAuthPending.value && !isSubmitting,
                        onClick = {
                            faceAuthPending.value = true
                            onStartFaceAuth()
                        },
                        modifier = Modifier.fillMaxWidth().height(52.dp),
                        shape = RoundedCornerShape(12.dp)
                    ) {
                        // Button label taken from a shared composable lambda.
                        `ComposableSingletons$HOFFlowActivityKt`.contentLambda1.invoke(this, GapComposer.current(), 0)
                    }
                }
            }
        ) { padding ->
            content.invoke(padding, GapComposer.current(), 0)
        }
    }

    @Composable
    fun makePaymentScreen(
        srn: String,
        uid: String,
        mobileNumber: String,
        applicantName: String,
        updateType: String,
        onBack: () -> Unit,
        onGetIntentPayload: () -> Bundle,
        onSuccess: () -> Unit,
        getPaymentOption: () -> Int,
    ) {
        val context = LocalContext.current
        val snackbarHostState = remember { SnackbarHostState() }
        val loadingState = remember { mutableStateOf(false) }
        // collectAsState(null) starts from null, so each effect below first runs once with null
        // before any response arrives.
        val initiateState = paymentViewModel.paymentInitiateFlow.collectAsState(null)
        val pendingState = paymentViewModel.paymentPendingFlow.collectAsState(null)
        // Restarted with each new initiate value. makePaymentScreen1 receives the snackbar host
        // and the loading flag so it can report the response.
        LaunchedEffect(initiateState.value) {
            makePaymentScreen1(snackbarHostState, this@HOFFlowActivity, srn, uid, initiateState, loadingState)
        }
        // Restarted with each new pending value. makePaymentScreen2 gets the context, mobile
        // number and SRN along with the same loading flag.
        LaunchedEffect(pendingState.value) {
            makePaymentScreen2(this@HOFFlowActivity, context, mobileNumber, srn, pendingState, loadingState)
        }
        // The bottom bar gets finish() as its first callback plus the request details it needs to
        // start the payment.
        Scaffold(
            topBar = { MakePaymentScreen3(onBack)() },
            snackbarHost = { HofMakePaymentScreen5(snackbarHostState) },
            bottomBar = {
                HofMakePaymentScreen4({ finish() }, this@HOFFlowActivity, srn, uid, mobileNumber, applicantName)
            }
        ) { padding ->
            `ComposableSingletons$HOFFlowActivityKt`.contentLambda5.invoke(padding, GapComposer.current(), 0)
        }
        // Emitted after the Scaffold; it is driven by loadingState, the same holder both effect
        // handlers receive.
        LoadingOverlay(loadingState.value, GapComposer.current(), 0)
    }

    /**
     * One line: the bold label, an 8 dp gap, then the value, both at 14 sp.
     */
    @Composable
    fun InfoRow(label: String, value: String) {
        Row(modifier = Modifier.fillMaxWidth()) {
            Text(label, fontWeight = Bold, fontSize = 14.sp)
            Spacer(modifier = Modifier.width(8.dp))
            Text(value, fontSize = 14.sp)
        }
    }

    fun infoRow(label: String, value: String, composer: Composer, changed: Int) = InfoRow(label, value)

    /**
     * The label is small and grey above a bold value. The divider sits outside the padded column
     * and is drawn unless showDivider is false.
     */
    @Composable
    fun showLabeledItem(label: String, value: String, showDivider: Boolean = true) {
        Column(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            Text(label, fontSize = 12.sp, color = Color(0xFF6E6C69))
            Text(value, fontSize = 14.sp, fontWeight = Bold)
        }
        if (showDivider) HorizontalDivider()
    }

    /** The paid request: its SRN and payment, the acknowledgement slip, and the way out. */
    @Composable
    fun HofPaymentSuccessScreen(
        srn: String,
        paymentResult: PaymentResult,
        handlerVM: PaymentHandlerActivityViewModel,
        onViewPreviousApplication: () -> Unit,
    ) {
        Column(modifier = Modifier.fillMaxSize().statusBarsPadding().padding(24.dp)) {
            Text(stringResource(R.string.request_sent_successfully), fontSize = 20.sp, fontWeight = Bold)
            Spacer(modifier = Modifier.height(12.dp))
            // The sentence and details both come from the paymentResult built in onPaymentSuccess,
            // including the fixed amount and the head's name.
            PaymentRequestSentText(paymentResult)
            PaymentResultDetails(this@HOFFlowActivity, paymentResult)
            Spacer(modifier = Modifier.height(24.dp))
            // Sends the srn argument, not the SRN stored in paymentResult; callers pass the same
            // request reference.
            Button(
                onClick = { handlerVM.sendAcknowledgement(srn) },
                modifier = Modifier.fillMaxWidth().height(52.dp),
                shape = RoundedCornerShape(12.dp)
            ) {
                `ComposableSingletons$HOFFlowActivityKt`.contentLambda6.invoke(this, GapComposer.current(), 0)
            }
            // The only exit from this screen; where it leads is up to the caller's callback.
            TextButton(onClick = onViewPreviousApplication, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.back))
            }
        }
    }

    /**
     * Adapts an untyped Function0 into the lambda the composable expects; the composer and changed
     * arguments are accepted but not forwarded.
     */
    fun hofPaymentSuccessScreen(
        srn: String,
        paymentResult: PaymentResult,
        handlerVM: PaymentHandlerActivityViewModel,
        onViewPreviousApplication: Function0<*>,
        composer: Composer = GapComposer.current(),
        changed: Int = 0,
    ) = HofPaymentSuccessScreen(srn, paymentResult, handlerVM) { onViewPreviousApplication.invoke() }

    /** A payment that could not be made: its message and one way out. */
    @Composable
    fun PaymentErrorScreen(message: String, onClose: () -> Unit) {
        // The message is shown as given. PaymentErrorScreen adds no fallback of its own;
        // onPaymentError already substitutes one when the back end sends none.
        Column(modifier = Modifier.fillMaxSize().statusBarsPadding().padding(24.dp)) {
            Text(stringResource(R.string.please_try_again1), fontSize = 20.sp, fontWeight = Bold)
            Spacer(modifier = Modifier.height(12.dp))
            Text(message, fontSize = 14.sp)
            Spacer(modifier = Modifier.height(24.dp))
            Button(onClick = onClose, modifier = Modifier.fillMaxWidth().height(52.dp)) {
                Text(stringResource(R.string.back))
            }
        }
    }

    /**
     * Same adapter pattern as hofPaymentSuccessScreen, for the error screen.
     */
    fun paymentErrorScreen(message: String, onClose: Function0<*>, composer: Composer = GapComposer.current(), changed: Int = 0) =
        PaymentErrorScreen(message) { onClose.invoke() }
}

/** The extras that hand a payment to [PaymentActivity]. */
val PaymentContext.payload: Bundle
    get() = Bundle().apply {
        // A fresh Bundle is built on every read, so changing one payload never affects another.
        // The context's mobile goes under "old_number", not under a mobile key.
        putString("update_type", updateType)
        putString("uid", uid)
        putString("srn", srn)
        putString("name", name)
        putString("old_number", mobile)
    }

/**
 * Scaffold content of the family member details screen.
 */
internal class `HOFFlowActivity$HofFamilyMemberDetailsScreen$5`(
    val showPrimarySheet: MutableState<Boolean>,
    val showSecondarySheet: MutableState<Boolean>,
    val showDeclarationSheet: MutableState<Boolean>,
    val faceAuthResult: FaceAuthResult?,
    val aadhaarNumber: MutableState<String>,
    val aadhaarError: MutableState<String?>,
    val viewModel: AadhaarDetailsUpdateViewModel,
    val relationMenuExpanded: MutableState<Boolean>,
    val selectedRelation: MutableState<*>,
    val relations: List<*>,
    val requestReference: String?,
    val hofValidateState: MutableState<HofValidateState>,
    val declarationAccepted: MutableState<Boolean>,
    val activity: HOFFlowActivity,
    val faceAuthPending: MutableState<Boolean>,
    val lottieAnimatable: LottieAnimatable,
    val lottieComposition: LottieCompositionResultImpl,
    val documentViewModel: DocumentBasedViewModel,
    val sheetText: String?,
    val context: Context,
    val activityAction: ActivityAction,
) : Function3<PaddingValues, Composer, Int, Unit> {

    /**
     * Lays out, top to bottom: the step indicator and title, the Aadhaar field with its optional
     * error row, the relation label and dropdown, the validation status, and the declaration row
     * once validated. Up to five sheets follow, each gated by its own state.
     */
    override fun invoke(values: PaddingValues, composer: Composer, changed: Int) {
        // The composer is cast to GapComposer, whose members are then used for the group and node
        // calls below.
        val gapComposer = composer as GapComposer
        // Skip recomposition when the padding is unchanged
        val dirty = if ((changed and 0xe) == 0) changed or (if (gapComposer.f(values)) 4 else 2) else changed
        if ((dirty and 0x5b) == 18 && gapComposer.E()) {
            gapComposer.V()
        } else {
            val emptyModifier = Modifier.Companion.a
            val scrollModifier = ScrollKt.b(PaddingKt.f(SizeKt.c, values), ScrollKt.a(composer))
            // 24 is used for the column's padding call and for the spacers after the title and
            // after the head-of-family card.
            val largeSpace = 24f
            val columnModifier = PaddingKt.i(scrollModifier, largeSpace, 0.0f, 2)
            val columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
            val columnKeyHash = gapComposer.T.hashCode()
            val columnLocals = gapComposer.l()
            val columnMaterialized = ComposedModifierKt.c(composer, columnModifier)
            val nodeFactory = ComposeUiNode.Companion.b
            gapComposer.f0()
            if (gapComposer.S) {
                gapComposer.k(nodeFactory)
            } else {
                gapComposer.p0()
            }
            val setMeasurePolicy = ComposeUiNode.Companion.f
            Updater.b(composer, columnPolicy, setMeasurePolicy)
            val setLocalMap = ComposeUiNode.Companion.e
            Updater.b(composer, columnLocals, setLocalMap)
            val setKeyHash = ComposeUiNode.Companion.g
            Updater.b(composer, columnKeyHash, setKeyHash)
            val nodeInit = ComposeUiNode.Companion.h
            Updater.a(composer, nodeInit)
            val setModifier = ComposeUiNode.Companion.d
            Updater.b(composer, columnMaterialized, setModifier)
            // 16 is used for the top spacer, the spacer above the validation status and the error
            // icon's size.
            val mediumSpace = 16f
            SpacerKt.a(composer, SizeKt.f(emptyModifier, mediumSpace))
            StepProgressIndicator(3, 1, composer, 54)
            SpacerKt.a(composer, SizeKt.f(emptyModifier, 28f))
            // The screen title, at 24 sp.
            TextKt.d(StringResources_androidKt.b(composer, R.string.family_member_details), null, 0L, TextUnitKt.d(24),
                null, FontWeight.j, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062)
            SpacerKt.a(composer, SizeKt.f(emptyModifier, largeSpace))
            val aadhaarLabel = StringResources_androidKt.b(composer, R.string.enter_aadhaar_number_of_family_member)
            val labelSize = TextUnitKt.d(14)
            val labelWeight = FontWeight.i
            TextKt.d(aadhaarLabel, null, 0L, labelSize, null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, composer, 1597440, 0, 262062)
            // 6 is used for the gaps under each label, the gap above the error row, the error
            // icon's end padding and the checkbox's top padding.
            val smallSpace = 6f
            SpacerKt.a(composer, SizeKt.f(emptyModifier, smallSpace))
            val aadhaarValue = aadhaarNumber.value
            // The field's error look and the error row below both depend on aadhaarError being
            // non-null, so they appear and disappear together.
            val isError = aadhaarError.value != null
            // A visual transformation changes only what is drawn; aadhaarNumber keeps the digits
            // exactly as typed.
            val transformation = AadhaarVisualTransformation()
            val keyboardOptions = KeyboardOptions(3, 123)
            val fieldModifier = SizeKt.d(emptyModifier, 1.0f)
            // Both border colours use the same error check and the same constant in each branch,
            // so focusing the field does not change its border colour.
            val focusedBorderColor = if (aadhaarError.value != null) ColorKt.c(4292030255L) else ColorKt.c(4278856259L)
            val unfocusedBorderColor = if (aadhaarError.value != null) ColorKt.c(4292030255L) else ColorKt.c(4278856259L)
            // Reused as the field container, card, sheet container and checkbox colour.
            val containerColor = Color.f
            val colors = OutlinedTextFieldDefaults.d(0L, 0L, containerColor, containerColor, 0L, 0L,
                focusedBorderColor, unfocusedBorderColor, composer, 2147477455)
            // Every edit goes through InputChangeAction, which receives the view model, the
            // field's text state and its error state.
            OutlinedTextFieldKt.b(aadhaarValue, InputChangeAction(viewModel, aadhaarNumber, aadhaarError, 3),
                fieldModifier, false, false, null, null, `ComposableSingletons$HOFFlowActivityKt`.contentLambda8, null, null,
                isError, transformation, keyboardOptions, null, true, 0, 0, null, colors, composer, 12583296,
                12779520, 4005752)
            gapComposer.b0(-657588369)
            // The icon-and-message row is composed only while an error message is set.
            if (aadhaarError.value != null) {
                SpacerKt.a(composer, SizeKt.f(emptyModifier, smallSpace))
                val centerVertically = Alignment.Companion.k
                val rowPolicy = RowKt.a(Arrangement.a_3, centerVertically, composer, 48)
                val rowKeyHash = gapComposer.T.hashCode()
                val rowLocals = gapComposer.l()
                val rowMaterialized = ComposedModifierKt.c(composer, emptyModifier)
                gapComposer.f0()
                if (gapComposer.S) {
                    gapComposer.k(nodeFactory)
                } else {
                    gapComposer.p0()
                }
                Updater.b(composer, rowPolicy, setMeasurePolicy)
                Updater.b(composer, rowLocals, setLocalMap)
                LayoutHelpers.setKeyHashAndInit(rowKeyHash, composer, setKeyHash, composer, nodeInit)
                Updater.b(composer, rowMaterialized, setModifier)
                val painter = PainterResources_androidKt.a(R.drawable.info_button, 0, composer)
                val errorColor = ColorKt.c(4292030255L)
                IconKt.a(painter, "Error", PaddingKt.k(SizeKt.l(emptyModifier, mediumSpace), 0.0f, 0.0f, smallSpace,
                    0.0f, 11), errorColor, composer, 3512, 0)
                TextKt.d(aadhaarError.value ?: "", null, ColorKt.c(4292030255L), TextUnitKt.d(13), null, FontWeight.h,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058)
                gapComposer.p(true)
            }
            gapComposer.p(false)
            // 20 is used above the relation label, above the declaration row and for the hint
            // icon's size.
            val sectionSpace = 20f
            SpacerKt.a(composer, SizeKt.f(emptyModifier, sectionSpace))
            TextKt.d(StringResources_androidKt.b(composer, R.string.your_relation_with_family_member), null, 0L,
                TextUnitKt.d(14), null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440,
                0, 262062)
            SpacerKt.a(composer, SizeKt.f(emptyModifier, smallSpace))
            val expanded = relationMenuExpanded.value
            gapComposer.b0(-657549745)
            var expandedCallback = gapComposer.P()
            val empty = Composer.Companion.a
            if (expandedCallback === empty) {
                expandedCallback = StateValueAction(relationMenuExpanded, 25)
                gapComposer.m0(expandedCallback)
            }
            val onExpandedChange = expandedCallback as Function1<Boolean, Unit>
            gapComposer.p(false)
            // The dropdown's content is the relation field class below. It is given the relation
            // and Aadhaar states, the view model, the UID as reference and the full list of
            // relations.
            ExposedDropdownMenuKt.a(expanded, onExpandedChange, null,
                ComposableLambdaKt.b(1718499693,
                    `HOFFlowActivity$HofFamilyMemberDetailsScreen$5$1$4`(selectedRelation, relationMenuExpanded,
                        aadhaarNumber, aadhaarError, viewModel, requestReference, relations), composer),
                composer, 3120, 4)
            SpacerKt.a(composer, SizeKt.f(emptyModifier, mediumSpace))
            // Exactly one of these branches draws. Loading shows a text line; Success shows the
            // head's card and the SMS notice; Error shows a text line; Idle, NoMobileLinked and
            // IncompleteAddress draw nothing here.
            val validateState = hofValidateState.value
            val isLoading = validateState is HofValidateState.Loading
            val top = Alignment.Companion.j
            if (isLoading) {
                gapComposer.b0(1093607947)
                TextKt.d(StringResources_androidKt.b(composer, R.string.validating_head_of_family), null, 0L, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                gapComposer.p(false)
            } else if (validateState is HofValidateState.Success) {
                gapComposer.b0(1093827737)
                val cardModifier = SizeKt.d(emptyModifier, 1.0f)
                // 12 is used for the card's top padding, its corner radius and the gap between the
                // hint icon and the SMS notice.
                val cardSpace = 12f
                CardKt.a(PaddingKt.k(cardModifier, 0.0f, cardSpace, 0.0f, 0.0f, 13),
                    RoundedCornerShapeKt.b(cardSpace), CardDefaults.a(containerColor, composer, 6),
                    CardDefaults.b(62, 1f),
                    ComposableLambdaKt.b(-1250962134,
                        `HOFFlowActivity$HofFamilyMemberDetailsScreen$5$1$5`(hofValidateState), composer),
                    composer, 196614, 16)
                SpacerKt.a(composer, SizeKt.f(emptyModifier, largeSpace))
                val rowPolicy = RowKt.a(Arrangement.a_3, top, composer, 48)
                val rowKeyHash = gapComposer.T.hashCode()
                val rowLocals = gapComposer.l()
                val rowMaterialized = ComposedModifierKt.c(composer, emptyModifier)
                gapComposer.f0()
                if (gapComposer.S) {
                    gapComposer.k(nodeFactory)
                } else {
                    gapComposer.p0()
                }
                Updater.b(composer, rowPolicy, setMeasurePolicy)
                Updater.b(composer, rowLocals, setLocalMap)
                LayoutHelpers.setKeyHashAndInit(rowKeyHash, composer, setKeyHash, composer, nodeInit)
                Updater.b(composer, rowMaterialized, setModifier)
                val painter = PainterResources_androidKt.a(R.drawable.info_button, 0, composer)
                val hintColor = ColorKt.c(4285426793L)
                IconKt.a(painter, null, SizeKt.l(emptyModifier, sectionSpace), hintColor, composer, 3512, 0)
                SpacerKt.a(composer, SizeKt.p(emptyModifier, cardSpace))
                val smsNotice = StringResources_androidKt.b(composer,
                    R.string.an_sms_will_be_sent_on_this_number_for_request_approval)
                val noticeSize = TextUnitKt.d(12)
                val noticeLineHeight = TextUnitKt.d(18)
                val noticeColor = ColorKt.c(4285426793L)
                TextKt.d(smsNotice, OffsetKt.b(RowScopeInstance.a.a(emptyModifier, 1.0f), 0.0f, -2f, 1), noticeColor,
                    noticeSize, null, null, null, 0L, null, null, noticeLineHeight, 0, false, 0, 0, null, composer,
                    24960, 48, 260072)
                gapComposer.p(true)
                gapComposer.p(false)
            } else if (validateState is HofValidateState.Error) {
                gapComposer.b0(1096327825)
                TextKt.d(StringResources_androidKt.b(composer, R.string.unable_to_validate_hof_aadhaar), null,
                    Color.g, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138)
                gapComposer.p(false)
            } else {
                gapComposer.b0(-657363685)
                gapComposer.p(false)
            }
            gapComposer.b0(-657360530)
            val isValidated = hofValidateState.value is HofValidateState.Success
            // The declaration is offered only for a validated head. The proceed button checks both
            // the Success state and declarationAccepted, so a tick left over from an earlier
            // success does not enable it on its own.
            if (isValidated) {
                SpacerKt.a(composer, SizeKt.f(emptyModifier, sectionSpace))
                val rowPolicy = RowKt.a(Arrangement.a_3, top, composer, 48)
                val rowKeyHash = gapComposer.T.hashCode()
                val rowLocals = gapComposer.l()
                val rowMaterialized = ComposedModifierKt.c(composer, emptyModifier)
                gapComposer.f0()
                if (gapComposer.S) {
                    gapComposer.k(nodeFactory)
                } else {
                    gapComposer.p0()
                }
                Updater.b(composer, rowPolicy, setMeasurePolicy)
                Updater.b(composer, rowLocals, setLocalMap)
                LayoutHelpers.setKeyHashAndInit(rowKeyHash, composer, setKeyHash, composer, nodeInit)
                Updater.b(composer, rowMaterialized, setModifier)
                val checked = declarationAccepted.value
                gapComposer.b0(1239323173)
                // The checkbox callback is built from the two states it works on: the accepted
                // flag and the declaration sheet's visibility.
                val checkedInputsChanged = gapComposer.f(declarationAccepted) or gapComposer.f(showDeclarationSheet)
                var checkedCallback = gapComposer.P()
                if (checkedInputsChanged || checkedCallback === empty) {
                    checkedCallback = StatePairValueAction(declarationAccepted, showDeclarationSheet, 2)
                    gapComposer.m0(checkedCallback)
                }
                val onCheckedChange = checkedCallback as Function1<Boolean, Unit>
                gapComposer.p(false)
                val checkboxModifier = OffsetKt.b(PaddingKt.k(emptyModifier, 0.0f, smallSpace, 0.0f, 0.0f, 13), -10f,
                    0.0f, 2)
                // The checkbox is shifted left so it lines up with the column edge.
                CheckboxKt.a(checked, onCheckedChange, checkboxModifier, false,
                    CheckboxDefaults.a(ColorKt.c(4278856259L), ColorKt.c(4278856259L), containerColor, composer, 56),
                    composer, 384, 40)
                val declaration = StringResources_androidKt.b(composer,
                    R.string.i_declare_that_i_reside_at_the_address_of_the_above_aadhaar_holder)
                val declarationSize = TextUnitKt.d(14)
                // The declaration uses the regular Noto Sans font from the utility module's
                // resources.
                val declarationFamily = FontFamilyKt.a(FontKt.a(UtilityR.font.notosans_regular, null, 14))
                val declarationLineHeight = TextUnitKt.d(18)
                val declarationColor = ColorKt.c(4278259498L)
                val declarationModifier = PaddingKt.k(OffsetKt.b(emptyModifier, -6f, 0.0f, 2), 0.0f, 12f, 0.0f, 0.0f,
                    13)
                gapComposer.b0(1239369981)
                val clickInputsChanged = gapComposer.f(declarationAccepted) or gapComposer.f(showDeclarationSheet)
                var clickCallback = gapComposer.P()
                if (clickInputsChanged || clickCallback === empty) {
                    clickCallback = StatePairAction(declarationAccepted, showDeclarationSheet, 5)
                    gapComposer.m0(clickCallback)
                }
                val onDeclarationClick = clickCallback as Function0<Unit>
                gapComposer.p(false)
                // The declaration text is clickable and gets its own callback over the same two
                // states as the checkbox. Its line limit is Int.MAX_VALUE, so long translations
                // wrap in full.
                TextKt.d(declaration, ClickableKt.d(15, declarationModifier, null, onDeclarationClick, false),
                    declarationColor, declarationSize, null, null, declarationFamily, 0L, null, null,
                    declarationLineHeight, 0, true, Int.MAX_VALUE, 0, null, composer, 24960, 27696, 235368)
                gapComposer.p(true)
            }
            gapComposer.p(false)
            gapComposer.b0(-657291373)
            // Sheet for a head with no mobile linked. NoLinkedMobileLambda gets the view model and
            // this sheet's flag, and is wrapped so the composer arguments of the content slot are
            // ignored.
            if (showPrimarySheet.value) {
                gapComposer.b0(-657290732)
                val stateChanged = gapComposer.f(showPrimarySheet)
                var dismissCallback = gapComposer.P()
                if (stateChanged || dismissCallback === empty) {
                    dismissCallback = StateAction(showPrimarySheet, 19)
                    gapComposer.m0(dismissCallback)
                }
                val onDismiss = dismissCallback as Function0<Unit>
                gapComposer.p(false)
                ModalBottomSheetKt.a(onDismiss, null, null, 0.0f, false, null, containerColor, 0L, 0.0f, 0L, null,
                    null, null,
                    ComposableLambdaKt.b(1708819528,
                        NoLinkedMobileLambda(viewModel, showPrimarySheet).let { sheet ->
                            { scope: ColumnScope, _: Composer, _: Int -> sheet(scope) }
                        }, composer),
                    composer, 1572864, 3078, 7102)
            }
            gapComposer.p(false)
            gapComposer.b0(-657210149)
            // Sheet for a validation error or an incomplete address; it shows the refusal class
            // below and is dismissed through its own flag.
            if (showSecondarySheet.value) {
                gapComposer.b0(-657209187)
                val stateChanged = gapComposer.f(showSecondarySheet)
                var dismissCallback = gapComposer.P()
                if (stateChanged || dismissCallback === empty) {
                    dismissCallback = StateAction(showSecondarySheet, 20)
                    gapComposer.m0(dismissCallback)
                }
                val onDismiss = dismissCallback as Function0<Unit>
                gapComposer.p(false)
                ModalBottomSheetKt.a(onDismiss, null, null, 0.0f, false, null, 0L, 0L, 0.0f, 0L, null, null, null,
                    ComposableLambdaKt.b(-1491321335,
                        `HOFFlowActivity$HofFamilyMemberDetailsScreen$5$1$11`(viewModel, showSecondarySheet),
                        composer), composer, 0, 3078, 7166)
            }
            gapComposer.p(false)
            gapComposer.b0(-657128089)
            val declarationSheetVisible = showDeclarationSheet.value
            // Declaration sheet with 30-radius rounded corners. Its content can tick the
            // declaration and close this sheet.
            if (declarationSheetVisible) {
                val sheetState = ModalBottomSheetKt.g(true, null, composer, 6, 2)
                val cornerRadius = 30f
                val shape = RoundedCornerShapeKt.c(cornerRadius, cornerRadius)
                gapComposer.b0(-657128937)
                val stateChanged = gapComposer.f(showDeclarationSheet)
                var dismissCallback = gapComposer.P()
                if (stateChanged || dismissCallback === empty) {
                    dismissCallback = StateAction(showDeclarationSheet, 21)
                    gapComposer.m0(dismissCallback)
                }
                val onDismiss = dismissCallback as Function0<Unit>
                gapComposer.p(false)
                ModalBottomSheetKt.a(onDismiss, null, sheetState, 0.0f, false, shape, containerColor, 0L, 0.0f, 0L,
                    null, null, null,
                    ComposableLambdaKt.b(-396494902,
                        `HOFFlowActivity$HofFamilyMemberDetailsScreen$5$1$13`(activity, declarationAccepted,
                            showDeclarationSheet), composer), composer, 1572864, 3078, 7066)
            }
            gapComposer.p(false)
            gapComposer.b0(-656996105)
            // Keyed on the result captured when this object was built, not on faceAuthResultState
            // directly. Clearing faceAuthPending here lifts that condition of the proceed button's
            // check as soon as a success is drawn.
            if (faceAuthResult == FaceAuthResult.SUCCESS) {
                faceAuthPending.value = false
                val sheetState = ModalBottomSheetKt.g(true, IndexedFunction(15), composer, 54, 0)
                val properties = ModalBottomSheetProperties(false)
                val onDismiss = IndexedAction(0)
                ModalBottomSheetKt.a(onDismiss, null, sheetState, 0.0f, false, null, 0L, 0L, 0.0f, 0L, null, null,
                    properties,
                    ComposableLambdaKt.b(698331531,
                        `HOFFlowActivity$HofFamilyMemberDetailsScreen$5$1$16`(lottieAnimatable, lottieComposition,
                            activity, requestReference, documentViewModel, sheetText, context, faceAuthPending,
                            hofValidateState, aadhaarNumber, selectedRelation), composer),
                    composer, 6, 3462, 3066)
            }
            gapComposer.p(false)
            gapComposer.b0(-656760059)
            // A failure also clears faceAuthPending. Dismissing this sheet runs the same
            // ActivityAction as the screen's own action, and the content offers a retry or a way
            // back.
            if (faceAuthResult == FaceAuthResult.FAILURE) {
                faceAuthPending.value = false
                val sheetState = ModalBottomSheetKt.g(true, null, composer, 6, 2)
                val properties = ModalBottomSheetProperties(false)
                val onDismiss = ActivityAction(activity, 1)
                ModalBottomSheetKt.a(onDismiss, null, sheetState, 0.0f, false, null, 0L, 0L, 0.0f, 0L, null, null,
                    properties,
                    ComposableLambdaKt.b(1793157964,
                        `HOFFlowActivity$HofFamilyMemberDetailsScreen$5$1$18`(activity, activityAction), composer),
                    composer, 0, 3462, 3066)
            }
            gapComposer.p(false)
            gapComposer.p(true)
        }
    }
}

/**
 * The relation field of the family member details: picking a relation validates the head of
 * family for the Aadhaar number entered above it (SSUPVALIDATEHOFDETAILS).
 */
internal class `HOFFlowActivity$HofFamilyMemberDetailsScreen$5$1$4`(
    val selectedRelation: MutableState<*>,
    val relationMenuExpanded: MutableState<Boolean>,
    val aadhaarNumber: MutableState<String>,
    val aadhaarError: MutableState<String?>,
    val viewModel: AadhaarDetailsUpdateViewModel,
    val requestReference: String?,
    val relations: List<*>,
) : Function3<ExposedDropdownMenuBoxScope, Composer, Int, Unit> {

    /**
     * The star-projected state and list are cast to their typed forms; because of erasure these
     * casts do not check element types at runtime. A null reference is passed as "".
     */
    override fun invoke(scope: ExposedDropdownMenuBoxScope, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        RelationDropdownLambda(selectedRelation as MutableState<FamilyRelation?>, relationMenuExpanded, aadhaarNumber,
            aadhaarError, viewModel, requestReference ?: "", relations as List<FamilyRelation>)(scope)
    }
}

/** The validated head of family: name and the mobile number the approval SMS goes to. */
internal class `HOFFlowActivity$HofFamilyMemberDetailsScreen$5$1$5`(
    val hofValidateState: MutableState<HofValidateState>,
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Reads the state again and draws nothing unless it is a Success. The caller composes this
        // card only in that case.
        val hof = hofValidateState.value as? HofValidateState.Success ?: return
        Column(modifier = Modifier.padding(16.dp)) {
            Text(stringResource(R.string.head_of_family_details), fontSize = 14.sp, fontWeight = FontWeight.Bold)
            Spacer(modifier = Modifier.height(8.dp))
            // Each line is the localized label, ": ", then the value from the back end.
            Text(stringResource(R.string.name) + ": " + hof.name, fontSize = 14.sp)
            Text(stringResource(R.string.mobile_number_of_hof) + ": " + hof.mobile, fontSize = 14.sp)
        }
    }
}

/** The back end would not validate this head of family; its reason is shown. */
internal class `HOFFlowActivity$HofFamilyMemberDetailsScreen$5$1$11`(
    val viewModel: AadhaarDetailsUpdateViewModel,
    val sheetVisible: MutableState<Boolean>,
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Reads the view model's flow directly rather than the screen's local copy. For
        // IncompleteAddress the sheet shows only the title, because the message is drawn only for
        // Error.
        val state = viewModel.hofValidateStateFlow.collectAsState().value
        Column(modifier = Modifier.padding(24.dp)) {
            Text(stringResource(R.string.unable_to_validate_hof_aadhaar), fontSize = 20.sp, fontWeight = FontWeight.Bold)
            Spacer(modifier = Modifier.height(12.dp))
            if (state is HofValidateState.Error) {
                Text(state.message, fontSize = 14.sp)
            }
            Spacer(modifier = Modifier.height(24.dp))
            // A new HofRetryAction is built on each tap, from the view model and this sheet's
            // visibility flag.
            Button(
                onClick = { HofRetryAction(viewModel, sheetVisible, 1).invoke() },
                modifier = Modifier.fillMaxWidth().height(52.dp),
                shape = RoundedCornerShape(12.dp)
            ) {
                `ComposableSingletons$HOFFlowActivityKt`.contentLambda11.invoke(this, GapComposer.current(), 0)
            }
        }
    }
}

/** The self-declaration: agreeing to it ticks the declaration and closes the sheet. */
internal class `HOFFlowActivity$HofFamilyMemberDetailsScreen$5$1$13`(
    val activity: HOFFlowActivity,
    val declarationAccepted: MutableState<Boolean>,
    val sheetVisible: MutableState<Boolean>,
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // The sheet body is drawn by HofFamilyMemberDetails13 with the activity and both states.
        HofFamilyMemberDetails13(activity, declarationAccepted, sheetVisible)
    }
}

/**
 * Face authentication passed: continuing sends the request with the validated head of family and
 * the chosen relation. The button waits while the request is being sent.
 */
internal class `HOFFlowActivity$HofFamilyMemberDetailsScreen$5$1$16`(
    val lottieAnimatable: LottieAnimatable,
    val lottieComposition: LottieCompositionResultImpl,
    val activity: HOFFlowActivity,
    val requestReference: String?,
    val documentViewModel: DocumentBasedViewModel,
    val sheetText: String?,
    val context: Context,
    val faceAuthPending: MutableState<Boolean>,
    val hofValidateState: MutableState<HofValidateState>,
    val aadhaarNumber: MutableState<String>,
    val selectedRelation: MutableState<*>,
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        val composition = lottieComposition.value
        // Keyed on the composition, so the animation starts once it has loaded and restarts if a
        // different composition arrives.
        LaunchedEffect(composition) {
            lottieAnimatable.animate(composition)
        }
        // Null reference and sheet text become "". The rest is passed on unchanged so the success
        // sheet can send the request through the activity.
        HofFamilyMemberDetails16(lottieAnimatable, lottieComposition, activity, requestReference ?: "", documentViewModel,
            sheetText ?: "", context, faceAuthPending, hofValidateState, aadhaarNumber, selectedRelation)
    }
}

/** Face authentication failed: try again, or go back to the details. */
internal class `HOFFlowActivity$HofFamilyMemberDetailsScreen$5$1$18`(
    val activity: HOFFlowActivity,
    val activityAction: ActivityAction,
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // The sheet body is drawn by HofFamilyMemberDetails18 with the activity and the action
        // given by the details screen.
        HofFamilyMemberDetails18(activity, activityAction)
    }
}
