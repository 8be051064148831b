/*
 * Builds the Compose screens of the Aadhaar detail-update flow and the activity that hosts them.
 * UpdateFlowActivity reads the flow type and member details from its intent. UpdateFlowRoot uses
 * the flow type to pick a start route, then hands both view models to HomeNavGraph. Each process
 * screen collects a state flow from AadhaarDetailsUpdateViewModel, shows a loading overlay while
 * that flow holds ApiState.Fetching, and reacts to each new value in a LaunchedEffect. When the
 * view model emits a pending authentication, the activity opens
 * PerformAdditionalAuthenticationActivity. On a successful result it sends the matching request
 * again with the returned captures.
 */
package `in`.gov.valberio.pehchaan.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.valberio.andromeda.v1.common.Apicommon
import `in`.gov.valberio.pehchaan.BaseActivity
import `in`.gov.valberio.pehchaan.network.PendingAuth
import `in`.gov.valberio.pehchaan.onboarding.LocaleHelper
import `in`.gov.valberio.pehchaan.registration.PerformAdditionalAuthenticationActivity
import kotlinx.coroutines.launch

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController

import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.network.ApiState
import `in`.gov.valberio.pehchaan.registration.drawGradientBar
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors

import java.time.LocalTime
import java.time.format.DateTimeFormatter

/**
 * Screen for the head-of-family address update. It watches hofAddressUpdateStateFlow, and its OTP
 * sheet flag is shared with the continue button in the bottom bar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AddressUpdateFamilyOverviewScreen(
    isLoading: Boolean,
    memberUrn: String,
    viewModel: AadhaarDetailsUpdateViewModel,
    onUrnReceived: (String) -> Unit,
    addressUpdateState: NavigationAction,
) {
    // With an initial value of null, the first composition sees null before the flow delivers
    // anything, so the Fetching check and the effect must both accept null.
    val addressUpdateStateFlowInstance = viewModel.hofAddressUpdateStateFlow.collectAsState(initial = null)
    // Held as a MutableState object as well as a delegate, so the bottom bar receives the same
    // state instance that drives MobileVerificationSheet's visibility.
    val otpSheet = remember { mutableStateOf(false) }
    var showMobileOtpSheet by otpSheet
    var showPaymentsSheet by remember { mutableStateOf(false) }

    // skipPartiallyExpanded = true makes the payment sheet open straight to its fully expanded
    // height.
    val paymentSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    val context = LocalContext.current

    // True only while the flow holds exactly ApiState.Fetching; null or any other state hides the
    // overlay.
    val isFetchingFamilyDetail =
        addressUpdateStateFlowInstance.value == ApiState.Fetching

    // Keyed on the collected value, so the effect restarts each time a different state arrives,
    // and any previous run is cancelled first.
    LaunchedEffect(addressUpdateStateFlowInstance.value) {
        addressUpdateEffect(
            context,
            onUrnReceived,
            addressUpdateStateFlowInstance
        )
    }

    // Remembering the lambda keeps one instance across recompositions instead of passing a new
    // onDismiss on every pass.
    val onDismiss = remember { { showMobileOtpSheet = false } }
    // The verify callback is bound to memberUrn. No updateType is passed here, unlike the email
    // and mobile screens. setState lets the callback change the sheet flag.
    val onChangeOtp = addressUpdateSheetAction(
        viewModel = viewModel,
        urn = memberUrn,
        setState = { showMobileOtpSheet = it }
    )

    MobileVerificationSheet(
        visible = showMobileOtpSheet,
        onDismiss = onDismiss,
        onVerify = onChangeOtp, composer = GapComposer.current(), changedFlags = 0
    )

    // The bottom bar receives isLoading || isFetchingFamilyDetail, so either the caller's loading
    // flag or this screen's own fetch marks it busy.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { AddressUpdateTitleBar(addressUpdateState) },
        bottomBar = { AddressUpdateContinueButton(isLoading || isFetchingFamilyDetail, false, viewModel, memberUrn, otpSheet) },
        containerColor = AadhaarColors.screenBackground,
        content = addressUpdateContent(
            isLoading,
            setPaymentsSheet = { showPaymentsSheet = it }
        )
    )

    // The sheet is composed only while the flag is true. Both the dismiss request and the sheet
    // body clear the flag through the same setter.
    if (showPaymentsSheet) {
        ModalBottomSheet(
            onDismissRequest = remember { { showPaymentsSheet = false } },
            sheetState = paymentSheetState,
            shape = RoundedCornerShape(
                topStart = 30.dp,
                topEnd = 30.dp
            ),
            content = addressUpdateSheetBody(setState = { showPaymentsSheet = it })
        )
    }
    // Placed after the Scaffold, so it is composed over the screen content while the family detail
    // fetch is running.
    LoadingOverlay(isFetchingFamilyDetail, GapComposer.current(), 0)
}

/**
 * Static explainer card with a gradient bar, a heading, a short note, three numbered steps and a
 * button. onClick is wired only to the "Got it" button.
 */
