/*
 * Builds the screens and handlers of the update flow and links API answers to the next step.
 * onApiResult interprets an API state: it hands a found value to a callback and shows a toast for
 * an empty answer or an error, and addressUpdateEffect uses it with srnOf. The content functions
 * return composable lambdas for a screen's bars and body; their continue buttons and the OTP sheet
 * action send requests through the view model. NavigationCallback stores the fetched proof
 * documents before it navigates, and HofUpdateLauncher starts HOFFlowActivity for an SRN and then
 * closes the flow. updateFlowRootEffect turns the view model's error events into toasts for as
 * long as it runs.
 */
package `in`.gov.valberio.pehchaan.home

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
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
import androidx.navigation.NavHostController
import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.network.ApiState
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors
import unnamed.TitleBar

/**
 * Hands the SRN of a successful SSUPCREATESRN answer to onUrnReceived; an answer without one, or an
 * error, is shown as a toast. Fetching and no answer yet do nothing.
 */
internal fun addressUpdateEffect(context: Context, onUrnReceived: (String) -> Unit, state: State<ApiState<*>?>) =
    onApiResult(context, state.value, ::srnOf, onUrnReceived)

/**
 * Hands what value finds in an answer to onResult; an answer where it finds nothing, or an error,
 * is shown as a toast. Fetching and no answer yet do nothing.
 */
internal fun <T> onApiResult(context: Context, state: ApiState<*>?, value: (ApiState.Content<*>) -> T?, onResult: (T) -> Unit) {
    // Content is checked before Error; the else branch covers Fetching, any other state, and null
    // before any answer arrives.
    when (state) {
        is ApiState.Content<*> -> {
            // For example, with srnOf as value, an answer whose urn is "ABC" calls
            // onResult("ABC"), while one with no urn gives null and leads to the generic short
            // toast.
            val found = value(state)
            if (found != null) {
                onResult(found)
            } else {
                Toast.makeText(context, "We are currently facing technical difficulties. Please try again later.", Toast.LENGTH_SHORT).show()
            }
        }
        is ApiState.Error -> Toast.makeText(context, state.msg, Toast.LENGTH_LONG).show()
        else -> {}
    }
}

/**
 * Wraps resultHandler in a lambda and passes it to handleEmailUpdateResponse together with the
 * state.
 */
internal fun emailUpdateEffect(context: Context, resultHandler: NavigateToUpdateLambda, state: State<ApiState<*>?>) =
    handleEmailUpdateResponse(context, { resultHandler.invoke(it) }, state)

/**
 * Uses the same handleEmailUpdateResponse as the email effect, with this screen's resultHandler.
 */
internal fun mobileUpdateEffect(context: Context, resultHandler: NavigateToUpdateLambda, state: State<ApiState<*>?>) =
    handleEmailUpdateResponse(context, { resultHandler.invoke(it) }, state)

/**
 * The verify action of the OTP sheet: closes the sheet and asks for the SRN of the update, the head
 * of family's address update unless an update type is named.
 */
internal fun addressUpdateSheetAction(
    viewModel: AadhaarDetailsUpdateViewModel,
    urn: String,
    setState: (Boolean) -> Unit,
    updateType: UpdateType? = null,
): () -> Unit = {
    setState(false)
    if (updateType == null) {
        // The sheet is closed before the request is sent. Here the head-of-family request is
        // encoded with the urn and null as its second argument.
        viewModel.fetchSRNForHOFAddressUpdate(AadhaarDetailsUpdateViewModel.encodeHofUpdateRequest(urn, null))
    } else {
        // A named type uses the general SRN request, encoded with urn, updateType and null.
        viewModel.fetchSRN(AadhaarDetailsUpdateViewModel.encodeUpdateRequest(urn, updateType, null))
    }
}

/**
 * Continue button of an update screen; onClick is the screen's UpdateActionHandler, which opens the
 * OTP sheet without a verified number and otherwise asks for the SRN at once.
 */
@Composable
private fun UpdateContinueButton(
    enabled: Boolean,
    label: String,
    onClick: UpdateActionHandler,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        // The cast holds only while UpdateActionHandler is also a () -> Unit; otherwise it throws
        // ClassCastException.
        Button(
            onClick = onClick as () -> Unit,
            modifier = Modifier.fillMaxWidth().height(55.dp),
            enabled = enabled,
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF0A2A43))
        ) {
            Text(text = label, color = Color.White, fontSize = 16.sp)
        }
    }
}

