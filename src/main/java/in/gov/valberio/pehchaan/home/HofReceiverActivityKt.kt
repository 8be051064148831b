@file:JvmName("HofReceiverActivityKt")

package `in`.gov.valberio.pehchaan.home

import android.app.Activity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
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
    val viewModel: AadhaarDetailsUpdateViewModel = viewModel()
    NavHost(navController = navController, startDestination = "enter_srn") {
        composable("enter_srn") {
            EnterSrnScreen(uid, viewModel, navController, onClose)
        }
        composable("view_request") {
            ViewRequestScreen(uid, viewModel, navController)
        }
        composable("hof_result") {
            HofResultScreen(viewModel, onClose)
        }
    }
}

fun HofNavHost(uid: String, onClose: Function0<*>, composer: Composer, changed: Int) =
    HofNavHost(uid) { onClose.invoke() }

/** The flow's title with the way back. */
@Composable
fun HofTopBar(onBack: () -> Unit) = HofTitle(stringResource(R.string.family_member_request), onBack)

fun HofTopBar(onBack: Function0<*>, composer: Composer, changed: Int) = HofTopBar { onBack.invoke() }

/** One request waiting for the head of family; choosing it hands it to [onSelect]. */
@Composable
fun HofRequestItem(request: HofRequestUiModel, selected: Boolean, onSelect: (HofRequestUiModel) -> Unit) {
    Row(modifier = Modifier.fillMaxWidth().clickable { onSelect(request) }.padding(vertical = 8.dp)) {
        RadioButton(selected = selected, onClick = { onSelect(request) })
        Column {
            Text(request.requesterName, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            Text("SRN " + request.urn + " · " + request.hofRelationship, fontSize = 13.sp)
            Text(stringResource(R.string.expires_in_days) + ": " + request.expiryDays, fontSize = 13.sp)
        }
    }
}

@Suppress("UNCHECKED_CAST")
fun HofRequestItem(request: HofRequestUiModel, selected: Boolean, onSelect: Function1<*, *>, composer: Composer, changed: Int) =
    HofRequestItem(request, selected) { (onSelect as Function1<HofRequestUiModel, Any?>).invoke(it) }

/** The outcome of the head of family's decision, with the way out of the flow. */
@Composable
fun ReceiverStatusContent(approved: Boolean, message: String, onClose: () -> Unit) {
    Column(modifier = Modifier.fillMaxSize().statusBarsPadding().padding(24.dp)) {
        Text(stringResource(R.string.family_member_request), fontSize = 22.sp, fontWeight = FontWeight.Bold)
        Spacer(modifier = Modifier.height(16.dp))
        Text(message, fontSize = 16.sp, color = if (approved) Color(0xFF2E7D32) else Color(0xFF23313C))
        Spacer(modifier = Modifier.height(32.dp))
        Button(onClick = onClose, modifier = Modifier.fillMaxWidth().height(52.dp), shape = RoundedCornerShape(12.dp)) {
            `ComposableSingletons$HofReceiverActivityKt`.okButtonLambda.invoke(this, GapComposer.current(), 0)
        }
    }
}

fun ReceiverStatusContent(approved: Boolean, message: String, onClose: Function0<*>, composer: Composer, changed: Int) =
    ReceiverStatusContent(approved, message) { onClose.invoke() }

@Composable
private fun HofTitle(title: String, onBack: () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth().statusBarsPadding()) {
        TextButton(onClick = onBack) {
            Text(stringResource(R.string.back))
        }
        Spacer(modifier = Modifier.width(8.dp))
        Text(title, fontSize = 20.sp, fontWeight = FontWeight.Bold, modifier = Modifier.padding(top = 12.dp))
    }
}