@Composable
fun HowToApproveRequestsScreen(
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
    ) {
        // The bar spans the full width above the padded column, so it runs edge to edge.
        drawGradientBar(
            modifier = Modifier.fillMaxWidth()
        )

        Column(
            modifier = Modifier
                .padding(24.dp)
        ) {
            Text(
                text = stringResource(R.string.how_to_approve_requests),
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold
            )

            Spacer(modifier = Modifier.height(4.dp))

            Text(
                text = stringResource(R.string.the_family_member_should),
                fontSize = 14.sp,
                color = Color(0xFF23313C)
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Shows the three numbered approval steps with their connector lines.
            UpdateStepsList()

            Spacer(modifier = Modifier.height(24.dp))

            OutlinedButton(
                onClick = onClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                shape = RoundedCornerShape(8.dp),
                border = BorderStroke(1.dp, Color(0xFF083459)),
                colors = ButtonDefaults.outlinedButtonColors(
                    contentColor = Color(0xFF083459)
                ),
                content = { Text(text = stringResource(R.string.got_it)) }
            )
        }
    }
}

/**
 * Email variant of the update process screen. memberUrn feeds the status content. The OTP
 * verification is bound to emailUpdateUrn with UpdateType.EMAIL_ONLY.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EmailUpdateProcessScreen(
    memberUrn: String,
    emailUpdateUrn: String,
    familyHeadMobile: String,
    message: String,
    isEmailVerified: Boolean,
    onNextAction: () -> Unit,
    viewModel: AadhaarDetailsUpdateViewModel,
    resultHandler: NavigateToUpdateLambda
) {
    val context = LocalContext.current
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val otpSheet = remember { mutableStateOf(false) }
    var showMobileOtpSheet by otpSheet

    // Reads the same srnFetchStateFlow as the mobile screen, so either screen reacts to an SRN
    // fetch started through this view model.
    val emailUpdateStateFlowInstance = viewModel.srnFetchStateFlow.collectAsState(initial = null)

    val isFetchingFamilyDetail =
        emailUpdateStateFlowInstance.value == ApiState.Fetching

    LaunchedEffect(emailUpdateStateFlowInstance.value) {
        emailUpdateEffect(
            context,
            resultHandler,
            emailUpdateStateFlowInstance
        )
    }

    val onDismiss = remember { { showMobileOtpSheet = false } }
    // Unlike the address screen, this passes an explicit updateType so verification targets the
    // email update.
    val onChangeOtp = addressUpdateSheetAction(
        viewModel = viewModel,
        urn = emailUpdateUrn,
        setState = { showMobileOtpSheet = it }, updateType = UpdateType.EMAIL_ONLY
    )

    MobileVerificationSheet(
        visible = showMobileOtpSheet,
        onDismiss = onDismiss,
        onVerify = onChangeOtp, composer = GapComposer.current(), changedFlags = 0
    )

    // The bottom bar builder gets the otpSheet state object itself, which lets it open the
    // verification sheet that this screen renders.
    Scaffold(
        topBar = emailUpdateTopBar(onNextAction),
        bottomBar = emailUpdateBody(
            value = isEmailVerified,
            viewModel = viewModel,
            emailUpdateUrn = emailUpdateUrn,
            showMobileOtpSheet = otpSheet
        ),
        containerColor = AadhaarColors.screenBackground,
        content = emailUpdateStatus(isEmailVerified, memberUrn)
    )

    LoadingOverlay(isFetchingFamilyDetail, GapComposer.current(), 0)
}

/**
 * Mobile variant of the update process screen. Its structure matches the email screen, but
 * verification is bound to mobileNumber with UpdateType.MOBILE_ONLY.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MobileUpdateProcessScreen(
    memberUrn: String,
    mobileNumber: String,
    isEnabled: Boolean,
    onClick: () -> Unit,
    viewModel: AadhaarDetailsUpdateViewModel,
    resultHandler: NavigateToUpdateLambda
) {

    val otpSheet = remember { mutableStateOf(false) }
    var showMobileOtpSheet by otpSheet

    val context = LocalContext.current
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    val mobileUpdateStateFlowInstance =
        viewModel.srnFetchStateFlow.collectAsState(initial = null)

    val isFetchingFamilyDetail =
        mobileUpdateStateFlowInstance.value == ApiState.Fetching

    LaunchedEffect(mobileUpdateStateFlowInstance.value) {
        mobileUpdateEffect(
            context,
            resultHandler,
            mobileUpdateStateFlowInstance
        )
    }

    val onDismiss = remember { { showMobileOtpSheet = false } }
    // mobileNumber is passed as the urn, so the verification call uses the number shown on this
    // screen.
    val onChangeOtp = addressUpdateSheetAction(
        viewModel = viewModel,
        urn = mobileNumber,
        setState = { showMobileOtpSheet = it }, updateType = UpdateType.MOBILE_ONLY
    )

    MobileVerificationSheet(
        visible = showMobileOtpSheet,
        onDismiss = onDismiss,
        onVerify = onChangeOtp, composer = GapComposer.current(), changedFlags = 0
    )

    // isEnabled is passed to both the bottom bar and the status content, so one flag drives the
    // button and the status display.
    Scaffold(
        topBar = mobileUpdateTopBar(onClick),
        bottomBar = mobileUpdateBody(
            isEnabled,
            viewModel,
            mobileNumber,
            showMobileOtpSheet = otpSheet
        ),
        containerColor = AadhaarColors.screenBackground,
        content = mobileUpdateStatus(isEnabled, memberUrn)
    )
    LoadingOverlay(isFetchingFamilyDetail, GapComposer.current(), 0)
}

/**
 * A titled badge in a rounded, coloured box with a grey subtitle line underneath. Long titles wrap
 * to at most three lines and then end in an ellipsis.
 */
