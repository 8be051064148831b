/*
 * Runs the head of family's side of a family member's request as three navigation destinations
 * that share one NavController and one AadhaarDetailsUpdateViewModel, so what the SRN screen
 * fetches is what the request screen reads. HofReceiverScreen keeps the typed SRN, checks it
 * locally and hands it to SrnValidationEffect. It moves on through HandleViewRequestNavigation
 * when a request arrives on hofRequestUiStateFlow. ViewRequestScreen renders that same request,
 * collects hofApproveStateFlow, and turns its states into onSuccess or a message dialog. The
 * overloads taking a Composer and changed drop both and delegate, and the three Function4 classes
 * call the same routes the NavHost builder does.
 */
@file:JvmName("HofReceiverActivityKt")

package `in`.gov.valberio.pehchaan.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.`in`.gov.valberio.pehchaan.model.HofRequestUiModel

/**
 * The head of family's side of an address update through the head of family: enter the SRN the
 * family member shared (SSUPHOFFETCHSRNHISTORY), read the request, then approve it after the
 * self-declaration or decline it (SSUPHOFAPPROVE), and see the result. [uid] is the head of
 * family's own Aadhaar number; [onClose] leaves the flow.
 */
@Composable
fun HofNavHost(uid: String, onClose: () -> Unit) {
    val navController = rememberNavController()
    // Obtained once, above the NavHost, and passed to every destination, so all three screens work
    // on one instance and its flows.
    val viewModel: AadhaarDetailsUpdateViewModel = viewModel()
    // The routes declared here are the strings any navigate call on navController must use;
    // enter_srn is shown first.
    NavHost(navController = navController, startDestination = "enter_srn") {
        composable("enter_srn") {
            // enter_srn receives uid and onClose, view_request receives the controller and uid,
            // and hof_result receives only the view model.
            ViewRequestRoute(viewModel, uid, onClose, navController)
        }
        composable("view_request") {
            HofRequestRoute(viewModel, navController, uid)
        }
        composable("hof_result") {
            HofResultRoute(viewModel)
        }
    }
}

/**
 * Drops composer and changed and wraps the raw Function0 in a Kotlin lambda.
 */
@Composable
fun HofNavHost(uid: String, onClose: Function0<*>, composer: Composer, changed: Int) =
    HofNavHost(uid) { onClose.invoke() }

/** The flow's title with the way back. */
@Composable
fun HofTopBar(onBack: () -> Unit) = FamilyMemberRequestTitle(onBack)

fun HofTopBar(onBack: Function0<*>, composer: Composer, changed: Int) = HofTopBar { onBack.invoke() }