/** Process overview of the head-of-family address update: time and fee, documents, steps and the warning. */
internal fun addressUpdateContent(
    isLoading: Boolean,
    setPaymentsSheet: (Boolean) -> Unit,
): @Composable (PaddingValues) -> Unit = { padding ->
    Column(
        modifier = Modifier.padding(padding).padding(horizontal = 16.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // A 2dp spacer on top, added to the column's 16dp spacing, leaves a small gap under the
        // top bar.
        Spacer(modifier = Modifier.height(2.dp))
        Text(text = stringResource(R.string.process_overview), fontSize = 20.sp, fontWeight = FontWeight.Bold, color = Color(0xFF0D1B2A))
        // The two header tiles sit side by side, 16dp apart, inside a Row.
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            `ComposableSingletons$UpdateFlowActivityKt`.updateFlowLambda7.invoke(ColumnScopeInstance, GapComposer.current(), 0)
            `ComposableSingletons$UpdateFlowActivityKt`.processingFeeRowLambda.invoke(ColumnScopeInstance, GapComposer.current(), 0)
        }
        // The three cards each take a shared body lambda and receive the card's ColumnScope.
        OverviewCard { `ComposableSingletons$UpdateFlowActivityKt`.updateFlowLambda1.invoke(this, GapComposer.current(), 0) }
        OverviewCard { `ComposableSingletons$UpdateFlowActivityKt`.updateFlowLambda3.invoke(this, GapComposer.current(), 0) }
        OverviewCard { `ComposableSingletons$UpdateFlowActivityKt`.updateFlowLambda4.invoke(this, GapComposer.current(), 0) }
        Text(
            text = stringResource(R.string.processing_fee),
            color = AadhaarColors.linkColor,
            fontSize = 14.sp,
            modifier = Modifier.clickable { if (!isLoading) setPaymentsSheet(true) }
        )
        Spacer(modifier = Modifier.height(8.dp))
    }
}

/**
 * White, full-width card with 12dp corners, used by the overview and status screens here.
 */
@Composable
private fun OverviewCard(content: @Composable ColumnScope.() -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        content = content
    )
}

/** The fee sheet: the ways to pay, one of them chosen, and the button that closes the sheet. */
internal fun addressUpdateSheetBody(setState: (Boolean) -> Unit): @Composable ColumnScope.() -> Unit = {
    var selected by remember { mutableStateOf("UPI") }
    Column(modifier = Modifier.fillMaxWidth().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // selected starts as "UPI" and is kept only while this sheet stays composed; it is not
        // passed to setState, so the button closes the sheet whatever was chosen.
        Text(text = stringResource(R.string.processing_fee), fontSize = 18.sp, fontWeight = FontWeight.Bold)
        PaymentOptionCard("UPI", R.drawable.ic_rupee, selected == "UPI") { selected = "UPI" }
        PaymentOptionCard("Card", R.drawable.ic_rupee, selected == "Card") { selected = "Card" }
        // The button label is a shared lambda, invoked with the button's scope and the current
        // composer.
        `ComposableSingletons$UpdateFlowActivityKt`.updateFlowLambda5.let { label ->
            Button(
                onClick = { setState(false) },
                modifier = Modifier.fillMaxWidth().height(55.dp),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF0A2A43))
            ) { label.invoke(this, GapComposer.current(), 0) }
        }
    }
}

/**
 * A new EmailUpdateProcessScreen4 is built and invoked on each composition, with onBack as its
 * back action.
 */
internal fun emailUpdateTopBar(onBack: () -> Unit): @Composable () -> Unit = {
    EmailUpdateProcessScreen4(onBack).invoke()
}

/**
 * enabled is always true, so value never disables the button; it only reaches UpdateActionHandler,
 * here with kind 2.
 */
internal fun emailUpdateBody(
    value: Boolean,
    viewModel: AadhaarDetailsUpdateViewModel,
    emailUpdateUrn: String,
    showMobileOtpSheet: MutableState<Boolean>,
): @Composable () -> Unit = {
    UpdateContinueButton(
        enabled = true,
        label = stringResource(R.string.continue2),
        onClick = UpdateActionHandler(value, viewModel, emailUpdateUrn, showMobileOtpSheet, 2)
    )
}