@Composable
fun InfoBadge(
    title: String,
    subtitle: String,
    bgColor: Color
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.fillMaxWidth()
    ) {
        // heightIn comes after the padding, so the 64dp minimum applies inside the 12dp vertical
        // padding. The box is therefore at least 64 + 12 + 12 = 88dp tall.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(bgColor, RoundedCornerShape(12.dp))
                .padding(horizontal = 14.dp, vertical = 12.dp)
                .heightIn(min = 64.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = title,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                maxLines = 3,
                overflow = TextOverflow.Ellipsis,
                softWrap = true,
                textAlign = TextAlign.Center
            )
        }
        Spacer(modifier = Modifier.height(6.dp))
        Text(subtitle, fontSize = 13.sp, color = Color(0xFF6E6C69))
    }
}

/**
 * Selectable payment choice. Tapping anywhere on the card and tapping the radio button both call
 * onSelect. A selected card is raised to 4dp elevation; an unselected one stays at 1dp.
 */
@Composable
fun PaymentOptionCard(
    label: String,
    icon: Int,
    isSelected: Boolean,
    onSelect: () -> Unit
) {
    val bgColor = Color(0xFF0A2A43)

    Card(
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onSelect() },
        elevation = CardDefaults.cardElevation(defaultElevation = if (isSelected) 4.dp else 1.dp)
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // label is used only as the image's contentDescription; it is not drawn as text.
            Image(
                painter = painterResource(id = icon),
                contentDescription = label,
                modifier = Modifier.size(110.dp).clip(RoundedCornerShape(8.dp))
            )

            // The weighted spacer takes up the remaining row width, which pushes the radio button
            // to the trailing edge.
            Spacer(Modifier.weight(1f))
            RadioButton(
                selected = isSelected,
                onClick = onSelect,
                colors = RadioButtonDefaults.colors(
                    selectedColor = bgColor
                )
            )
        }
    }
}