/** One request waiting for the head of family; choosing it hands it to [onSelect]. */
@Composable
fun HofRequestItem(request: HofRequestUiModel, selected: Boolean, onSelect: (HofRequestUiModel) -> Unit) {
    // The whole row and the radio button both call onSelect with this request, so either tap
    // selects it; whether it shows as selected comes from the caller.
    Row(modifier = Modifier.fillMaxWidth().clickable { onSelect(request) }.padding(vertical = 8.dp)) {
        RadioButton(selected = selected, onClick = { onSelect(request) })
        Column {
            Text(request.requesterName, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            Text("SRN " + request.urn + " · " + request.hofRelationship, fontSize = 13.sp)
            Text(stringResource(R.string.expires_in_days) + ": " + request.expiryDays, fontSize = 13.sp)
        }
    }
}

/**
 * The cast is unchecked, so nothing here verifies that onSelect takes a HofRequestUiModel;
 * composer and changed are dropped.
 */
@Suppress("UNCHECKED_CAST")
fun HofRequestItem(request: HofRequestUiModel, selected: Boolean, onSelect: Function1<*, *>, composer: Composer, changed: Int) =
    HofRequestItem(request, selected) { (onSelect as Function1<HofRequestUiModel, Any?>).invoke(it) }

/**
 * Passes approved on as isApproved to HofResultScreen and ignores composer and changed.
 */
@Composable
fun ReceiverStatusContent(approved: Boolean, requesterName: String, onFinish: ActivityFinisher, composer: Composer, changed: Int) =
    HofResultScreen(approved, requesterName, onFinish)

/**
 * The SRN the family member shared: checked with the back end once it has 14 digits; continuing
 * fetches the request, and [onViewRequest] runs once it has arrived. [requestId] is the head of
 * family's Aadhaar number.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HofReceiverScreen(
    viewModel: AadhaarDetailsUpdateViewModel,
    requestId: String,
    navigationAction: () -> Unit,
    onViewRequest: () -> Unit,
) {
    val srnText = remember { mutableStateOf("") }
    val showInfoDialog = remember { mutableStateOf(false) }
    // A local copy of each value from hofRequestUiStateFlow, read by HandleViewRequestNavigation;
    // null means no request yet.
    val requestState = remember { mutableStateOf<HofRequestUiModel?>(null) }
    // Holds the latest ShowDialog event; null hides the dialog.
    var dialog by remember { mutableStateOf<UiErrorEvent.ShowDialog?>(null) }
    val validation by viewModel.srnValidationStateFlow.collectAsState()
    val validationState = remember { mutableStateOf<AadhaarDetailsUpdateViewModel.SrnValidationState>(AadhaarDetailsUpdateViewModel.SrnValidationState.Idle) }
    // Reassigned on every recomposition, so the copy handed to the children matches the collected
    // flow value.
    validationState.value = validation

    // Only a request fetched from this screen opens the next one, not one left from before.
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) runs once each time this screen enters composition, so the reset
        // happens on every visit and before the collector below starts copying emissions.
        viewModel.hofRequestUiState.value = null
        viewModel.hofRequestUiStateFlow.collect { requestState.value = it }
    }
    LaunchedEffect(Unit) {
        // Only ShowDialog events are kept; other event types are ignored, and a newer dialog
        // replaces one still shown.
        viewModel.uiErrorEventsFlow.collect { event ->
            if (event is UiErrorEvent.ShowDialog) dialog = event
        }
    }

    val srn = srnText.value
    // Needs exactly 14 characters, all digits: 13 digits, or 14 characters that include a space,
    // give false.
    val isSrnValid = srn.length == 14 && srn.all { it.isDigit() }
    // Called on every composition with the current SRN, its local validity and the head of
    // family's number.
    SrnValidationEffect(isSrnValid, viewModel, srn, requestId)
    HandleViewRequestNavigation(onViewRequest, requestState)

    // The button's first argument is true only when the local check and the view model's Valid
    // state agree. A Valid state left from an earlier SRN does not help once the current text has
    // only 13 digits.
    Scaffold(
        topBar = { FamilyMemberRequestTitle(navigationAction) },
        bottomBar = {
            ContinueToViewRequestButton(
                isSrnValid && validation is AadhaarDetailsUpdateViewModel.SrnValidationState.Valid,
                validationState, viewModel, srn, requestId
            )
        }
    ) { padding ->
        HofReceiverScreenContent(srn.isNotEmpty(), srn.length == 14, isSrnValid, showInfoDialog, srnText, viewModel, validationState)
            .invoke(padding, GapComposer.current(), 0)
    }

    // Both the sheet's own dismissal and the close action passed into its content clear
    // showInfoDialog.
    if (showInfoDialog.value) {
        ModalBottomSheet(onDismissRequest = { showInfoDialog.value = false }) {
            HofReceiverActivityKtWhatIsSrnBottomSheet1 { showInfoDialog.value = false }.invoke(this)
        }
    }
    // OK and a tap outside both clear dialog; the next ShowDialog event shows it again.
    dialog?.let { shown ->
        AlertDialog(
            onDismissRequest = { dialog = null },
            confirmButton = {
                TextButton(onClick = { dialog = null }) {
                    `ComposableSingletons$HofReceiverActivityKt`.okButtonLambda.invoke(this, GapComposer.current(), 0)
                }
            },
            title = { Text(shown.title) },
            text = { Text(shown.message) }
        )
    }
}

/**
 * The request [model] fetched: who asks for which address; the head of family accepts the
 * declaration, then approves through the self-declaration sheet or declines. Actions are offered
 * only while the request has days left and waits for an answer; [onSuccess] follows an answer.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ViewRequestScreen(
    model: AadhaarDetailsUpdateViewModel,
    onBack: () -> Unit,
    onApprove: () -> Unit,
    onReject: () -> Unit,
    onSuccess: () -> Unit,
) {
    // Null until a request has been fetched; see the early return below.
    val request by model.hofRequestUiStateFlow.collectAsState()
    val approve by model.hofApproveStateFlow.collectAsState()
    // A mirror of approve for ViewRequestSuccessEffect, updated on every recomposition.
    val approveState = remember { mutableStateOf<HofApproveState>(HofApproveState.Idle) }
    approveState.value = approve
    // Whether the declaration checkbox is ticked; kept here and passed into the actions column.
    val checkedState = remember { mutableStateOf(false) }
    val confirmDialogState = remember { mutableStateOf(false) }
    val declineDialogState = remember { mutableStateOf(false) }
    var dialog by remember { mutableStateOf<String?>(null) }

    // Keyed on approve, so the effect reruns on each new state. Success and Error are data
    // classes, so an equal value does not restart it, while every new AlreadyActionTaken instance
    // counts as a new key.
    LaunchedEffect(approve) {
        // The success effect runs first with the mirrored state, then the when below picks a
        // message.
        ViewRequestSuccessEffect(onSuccess, approveState).invoke()
        // AlreadyActionTaken shows a fixed English text and Error shows its msg; Idle, Loading and
        // Success leave dialog as it is.
        when (val state = approve) {
            is HofApproveState.AlreadyActionTaken -> dialog = "You have already acted on this request."
            is HofApproveState.Error -> dialog = state.msg
            else -> Unit
        }
    }

    // Returns before anything is drawn while no request is loaded, including the dialogs below;
    // the LaunchedEffect above is already registered, so answer states are still handled.
    val shown = request ?: return
    // Actions need days left and no call in flight: expiryDays 0 gives false, and expiryDays 3
    // during Loading also gives false until the call settles.
    val showActions = shown.expiryDays > 0 && approve !is HofApproveState.Loading
    Scaffold(topBar = { ViewRequestBackLabel(onBack).TopAppBarTitle() }) { padding ->
        ViewRequestActionsColumn(shown, checkedState, showActions, confirmDialogState, declineDialogState).Content(padding)
    }

    // Agreeing closes the sheet first and then calls onApprove; dismissing only closes it.
    if (confirmDialogState.value) {
        SelfDeclarationBottomSheet(
            shown.requesterName,
            onAgree = {
                confirmDialogState.value = false
                onApprove()
            },
            onDismiss = { confirmDialogState.value = false }
        )
    }
    // Decline closes the dialog before onReject runs; Cancel and a tap outside only close it.
    if (declineDialogState.value) {
        AlertDialog(
            onDismissRequest = { declineDialogState.value = false },
            confirmButton = {
                TextButton(onClick = {
                    declineDialogState.value = false
                    onReject()
                }) {
                    `ComposableSingletons$HofReceiverActivityKt`.declineButtonLambda.invoke(this, GapComposer.current(), 0)
                }
            },
            dismissButton = {
                TextButton(onClick = { declineDialogState.value = false }) {
                    `ComposableSingletons$HofReceiverActivityKt`.cancelButtonLambda.invoke(this, GapComposer.current(), 0)
                }
            },
            title = { Text(stringResource(R.string.decline)) },
            text = { Text(shown.requesterName + " " + stringResource(R.string.is_requesting_to_use_your_address_in_their_aadhaar_card)) }
        )
    }
    // The message dialog for AlreadyActionTaken and Error has no title, and OK or a tap outside
    // clears it.
    dialog?.let { message ->
        AlertDialog(
            onDismissRequest = { dialog = null },
            confirmButton = {
                TextButton(onClick = { dialog = null }) {
                    `ComposableSingletons$HofReceiverActivityKt`.okButtonLambda.invoke(this, GapComposer.current(), 0)
                }
            },
            text = { Text(message) }
        )
    }
}

/** The request's card and the declaration the head of family accepts before approving. */
@Composable
fun RequestContent(request: HofRequestUiModel, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Text(request.requesterName, fontSize = 20.sp, fontWeight = FontWeight.Bold)
    Text("SRN " + request.urn + " · " + request.hofRelationship, fontSize = 13.sp)
    Spacer(modifier = Modifier.height(12.dp))
    Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(12.dp)) {
        with(RequestContentColumn(request)) { Content() }
    }
    Text(
        stringResource(R.string.expires_in_days) + ": " + request.expiryDays,
        color = Color(0xFFD32F2F),
        fontSize = 13.sp,
        modifier = Modifier.padding(top = 8.dp)
    )
    Spacer(modifier = Modifier.height(12.dp))
    Row(modifier = Modifier.fillMaxWidth()) {
        // The checkbox and the long text both toggle the same value; tapping the text sends
        // !checked, so false becomes true.
        Checkbox(checked = checked, onCheckedChange = onCheckedChange)
        Text(
            stringResource(R.string.i_acknowledge_that_upon_successful_update_my_aadhaar_address_will_include_the_prefix_care_of_c_o_followed_by_the_name_of_the_respective_family_member),
            fontSize = 14.sp,
            modifier = Modifier.padding(top = 12.dp).clickable { onCheckedChange(!checked) }
        )
    }
}