/** The Aadhaar-linked email, or the not-linked note, then the steps of an email update. */
internal fun emailUpdateStatus(isEmailVerified: Boolean, email: String): @Composable (PaddingValues) -> Unit = { padding ->
    Column(
        modifier = Modifier.padding(padding).padding(16.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The status card and the email steps share the scrolling column, 16dp apart.
        OverviewCard { EmailUpdateStatusContent(email).invoke(this) }
        ProcessStepsSection(UpdateType.EMAIL_ONLY, isEmailVerified)
    }
}

/**
 * Top bar of the mobile update, showing its title string and taking onBack as the back action.
 */
internal fun mobileUpdateTopBar(onBack: () -> Unit): @Composable () -> Unit = {
    TitleBar(stringResource(R.string.mobile_number_update), onBack)
}

/**
 * Same as the email body, but with the mobile label and kind 3; isEnabled goes only to the
 * handler.
 */
internal fun mobileUpdateBody(
    isEnabled: Boolean,
    viewModel: AadhaarDetailsUpdateViewModel,
    mobileNumber: String,
    showMobileOtpSheet: MutableState<Boolean>,
): @Composable () -> Unit = {
    UpdateContinueButton(
        enabled = true,
        label = stringResource(R.string.continue_to_update_mobile_number),
        onClick = UpdateActionHandler(isEnabled, viewModel, mobileNumber, showMobileOtpSheet, 3)
    )
}

/**
 * Mobile screens reuse UpdateStatusContent, with MOBILE_ONLY choosing the steps and isEnabled
 * passed as verified.
 */
internal fun mobileUpdateStatus(isEnabled: Boolean, mobile: String): @Composable (PaddingValues) -> Unit = { padding ->
    UpdateStatusContent(padding, stringResource(R.string.mobile_number_update), mobile, isEnabled, UpdateType.MOBILE_ONLY)
}

/**
 * Shows a label and its value in one card, then the process steps for the given type and verified
 * state.
 */
@Composable
private fun UpdateStatusContent(padding: PaddingValues, label: String, value: String, verified: Boolean, type: UpdateType) {
    Column(
        modifier = Modifier.padding(padding).padding(16.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        OverviewCard {
            Column(modifier = Modifier.padding(16.dp)) {
                Text(text = label, color = Color(0xFF0D1B2A), fontSize = 16.sp, fontWeight = FontWeight.Bold)
                Spacer(modifier = Modifier.height(6.dp))
                Text(text = value, color = Color(0xFF6E6C69), fontSize = 16.sp)
            }
        }
        // type and verified decide which steps ProcessStepsSection lists.
        ProcessStepsSection(type, verified)
    }
}

/**
 * Runs while the update flow is shown: each error the update view model reports is told to the
 * resident.
 */
internal suspend fun updateFlowRootEffect(
    aadhaarDetailsUpdateViewModel: AadhaarDetailsUpdateViewModel,
    context: Context,
    onBack: CleanupAction,
    mobile: String,
    email: String,
    familyHeadName: String,
    from: Boolean,
) {
    // collect suspends for as long as the calling coroutine lives. Only ShowDialog events are
    // acted on, with the title and message on two lines of a long toast; other event types are
    // ignored.
    aadhaarDetailsUpdateViewModel.uiErrorEventsFlow.collect { event ->
        when (event) {
            is UiErrorEvent.ShowDialog -> Toast.makeText(context, event.title + "\n" + event.message, Toast.LENGTH_LONG).show()
        }
    }
}

/**
 * What the address options do with the fetched proof documents: kind 1 keeps them for the
 * document guide and opens it.
 */
class NavigationCallback(
    private val kind: Int,
    private val documentsState: MutableState<*>,
    private val navController: NavHostController,
) : UpdateNavState {
    /**
     * The documents are stored before navigating, so the destination can read them. The unchecked
     * cast requires documentsState to hold a value that can take a list.
     */
    override fun invoke(documents: List<*>) {
        (documentsState as MutableState<Any?>).value = documents
        // kind 1 opens the document guide, and any other kind opens "address_choice"; both store
        // the documents first.
        when (kind) {
            1 -> navController.navigate("document_update_guide")
            else -> navController.navigate("address_choice")
        }
    }
}

/**
 * Receives the SRN of a head-of-family address update and opens the head-of-family flow for it,
 * then closes the update flow.
 */
class HofUpdateLauncher(
    private val context: Context,
    private val onFinished: CleanupAction,
    private val uid: String,
    private val applicantName: String,
    private val mobileNumber: String,
    private val isMinor: Boolean,
) : (String) -> Unit {
    /**
     * The extras are keyed "SRN", "IS_MINOR", "UID", "MOBILE_NUMBER" and "APPLICANT_NAME", and
     * HOFFlowActivity reads them under these keys.
     */
    override fun invoke(srn: String) {
        val intent = Intent(context, HOFFlowActivity::class.java)
        intent.putExtra("SRN", srn)
        intent.putExtra("IS_MINOR", isMinor)
        intent.putExtra("UID", uid)
        intent.putExtra("MOBILE_NUMBER", mobileNumber)
        intent.putExtra("APPLICANT_NAME", applicantName)
        context.startActivity(intent)
        // onFinished runs only after startActivity returns, so if starting the activity throws,
        // the update flow is not closed.
        onFinished.invoke()
    }
}