/**
 * Card showing the update type and a timestamped status badge. The heading is the enum constant's
 * name as written, for example "EMAIL_ONLY", not a localized string.
 */
@Composable
fun ProcessStepsSection(
    updateType: UpdateType,
    isApprovalRequested: Boolean
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color.White
        )
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                text = updateType.name,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )
            Spacer(modifier = Modifier.height(24.dp))
            // false shows "Moved to Pending Approvals" and true shows "Sent for approval". Both
            // read formatCurrentTime() during composition, so the time shown changes whenever the
            // card recomposes.
            if (isApprovalRequested.not()) {
                InfoBadge(
                    title = "Moved to Pending Approvals",
                    subtitle = formatCurrentTime(),
                    bgColor = Color(0xFFE6ECF3)
                )
            } else {
                InfoBadge(
                    title = "Sent for approval",
                    subtitle = formatCurrentTime(),
                    bgColor = Color(0xFFE6ECF3)
                )
            }
        }
    }
}

/**
 * One numbered step: a 28dp circle with the number, then the text. A null lineHeight draws no
 * connector, which is how the last step ends the chain.
 */
@Composable
fun StepItem(
    number: String,
    text: String,
    lineHeight: Dp?,
    lineColor: Color
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 20.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(
                modifier = Modifier
                    .size(28.dp)
                    .background(Color(0xFFE6ECF3), CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = number,
                    fontSize = 14.sp,
                    color = Color(0xFF23313C),
                    fontWeight = FontWeight.SemiBold
                )
            }
            Spacer(modifier = Modifier.width(12.dp))
            Text(text, fontSize = 14.sp, color = Color(0xFF23313C), lineHeight = 20.sp)
        }
        // Vertical connector running from the number circle down to the next step
        if (lineHeight != null)
            // offset moves the line only where it is drawn, not its layout. It starts at y = 28dp,
            // the bottom of the circle, and extends lineHeight down without making the Box any
            // taller.
            Box(
                modifier = Modifier
                    .width(2.dp)
                    .height(lineHeight)
                    .offset(x = 13.5.dp, y = 28.dp)
                    .background(lineColor)
            )
    }
}

/**
 * Three steps whose connectors are 40dp and 90dp long. The third step passes null, so no line is
 * drawn below it.
 */
@Composable
fun UpdateStepsList() {
    val lineColor = Color(0xFFD6DEE8)
    Column {
        StepItem("1", stringResource(R.string.receive_the_service_request_number_srn_via_message), 40.dp, lineColor)
        StepItem(
            number = "2",
            text = stringResource(R.string.enter_the_srn_in_family_member_requests_section_aadhaar_app_services_tab_family_member_requests_enter_srn),
            lineHeight = 90.dp,
            lineColor = lineColor
        )
        StepItem("3", stringResource(R.string.approve_the_request_within_30_days), null, lineColor)
    }
}

/**
 * Entry composable for the flow. It runs a one-time setup effect, maps the update type to a start
 * route, and builds the navigation host from HomeNavGraph.
 */