/** The address asked for, in the local language when there is one and in English. */
@Composable
fun AddressPreviewCard(addressLocal: String, addressEnglish: String) {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        // The local address is shown only when it is not blank and differs from the English one:
        // equal texts appear once, and a blank local text leaves only English.
        if (addressLocal.isNotBlank() && addressLocal != addressEnglish) {
            Text(addressLocal, fontSize = 14.sp)
            Spacer(modifier = Modifier.height(8.dp))
        }
        Text(addressEnglish, fontSize = 14.sp)
    }
}

fun AddressPreviewCard(addressLocal: String, addressEnglish: String, composer: Composer, changed: Int) =
    AddressPreviewCard(addressLocal, addressEnglish)

/** The head of family's declaration before approving; agreeing sends the approval. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelfDeclarationBottomSheet(holderName: String, onAgree: () -> Unit, onDismiss: () -> Unit) {
    ModalBottomSheet(onDismissRequest = onDismiss) {
        // The column receives all three arguments; the sheet's own dismissal calls onDismiss.
        with(SelfDeclarationSheetColumn(holderName, onAgree, onDismiss)) { Content() }
    }
}

@Composable
fun SelfDeclarationBottomSheet(holderName: String, onAgree: Function0<*>, onDismiss: Function0<*>, composer: Composer, changed: Int) =
    SelfDeclarationBottomSheet(holderName, { onAgree.invoke() }, { onDismiss.invoke() })

/** The outcome of the head of family's answer to [requesterName]'s request; [onFinish] closes the flow. */
@Composable
fun HofResultScreen(isApproved: Boolean, requesterName: String, onFinish: ActivityFinisher) {
    // The title and the declined message are English literals, while the approved message comes
    // from resources; the icon follows isApproved in the same way.
    val title = if (isApproved) "Request approved" else "Request declined"
    val message =
        if (isApproved) stringResource(R.string.uidai_will_review_the_approved_request_your_address_will_be_updated)
        else "You declined the address update request of $requesterName."
    // Only the bottom bar's button receives onFinish.
    Scaffold(bottomBar = { HofResultButtonContent(onFinish).invoke(GapComposer.current(), 0) }) { padding ->
        HofResultTextContent(title, message, if (isApproved) R.drawable.ic_journey_successful else R.drawable.ic_journey_fail)
            .invoke(padding, GapComposer.current(), 0)
    }
}

/** The enter_srn destination of [HofNavHost] as a graph builder outside Kotlin declares it. */
internal class `HofReceiverActivityKt$HofNavHost$3$1`(
    private val viewModel: AadhaarDetailsUpdateViewModel,
    private val uid: String,
    private val onClose: Function0<*>,
    private val navController: NavHostController,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    /**
     * Ignores the animation scope, back stack entry, composer and changed, and wraps onClose in a
     * Kotlin lambda; the other two classes follow the same pattern.
     */
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) =
        ViewRequestRoute(viewModel, uid, { onClose.invoke() }, navController)
}

/** The view_request destination of [HofNavHost]. */
internal class `HofReceiverActivityKt$HofNavHost$3$2`(
    private val viewModel: AadhaarDetailsUpdateViewModel,
    private val navController: NavHostController,
    private val uid: String,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) =
        HofRequestRoute(viewModel, navController, uid)
}

/** The hof_result destination of [HofNavHost]. */
internal class `HofReceiverActivityKt$HofNavHost$3$3`(
    private val viewModel: AadhaarDetailsUpdateViewModel,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) =
        HofResultRoute(viewModel)
}