@Composable
internal fun EnterSrnScreen(
    uid: String,
    viewModel: AadhaarDetailsUpdateViewModel,
    navController: NavController,
    onClose: () -> Unit,
) {
    var srn by remember { mutableStateOf("") }
    var requested by remember { mutableStateOf(false) }
    var dialog by remember { mutableStateOf<UiErrorEvent.ShowDialog?>(null) }
    val request by viewModel.hofRequestUiStateFlow.collectAsState()

    LaunchedEffect(Unit) {
        viewModel.uiErrorEventsFlow.collect { event ->
            if (event is UiErrorEvent.ShowDialog) {
                requested = false
                dialog = event
            }
        }
    }
    // The request shown is the one fetched for the SRN entered here, not one left from before.
    LaunchedEffect(request, requested) {
        if (requested && request?.urn == srn) {
            requested = false
            navController.navigate("view_request")
        }
    }

    Column(modifier = Modifier.fillMaxSize().padding(24.dp)) {
        HofTopBar(onClose)
        Spacer(modifier = Modifier.height(24.dp))
        Text(stringResource(R.string.the_service_request_number_srn_is_a_14_digit_code), fontSize = 14.sp)
        Spacer(modifier = Modifier.height(12.dp))
        OutlinedTextField(
            value = srn,
            onValueChange = { text -> srn = text.filter { it.isDigit() }.take(14) },
            label = { Text("SRN") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true,
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(24.dp))
        Button(
            enabled = srn.length == 14 && !requested,
            onClick = {
                requested = true
                viewModel.fetchHofRequestDetails(srn, uid)
            },
            modifier = Modifier.fillMaxWidth().height(52.dp),
            shape = RoundedCornerShape(12.dp)
        ) {
            Text(stringResource(R.string.continue_to_view_request))
        }
    }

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

@Composable
internal fun ViewRequestScreen(uid: String, viewModel: AadhaarDetailsUpdateViewModel, navController: NavController) {
    val request by viewModel.hofRequestUiStateFlow.collectAsState()
    val approveState by viewModel.hofApproveStateFlow.collectAsState()
    var showDeclaration by remember { mutableStateOf(false) }

    LaunchedEffect(Unit) {
        viewModel.hofApproveState.value = HofApproveState.Idle
    }
    LaunchedEffect(approveState) {
        when (approveState) {
            is HofApproveState.Success, is HofApproveState.AlreadyActionTaken, is HofApproveState.Error ->
                navController.navigate("hof_result")
            else -> Unit
        }
    }

    val shown = request ?: return
    Column(modifier = Modifier.fillMaxSize().padding(24.dp).verticalScroll(rememberScrollState())) {
        HofTopBar { navController.popBackStack() }
        Spacer(modifier = Modifier.height(24.dp))
        RequestDetails(shown)
        Spacer(modifier = Modifier.height(32.dp))
        val deciding = approveState is HofApproveState.Loading
        Button(
            enabled = !deciding && shown.expiryDays > 0,
            onClick = { showDeclaration = true },
            modifier = Modifier.fillMaxWidth().height(52.dp),
            shape = RoundedCornerShape(12.dp)
        ) {
            `ComposableSingletons$HofReceiverActivityKt`.approveButtonLambda.invoke(this, GapComposer.current(), 0)
        }
        Spacer(modifier = Modifier.height(12.dp))
        OutlinedButton(
            enabled = !deciding && shown.expiryDays > 0,
            onClick = { viewModel.approveOrRejectHof(uid, shown.requestorUid, "REJECTED", shown.urn) },
            modifier = Modifier.fillMaxWidth().height(52.dp),
            shape = RoundedCornerShape(12.dp)
        ) {
            `ComposableSingletons$HofReceiverActivityKt`.declineButtonLambda.invoke(this, GapComposer.current(), 0)
        }
    }

    if (showDeclaration) {
        SelfDeclarationBottomSheet(
            srn = shown.urn,
            onAgree = {
                showDeclaration = false
                viewModel.approveOrRejectHof(uid, shown.requestorUid, "APPROVED", shown.urn)
            },
            onDismiss = { showDeclaration = false }
        )
    }
}

/** Who asks, as what relation, for which address, and how many of the 30 days are left. */
@Composable
private fun RequestDetails(request: HofRequestUiModel) {
    DetailRow("SRN", request.urn)
    DetailRow(stringResource(R.string.name), request.requesterName)
    DetailRow("Aadhaar", request.requestorUid)
    DetailRow("Relationship", request.hofRelationship)
    DetailRow("Status", request.status)
    Spacer(modifier = Modifier.height(12.dp))
    Text(request.addressEnglish, fontSize = 14.sp)
    Spacer(modifier = Modifier.height(12.dp))
    Text(stringResource(R.string.expires_in_days) + ": " + request.expiryDays, fontSize = 14.sp, fontWeight = FontWeight.Bold)
}

@Composable
private fun DetailRow(label: String, value: String) {
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Text(label, fontSize = 14.sp, fontWeight = FontWeight.Bold)
        Spacer(modifier = Modifier.width(8.dp))
        Text(value, fontSize = 14.sp)
    }
}

/**
 * The head of family's declaration before approving: agreeing sends the approval for [srn].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelfDeclarationBottomSheet(srn: String, onAgree: () -> Unit, onDismiss: () -> Unit) {
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(modifier = Modifier.fillMaxWidth().padding(24.dp)) {
            Text(stringResource(R.string.self_declaration), fontSize = 22.sp, fontWeight = FontWeight.Bold)
            Spacer(modifier = Modifier.height(8.dp))
            Text("SRN $srn", fontSize = 14.sp)
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                stringResource(R.string._1_i_hereby_confirm_that_the_aadhaar_number_holder_resides_with_me_at_the_address_recorded_in_my_aadhaar_i_give_my_consent_to_update_my_address_in_their_aadhaar_2_i_acknowledge_that_subject_to_successful_update_the_address_of_my_family_member_aadhaar_number_holder_shall_be_care_of_c_o_followed_by_my_name_and_address_in_my_aadhaar_3_i_hereby_confirm_that_the_information_submitted_is_true_and_correct_to_the_best_of_my_knowledge_and_belief_and_if_same_is_found_to_be_incorrect_action_as_per_law_including_deactivation_of_aadhaar_may_be_taken_against_me),
                fontSize = 14.sp
            )
            Spacer(modifier = Modifier.height(24.dp))
            Button(onClick = onAgree, modifier = Modifier.fillMaxWidth().height(52.dp), shape = RoundedCornerShape(12.dp)) {
                `ComposableSingletons$HofReceiverActivityKt`.agreeButtonLambda.invoke(this, GapComposer.current(), 0)
            }
            TextButton(onClick = onDismiss, modifier = Modifier.fillMaxWidth()) {
                `ComposableSingletons$HofReceiverActivityKt`.cancelButtonLambda.invoke(this, GapComposer.current(), 0)
            }
        }
    }
}

fun SelfDeclarationBottomSheet(srn: String, onAgree: Function0<*>, onDismiss: Function0<*>, composer: Composer, changed: Int) =
    SelfDeclarationBottomSheet(srn, { onAgree.invoke() }, { onDismiss.invoke() })

@Composable
internal fun HofResultScreen(viewModel: AadhaarDetailsUpdateViewModel, onClose: () -> Unit) {
    val state by viewModel.hofApproveStateFlow.collectAsState()
    val message = when (val result = state) {
        is HofApproveState.Success ->
            if (result.status == "APPROVED") stringResource(R.string.uidai_will_review_the_approved_request_your_address_will_be_updated)
            else "You declined the request."
        is HofApproveState.AlreadyActionTaken -> "You have already acted on this request."
        is HofApproveState.Error -> result.msg
        else -> ""
    }
    val approved = (state as? HofApproveState.Success)?.status == "APPROVED"
    ReceiverStatusContent(approved, message, onClose)
}

/** The enter_srn destination of [HofNavHost] as a graph builder outside Kotlin declares it. */
internal class `HofReceiverActivityKt$HofNavHost$3$1`(
    private val viewModel: AadhaarDetailsUpdateViewModel,
    private val uid: String,
    private val onClose: Function0<*>,
    private val navController: NavHostController,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) =
        EnterSrnScreen(uid, viewModel, navController) { onClose.invoke() }
}

/** The view_request destination of [HofNavHost]. */
internal class `HofReceiverActivityKt$HofNavHost$3$2`(
    private val viewModel: AadhaarDetailsUpdateViewModel,
    private val navController: NavHostController,
    private val uid: String,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) =
        ViewRequestScreen(uid, viewModel, navController)
}

/** The hof_result destination of [HofNavHost]; closing it goes back to the start of the flow. */
internal class `HofReceiverActivityKt$HofNavHost$3$3`(
    private val viewModel: AadhaarDetailsUpdateViewModel,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        val activity = LocalContext.current as Activity
        HofResultScreen(viewModel) { activity.finish() }
    }
}