@Composable
fun UpdateFlowRoot(
    updateType: String,
    mobile: String,
    familyHeadName: String,
    email: String,
    oldEmail: String,
    serviceRequestId: String,
    addressUpdateViewModel: DocumentBasedViewModel,
    isUpdateFlow: Boolean,
    from: Boolean,
    aadhaarDetailsUpdateViewModel: AadhaarDetailsUpdateViewModel,
    onBack: CleanupAction
) {
    val navController = rememberNavController()
    val context: Context = LocalContext.current

    // Keyed on Unit, so the setup runs once when this composable enters composition and does not
    // run again when the arguments change.
    LaunchedEffect(Unit) {
        updateFlowRootEffect(
            aadhaarDetailsUpdateViewModel = aadhaarDetailsUpdateViewModel,
            context = context,
            onBack = onBack,
            mobile = mobile,
            email = email,
            familyHeadName = familyHeadName,
            from = from
        )
    }

    // For example, "email" starts at "email_update". Any unknown value, including the empty string
    // the activity uses when FLOW_TYPE is missing, falls back to "address_choice".
    val startDestination = when (updateType) {
        "address" -> "address_choice"
        "email" -> "email_update"
        "mobile" -> "mobile_update"
        else -> "address_choice"
    }

    // The list starts empty. Because it is remembered and passed to HomeNavGraph, every
    // destination shares the same state.
    val livePhotoRequired = remember { mutableStateOf(emptyList<String>()) }

    // startDestination must name one of the routes that the HomeNavGraph builder registers.
    NavHost(
        navController = navController,
        startDestination = startDestination,
        builder = HomeNavGraph(
            serviceRequestId,
            onBack,
            navController,
            addressUpdateViewModel,
            livePhotoRequired,
            oldEmail,
            mobile,
            familyHeadName,
            email,
            isUpdateFlow,
            aadhaarDetailsUpdateViewModel,
            context,
            from
        ) as NavGraphBuilder.() -> Unit
    )
}

/**
 * Formats the current local time on a 12-hour clock, using the default time zone and locale. For
 * example, 14:05 becomes "02:05 PM".
 */
fun formatCurrentTime(): String =
    LocalTime.now().format(DateTimeFormatter.ofPattern("hh:mm a"))

/**
 * Forwards to the overload without composer and changed. Those two parameters are not used.
 */
@Composable
fun AddressUpdateFamilyOverviewScreen(
    isLoading: Boolean,
    memberUrn: String,
    viewModel: AadhaarDetailsUpdateViewModel,
    onUrnReceived: (String) -> Unit,
    addressUpdateState: NavigationAction,
    composer: Composer,
    changed: Int
) = AddressUpdateFamilyOverviewScreen(isLoading, memberUrn, viewModel, onUrnReceived, addressUpdateState)

/**
 * Shows TitleBar with the update_aadhaar1 string. Its back action invokes onBack and ignores any
 * returned value. composer and changed are not used.
 */
@Composable
fun UpdateFlowTopBar(onBack: Function0<*>, composer: Composer, changed: Int) =
    unnamed.TitleBar(stringResource(R.string.update_aadhaar1), { onBack.invoke() })

/**
 * Forwards to the six-argument overload. composer and changed are not used.
 */
@Composable
fun MobileUpdateProcessScreen(
    memberUrn: String,
    mobileNumber: String,
    isEnabled: Boolean,
    onClick: () -> Unit,
    viewModel: AadhaarDetailsUpdateViewModel,
    resultHandler: NavigateToUpdateLambda,
    composer: Composer,
    changed: Int
) = MobileUpdateProcessScreen(memberUrn, mobileNumber, isEnabled, onClick, viewModel, resultHandler)

/**
 * Hosts UpdateFlowRoot for one update: FLOW_TYPE "mobile", "email" or "address". When the server
 * asks for additional authentication before creating the SRN, the authentication screen is
 * opened and the same request is sent again with its captures.
 */
class UpdateFlowActivity : BaseActivity() {

    // Both view models come from viewModels(), so they are scoped to this activity and outlive
    // configuration changes.
    val aadhaarDetailsUpdateViewModel: AadhaarDetailsUpdateViewModel by viewModels()
    val documentBasedViewModel: DocumentBasedViewModel by viewModels()

    // Kept as fields because onActivityResult needs them later to build the repeat request.
    private var uid: String = ""
    private var flowType: String = ""

    override fun attachBaseContext(newBase: Context) {
        // The locale is applied before super.attachBaseContext, so this activity's resources
        // resolve in that language. A null result falls back to "en".
        val selectedLanguage = com.google.android.gms.internal.mlkit_vision_face.a.h(newBase, "selected_language")
        super.attachBaseContext(LocaleHelper.setLocale(newBase, selectedLanguage ?: "en"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing string extra becomes "". A missing isMinor extra becomes false.
        flowType = intent.getStringExtra("FLOW_TYPE") ?: ""
        uid = intent.getStringExtra("UID") ?: ""
        val mobile = intent.getStringExtra("MOBILE") ?: ""
        val name = intent.getStringExtra("NAME") ?: ""
        val email = intent.getStringExtra("EMAIL") ?: ""
        val address = intent.getStringExtra("ADDRESS") ?: ""
        val isMinor = intent.getBooleanExtra("isMinor", false)
        // Created once, before setContent, and passed down to UpdateFlowRoot as onBack.
        val onBack = CleanupAction(this, 20)
        setContent {
            // The destinations of HomeNavGraph read these slots as uid, mobile, name and email.
            UpdateFlowRoot(
                updateType = flowType,
                mobile = uid,
                familyHeadName = mobile,
                email = name,
                oldEmail = email,
                serviceRequestId = address,
                addressUpdateViewModel = documentBasedViewModel,
                isUpdateFlow = false,
                from = isMinor,
                aadhaarDetailsUpdateViewModel = aadhaarDetailsUpdateViewModel,
                onBack = onBack
            )
        }
        // Three collectors run in lifecycleScope until the activity is destroyed. Each emission
        // from a pending-auth flow starts the authentication screen with the request code for that
        // flow.
        lifecycleScope.launch {
            aadhaarDetailsUpdateViewModel.srnPendingAuth.collect { authenticate(it, REQUEST_SRN) }
        }
        lifecycleScope.launch {
            aadhaarDetailsUpdateViewModel.addressUpdatePendingAuth.collect { authenticate(it, REQUEST_ADDRESS) }
        }
        lifecycleScope.launch {
            aadhaarDetailsUpdateViewModel.hofAddressUpdatePendingAuth.collect { authenticate(it, REQUEST_HOF) }
        }
    }

    // The PendingAuth goes to PerformAdditionalAuthenticationActivity under the key "extra". The
    // request code tells onActivityResult which request to send again.
    private fun authenticate(pendingAuth: PendingAuth, requestCode: Int) {
        startActivityForResult(
            Intent(this, PerformAdditionalAuthenticationActivity::class.java).putExtra("extra", pendingAuth),
            requestCode
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // If the result is cancelled or carries no data, nothing is sent again, and the flow stays
        // where it was.
        if (resultCode != RESULT_OK || data == null) {
            return
        }
        // If the result has no "authCaptureSequence" extra, captures is null and the request is
        // encoded without them.
        val captures = data.getByteArrayExtra("authCaptureSequence")?.let { Apicommon.AuthCaptureSequence.parseFrom(it) }
        val viewModel = aadhaarDetailsUpdateViewModel
        when (requestCode) {
            REQUEST_SRN -> {
                // For example, flowType "email" gives EMAIL_ONLY. Any other value, including
                // "mobile" and "address", gives MOBILE_ONLY.
                val type = if (flowType == "email") UpdateType.EMAIL_ONLY else UpdateType.MOBILE_ONLY
                viewModel.fetchSRN(AadhaarDetailsUpdateViewModel.encodeUpdateRequest(uid, type, captures))
            }
            // The address and head-of-family requests are rebuilt from uid and captures alone,
            // then sent to their own fetch methods.
            REQUEST_ADDRESS -> viewModel.fetchSRNForAddressUpdate(AadhaarDetailsUpdateViewModel.encodeAddressUpdateRequest(uid, captures))
            REQUEST_HOF -> viewModel.fetchSRNForHOFAddressUpdate(AadhaarDetailsUpdateViewModel.encodeHofUpdateRequest(uid, captures))
        }
    }

    // The three codes are distinct, so each authentication result goes back to the request that
    // triggered it.
    companion object {
        const val REQUEST_SRN = 1234
        const val REQUEST_ADDRESS = 1235
        const val REQUEST_HOF = 1236
    }
}
