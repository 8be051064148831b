/*
 * Builds the Compose screens and bottom sheets for viewing, generating and copying a virtual ID
 * and for locking or unlocking Aadhaar with it. Most full screens are Scaffold wrappers that hand
 * their top bar, bottom bar and body to smaller numbered composables. Those composables receive
 * shared MutableState flags, so a button deep inside one can open or close a ModalBottomSheet that
 * its parent composes. The VID comes from the view model's vidStateFlow, and lock status comes
 * from isBioProcessing2, which prefers live view-model state over a stored value. Actions leave
 * through VirtualIdActionHandler.dispatch or plain lambdas, and the only state kept here is
 * remembered UI state.
 */
package `in`.gov.valberio.pehchaan.home

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import unnamed.TitleBar
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.components.bottomBarSingleTextOptional
import `in`.gov.valberio.pehchaan.network.AadharResponse
import `in`.gov.valberio.pehchaan.registration.drawGradientBar
import `in`.gov.valberio.pehchaan.utility.R as UtilityR
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Sheet body shown before locking. A consent checkbox gates the primary button, so onVerify cannot
 * run until the user ticks the box, while onCancel is always available through the secondary
 * button.
 */
@Composable
fun LockAadhaarInfoSheet(
    onVerify: () -> Unit,
    onCancel: () -> Unit,
) {


    // Remembered only while the sheet is in composition, so the flag starts at false each time the
    // sheet opens and consent must be given again.
    val isChecked = remember { mutableStateOf(false)   }

    Column(modifier = Modifier
        .fillMaxWidth()
        .background(AadhaarColors.h0, shape = RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {

        // Drawn before the padded inner Column, so the gradient strip spans the full sheet width
        // and is not inset by the 24dp horizontal padding.
        drawGradientBar()

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .background(AadhaarColors.h0, shape = RectangleShape),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Spacer(modifier = Modifier
                .height(24.dp))

            Text(
                text = stringResource(R.string.you_are_about_to_lock_your_aadhaar),
                color = AadhaarColors.l,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.notosans_bold)),
                style = MaterialTheme.typography.headlineSmall
            )

            Spacer(modifier = Modifier
                .height(8.dp))

            Text(
                text = stringResource(R.string.after_locking_aadhaar_you_will_not_be_able_to_perform_authentication_using_aadhaar_number),
                color = Color(0xFF23313C),
                fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.notosans_regular)),
                lineHeight = 18.sp
            )

            Spacer(modifier = Modifier
                .height(16.dp))

            Text(
                text = stringResource(R.string.you_can_unlock_your_aadhaar_using_your_vid),
                color = Color(0xFF23313C),
                fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.notosans_regular)),
                lineHeight = 18.sp
            )

            Spacer(modifier = Modifier
                .height(24.dp))

            // Info banner telling the user a VID is needed next. The Icon keeps its own colours
            // because its tint is Unspecified, and the text takes the remaining row width.
            Row(modifier = Modifier
                .fillMaxWidth()
                .background(AadhaarColors.n0,shape = RoundedCornerShape(8.dp))
                .padding(8.dp),
                verticalAlignment = Alignment.CenterVertically){
                Icon(
                    painter = painterResource(id = UtilityR.drawable.ic_info),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = Color.Unspecified
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = stringResource(R.string.you_will_have_to_input_your_vid_in_the_next_step_so_keep_your_vid_handy),
                    color = AadhaarColors.l,
                    fontSize = 12.sp,
                    lineHeight = 18.sp,
                    fontFamily = FontFamily(Font(R.font.notosans_regular)),
                )
            }

            Spacer(modifier = Modifier
                .height(28.dp))

            // Checkbox + Text; tapping anywhere on the row toggles the checkbox
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { isChecked.value = !isChecked.value },
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Writes the same isChecked state as the row's click handler, so tapping the box
                // or the label leaves one consistent value.
                Checkbox(
                    checked = isChecked.value,
                    onCheckedChange = { isChecked.value = it },
                    colors = CheckboxDefaults.colors(
                        checkedColor = AadhaarColors.b,
                        uncheckedColor = AadhaarColors.m
                    )
                )

                Spacer(modifier = Modifier
                    .width(2.dp))

                // weight(1f) lets the long terms text wrap inside the row instead of pushing the
                // checkbox off screen.
                Text(
                    text = stringResource(R.string.i_have_read_and_agree_to_the_terms_conditions_and_privacy_policy),
                    color = AadhaarColors.l,
                    fontSize = 12.sp,
                    lineHeight = 18.sp,
                    fontWeight = FontWeight.Normal,
                        fontFamily = FontFamily(Font(R.font.notosans_bold)),
                    modifier = Modifier.weight(1f).padding(2.dp)
                )
            }

            Spacer(modifier = Modifier
                .height(8.dp))

        }

        // The check inside onClick repeats the enabled condition. This way onVerify runs only
        // while the box is ticked, however the bar treats a disabled click.
        bottomBarSingleTextOptional(
            text = stringResource(R.string.enter_vid_and_lock_aadhaar),
            onClick = { if (isChecked.value) onVerify() },
            enabled = isChecked.value,
            secondaryText = stringResource(R.string.cancel),
            onSecondaryClick = onCancel
        )

        // Pads the bottom by the system navigation bar height so the buttons are not drawn under
        // the gesture or button bar. The same spacer closes every sheet and bottom bar in this
        // file.
        Spacer(
            modifier = Modifier.windowInsetsPadding(WindowInsets.navigationBars)
        )

    }

}

/**
 * Tappable card whose whole surface calls onClick. The card does not decide lock or unlock itself;
 * its text switches on locked in AadhaarLockCardContent, and the caller decides what the tap does.
 */
@Composable
fun AadhaarLockCard(
    onClick: () -> Unit,
    locked: Boolean,
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color.White
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 6.dp)

    ) {
        AadhaarLockCardContent(locked)
    }
}



/**
 * One confirmation sheet for both directions, chosen by isUnlock. The title, body, info banner and
 * primary label all switch on that flag. The vid it was given goes unchanged to onConfirm; no
 * validation happens here.
 */
@Composable
fun LockUnlockSheet(
    vid: String,
    onCancel: () -> Unit,
    onConfirm: (String) -> Unit,
    isUnlock: Boolean,
) {

    Column(modifier = Modifier
        .fillMaxWidth()
        .background(AadhaarColors.h0, shape = RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {

        drawGradientBar()

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Spacer(modifier = Modifier
                .height(24.dp))

            // isUnlock picks the heading, so the same layout serves both the lock and the unlock
            // confirmation.
            Text(
                text = if (isUnlock) stringResource(R.string.you_are_about_to_unlock_your_aadhaar)
                else stringResource(R.string.you_are_about_to_lock_your_aadhaar),
                color = AadhaarColors.l,
                fontSize = 20.sp,
                lineHeight = 28.sp,
                fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.notosans_bold))
            )

            Spacer(modifier = Modifier
                .height(28.dp))

            // Top alignment keeps the 36dp lock icon level with the first line of the body text
            // when that text wraps.
            Row( verticalAlignment = Alignment.Top){
                Icon(
                    painter = painterResource(id = R.drawable.ic_lock),
                    contentDescription = null,
                    modifier = Modifier.size(36.dp),
                    tint = Color.Unspecified
                )
                Spacer(modifier = Modifier
                    .width(16.dp))

                Text(
                    text = if (isUnlock)
                        stringResource(R.string.unlocking_your_aadhaar_will_re_enable_all_aadhaar_authentication_services)
                    else
                        stringResource(R.string.locking_your_aadhaar_disables_all_aadhaar_authentication_services_you_can_easily_unlock_it_using_vid),
                    modifier = Modifier.weight(1f),
                    color = Color(0xFF23313C),
                    fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.notosans_regular)),
                    lineHeight = 22.sp
                )
            }

            Spacer(modifier = Modifier
                .height(28.dp))

            Row(modifier = Modifier
                .fillMaxWidth()
                .background(Color(0xFFDDEBDA), shape = RoundedCornerShape(12.dp))
                .padding(16.dp),
                verticalAlignment = Alignment.Top){
                Icon(
                    painter = painterResource(id = UtilityR.drawable.ic_info),
                    contentDescription = null,
                    modifier = Modifier.size(28.dp).padding(top = 4.dp),
                    tint = Color.Unspecified
                )
                Spacer(modifier = Modifier
                    .width(12.dp))
                // The unlock variant is a single plain paragraph. The lock variant mixes normal
                // text with bold black spans for the message format and the destination number.
                Text(
                    text = if (isUnlock)
                        buildAnnotatedString {
                            append(stringResource(R.string.once_unlocked_your_aadhaar_can_be_used_for_all_authentication_services_immediately))
                        }
                    else buildAnnotatedString {
                        append(stringResource(R.string.in_case_you_forget_your_vid_you_can_recover_it_by_sending))
                        // withStyle applies the SpanStyle only to text appended inside its block;
                        // text appended after it returns to the Text's own colour and weight.
                        withStyle(SpanStyle(color = Color.Black, fontWeight = FontWeight.Bold)) {
                            append(stringResource(R.string.rvid_space_last_4_digits_of_your_aadhaar_number))
                        }
                        append(stringResource(R.string.to))
                        withStyle(SpanStyle(color = Color.Black, fontWeight = FontWeight.Bold)) {
                            // Appended as a literal rather than from resources, so this part reads
                            // the same in every language.
                            append("1947")
                        }
                    },
                    modifier = Modifier.weight(1f),
                    color = AadhaarColors.l,
                    fontSize = 13.sp,
                    lineHeight = 22.sp,
                    fontFamily = FontFamily(Font(R.font.notosans_regular)),
                )
            }


            Spacer(modifier = Modifier
                .height(28.dp))

        }

        // No enabled argument is passed, so the primary button is always active and confirms with
        // whatever vid the caller supplied.
        bottomBarSingleTextOptional(
            text = if (isUnlock) stringResource(R.string.unlock_aadhaar) else stringResource(R.string.lock_aadhaar),
            onClick = { onConfirm(vid) },
            secondaryText = stringResource(R.string.cancel),
            onSecondaryClick = onCancel
        )

        Spacer(
            modifier = Modifier.windowInsetsPadding(WindowInsets.navigationBars)
        )

    }
}

/**
 * Scaffold for the generate-VID confirmation. actionHandler drives back navigation in the title
 * bar, and bottomBarActionHandler drives the Confirm button, which stays inactive unless
 * isActionEnabled is true. The body shows the resident name, the grouped current VID and any error
 * from vidState.
 */
@Composable
fun GenerateVidConfirmScreen(
    response: AadharResponse,
    vidState: MainActivityViewModel.VidUiState,
    maskedAadhaarNumber: String,
    isActionEnabled: Boolean,
    actionHandler: VirtualIdActionHandler,
    bottomBarActionHandler: VirtualIdActionHandler
) {
    Scaffold(
        containerColor = AadhaarColors.q,
        topBar = {  GenerateVidConfirmScreen1(actionHandler) },

        bottomBar = { GenerateVidConfirmScreen2(isActionEnabled, bottomBarActionHandler) },

        content = { paddingValues ->

    Box(modifier = Modifier.padding(paddingValues)) {
        // The Box applies the Scaffold's padding so the body does not sit under the title bar or
        // the bottom bar.
        GenerateVidConfirmScreen3(response, vidState, maskedAadhaarNumber)
    }

        }
    )
}

/**
 * Scaffold shown after a VID is generated. actionDispatcher is wired to the secondary copy button,
 * and vidActionState to both the title bar's back action and the Done button. maskedAadhaarNumber
 * is shown as-is, without further grouping.
 */
@Composable
fun GenerateVidSuccessScreen(
    maskedAadhaarNumber: String,
    actionDispatcher: () -> Unit,
    vidActionState: VirtualIdActionHandler
) {
    // Formatted once, on first composition, as two-digit day, two-digit month and four-digit year
    // in the device locale. Recompositions keep the same string even if the screen stays open into
    // a new day.
    val issueDate = remember {
        SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date())
    }

    Scaffold(
        containerColor = AadhaarColors.q,
        topBar = { GenerateVidSuccessScreen1(vidActionState) },

        bottomBar = {  GenerateVidSuccessScreen2(actionDispatcher, vidActionState) },

        content = { paddingValues ->
    Box(modifier = Modifier.padding(paddingValues)) {
    GenerateVidSuccessScreen3(maskedAadhaarNumber, issueDate)
    }
        }
    )

}

/**
 * Screen where the user types their VID to confirm a lock or unlock. The bottom bar validates the
 * input and opens the confirmation sheet. The body shares vidValue and the error state with the
 * bottom bar, and the sheet's footer finally hands the result to onGenerateClick. isBioProcessing
 * chooses between the unlock and the lock wording.
 */
@Composable
fun LockAadhaarConfirmScreen(
    model: MainActivityViewModel,
    response: AadharResponse,
    state: MainActivityViewModel.VidUiState,
    isBioProcessing: Boolean = false,
    onBackClick: () -> Unit,
    onGenerateClick: (String) -> Unit,
) {

    // Holds the text typed by the user; the bottom bar, the body and the confirmation sheet all
    // share this one instance.
    val vidValue = remember { mutableStateOf(TextFieldValue("")) }
    // A plain local, recomputed on every recomposition from state, so it needs no remember. It
    // stays empty unless the VID has loaded successfully.
    var vid = ""
    val context = LocalContext.current
    // Despite its name, this is passed to the bottom bar and the body as their error-message
    // state; null means no error is shown.
    val nameValue = remember { mutableStateOf<String?>(null) }
    // Set to true by the bottom bar only when validation passes, and cleared when the sheet is
    // dismissed.
    val showNameSheet = remember { mutableStateOf(false) }

    // For Empty, Loading or Error, vid stays empty. In that case the bottom bar skips its match
    // check, so any 16-digit entry is accepted.
    if (state is MainActivityViewModel.VidUiState.Success) {
        vid = state.vid
    }


    // Splits vid into groups of four joined by spaces; an empty vid gives an empty string.
    val maskedAadhaarNumber = vid
        .chunked(4)
        .joinToString(" ")

    Scaffold(
        containerColor = AadhaarColors.q,
        topBar = {  LockAadhaarConfirmScreen1(onBackClick, isBioProcessing) },

        bottomBar = {  LockAadhaarConfirmScreen2(context, nameValue, vidValue, showNameSheet, vid) },

        content = { paddingValues ->

    Box(modifier = Modifier.padding(paddingValues)) {
        LockAadhaarConfirmScreen3(isBioProcessing, response, vidValue, nameValue, context, vid)
    }

            }
    )

    // The sheet exists only while showNameSheet is true. Its state object is created inside this
    // branch, so every opening starts fresh, and skipPartiallyExpanded makes it open fully.
    if (showNameSheet.value) {
        val sheetState =
            rememberModalBottomSheetState(skipPartiallyExpanded = true)

        ModalBottomSheet(
            onDismissRequest = { showNameSheet.value = false },
            sheetState = sheetState,
            containerColor = Color.Transparent
        ) {
            // The footer receives the same vidValue that the bottom bar validated and the same
            // showNameSheet flag that opened the sheet.
            LockAadhaarConfirmScreen5(onGenerateClick, isBioProcessing, vidValue, showNameSheet)
        }
    }




}

/**
 * Scaffold shown after a successful lock. actionHandler drives the top section and vidActionState
 * drives the Done button. The body shows the VID, grouped in fours, with a copy button.
 */
@Composable
fun LockAadhaarSuccessScreen(
    vid:String,
    actionHandler: VirtualIdActionHandler,
    vidActionState: VirtualIdActionHandler
) {

    val context = LocalContext.current
    // Keyed on vid, so the grouping is recomputed only when vid changes. For example,
    // 1234567890123456 becomes 1234 5678 9012 3456, and a 10-character value gives groups of 4, 4
    // and 2.
    val maskedAadhaarNumber = remember(vid) {
        vid
            .chunked(4)
            .joinToString(" ")
    }

    Scaffold(
        containerColor = AadhaarColors.q,
        topBar = {   LockAadhaarSuccessScreen1(actionHandler) },

        bottomBar = {  LockAadhaarSuccessScreen2(vidActionState) },

        content = { paddingValues ->

    Box(modifier = Modifier.padding(paddingValues)) {
        LockAadhaarSuccessScreen3(context, maskedAadhaarNumber, vid)
    }

        }
    )
}



/**
 * Sheet explaining how to recover a forgotten VID. actionType decides the buttons: when it equals
 * "A", the user can send the recovery message or cancel; any other value shows only an Okay button
 * that calls onBackClick.
 */
@Composable
fun ForgotVidInfoContent(
    actionType: String,
    vid: String,
    onSendMessageActionMenu: () -> Unit,
    onBackClick: () -> Unit
) {

    val context = LocalContext.current

    // Not tied to any checkbox; it is only the comparison of actionType with "A".
    val isChecked = actionType == "A"

    Column(modifier = Modifier
        .fillMaxWidth()
        .background(AadhaarColors.h0, shape = RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {

        drawGradientBar()

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .background(AadhaarColors.h0, shape = RectangleShape),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Spacer(modifier = Modifier
                .height(24.dp))

            Text(
                text = stringResource(R.string.forgot_your_virtual_id),
                color = AadhaarColors.l,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.notosans_bold)),
                style = MaterialTheme.typography.headlineSmall
            )

            Spacer(modifier = Modifier
                .height(18.dp))

            Text(
                text = stringResource(R.string.you_can_recover_your_vid_by_sending_this_message_to_1947),
                color = Color(0xFF23313C),
                fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.notosans_regular)),
                lineHeight = 24.sp
            )

            Spacer(modifier = Modifier
                .height(18.dp))

            // Grey rounded box that shows the message format the user is asked to send.
            Box(
                modifier = Modifier.fillMaxWidth().background(Color(0xFFD7DEE5), shape = RoundedCornerShape(10.dp)).padding(horizontal = 16.dp, vertical = 14.dp)
            ){
                Text(
                    text = stringResource(R.string.rvid_space_last_4_digits_of_aadhaar_number),
                    color = AadhaarColors.l,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal,
                            fontFamily = FontFamily(Font(R.font.notosans_bold))
                )
            }

            Spacer(modifier = Modifier
                .height(28.dp))

        }

        if (isChecked) {

            // Send message builds a UiActionTask from the last four characters of vid, the
            // context, the dismiss callback and the constant 17, then invokes it on each tap.
            // takeLast returns the whole string when vid is shorter than four characters.
            bottomBarSingleTextOptional(
                text = stringResource(R.string.send_message),
                onClick = { UiActionTask(vid.takeLast(4), context, onSendMessageActionMenu, 17).invoke() },
                secondaryText = stringResource(R.string.cancel),
                onSecondaryClick = onBackClick
            )

        }
        else {
            bottomBarSingleTextOptional(
                text = stringResource(R.string.okay),
                onClick = onBackClick
            )
        }

        Spacer(
            modifier = Modifier.windowInsetsPadding(WindowInsets.navigationBars)
        )

    }

}

/**
 * Scaffold shown after a successful unlock. A single handler drives both the top section and the
 * Done button. The body shows virtualIdPreview rather than the VID.
 */
@Composable
fun UnlockAadhaarSuccessScreen(
    vid: String,
    actionState: VirtualIdActionHandler
) {
    val maskedAadhaarNumber = remember(vid) {
        vid
            .chunked(4)
            .joinToString(" ")
    }

    Scaffold(
        containerColor = AadhaarColors.q,
        topBar = {  LockAadhaarSuccessScreen1(actionState) },

        bottomBar = {
            LockAadhaarSuccessScreen2(actionState)

        },

        content = { paddingValues ->

    Box(modifier = Modifier.padding(paddingValues)) {
        virtualIdPreview()
    }

        }

    )
}

/**
 * Non-clickable white card with 6dp elevation. Its contents come from VidInfoCardContent, built
 * from lastSynced and vid.
 */
@Composable
fun VidInfoCard(
    lastSynced: String,
    vid: String
) {
    Card(
        modifier = Modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color.White
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 6.dp)

    ) {
        // VidInfoCardContent returns a function that is called with the card's own ColumnScope, so
        // the content lays out as the card's column children.
        VidInfoCardContent(lastSynced, vid)(this)
    }
}

/**
 * Entry screen for the VID feature. It collects the VID state and the loading flag from the model,
 * starts the initial load once, and renders the body through VirtualIdHomeScreen3. It also owns
 * two sheets, forgot-VID and VID information, that the body opens by setting shared flags. The
 * arguments to VirtualIdHomeScreen3 are positional and mostly renamed, so their order matters.
 */
@Composable
fun VirtualIdHomeScreen(
    model: MainActivityViewModel,
    aadhaarNumber: String,
    response: AadharResponse,
    homeActionDispatcher: VirtualIdActionHandler,
    actionHandler: VirtualIdActionHandler,
    sharedVidHandler : VirtualIdActionHandler,
    actionHandler1: VirtualIdActionHandler
) {
    // collectAsState subscribes for as long as the screen is composed; each new VidUiState
    // recomposes the body's when branch.
    val vidState = model.vidStateFlow.collectAsState()
    // loadingFlow is collected with an explicit initial value of false, so the Generate button
    // starts enabled before the first emission.
    val isLoading = model.loadingFlow.collectAsState(initial = false)

    val context = LocalContext.current

    // Passed to the body as showLockInfo. It opens the lock-terms sheet, not a locked status.
    val isLocked = remember { mutableStateOf(false) }
    val showUnlockTerm = remember { mutableStateOf(false) }

    // Evaluated on every recomposition rather than remembered. It is passed to the body as
    // isLocked and decides whether the lock card unlocks or shows the lock terms.
    val isBioProcessing = model.isBioProcessing2()

    val showSearchSheet = remember { mutableStateOf(false) }

    // Created unconditionally, so this state survives the forgot sheet opening and closing. The
    // terms sheet below creates a fresh state each time it opens.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )


    // Keyed on Unit, so VirtualIdHomeLaunch runs once when the screen enters composition and not
    // on recompositions. It runs in this effect's coroutine scope.
    LaunchedEffect(Unit) {
        VirtualIdHomeLaunch(model).invoke(this)
    }

    Scaffold(
        containerColor = AadhaarColors.q,

        topBar = {  VirtualIdHomeScreen2(homeActionDispatcher) },

        content = { paddingValues ->

    Box(modifier = Modifier.padding(paddingValues)) {
    // Order maps to: lock status, unlock handler (actionHandler1), lock handler (actionHandler),
    // forgot-sheet flag, info-sheet flag, VID state, context, lock-terms flag, loading state, then
    // generate handler (sharedVidHandler).
    VirtualIdHomeScreen3(isBioProcessing, actionHandler1, actionHandler, showSearchSheet, showUnlockTerm, vidState, context, isLocked, isLoading, sharedVidHandler)
    }

        })
    // Forgot-VID sheet. Its content closes it by clearing the same flag, and so does a swipe-down
    // through onDismissRequest.
    if (showSearchSheet.value) {
        ModalBottomSheet(
            onDismissRequest = { showSearchSheet.value = false },
            sheetState = sheetState,
            containerColor = Color.Transparent
        ) {
            // The aadhaarNumber string is passed as the sheet's actionType, so the send-message
            // option appears only when that string equals "A".
            VirtualIdHomeScreen5(aadhaarNumber, response, showSearchSheet)
        }
    }
    if (showUnlockTerm.value) {
        val termSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // Rounded top corners and a white container set this sheet apart from the transparent
        // sheets elsewhere in the file.
        ModalBottomSheet(
            onDismissRequest = { showUnlockTerm.value = false },
            sheetState = termSheetState,
            shape = RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp),
            containerColor = Color.White,
            tonalElevation = 8.dp
        ) {
            VirtualIdHomeScreen7(showUnlockTerm)
        }
    }

}

/**
 * Prefers the view model's current isBioProcessing, and reads storage only when that value is
 * null. The stored string sits under the key "aadhaar_lock_" followed by the current profile uid.
 * toBoolean gives true only for "true" in any letter case, so "TRUE" is true, "yes" is false, and
 * a missing key also gives false.
 */
fun MainActivityViewModel.isBioProcessing2(): Boolean =
    uiState.value?.isBioProcessing ?: (storage.getString("aadhaar_lock_" + currentProfile.uid)?.toBoolean() ?: false)

/**
 * Top bar of the home screen; it renders the result of VirtualIdHeaderContent built with the back
 * handler.
 */
@Composable
fun VirtualIdHomeScreen2(onBack: VirtualIdActionHandler) {
    VirtualIdHeaderContent(onBack).invoke()
}

/**
 * Home screen body. It shows the VID card or a status message depending on vidState, plus buttons
 * for information, generate, forgot VID and lock or unlock. It owns the lock-terms sheet, which
 * only opens when Aadhaar is not locked. The flags passed in are shared with VirtualIdHomeScreen,
 * which composes the other two sheets.
 */
@Composable
fun VirtualIdHomeScreen3(
    isLocked: Boolean,
    unlockHandler: VirtualIdActionHandler,
    lockHandler: VirtualIdActionHandler,
    showForgotSheet: MutableState<Boolean>,
    showVidInfo: MutableState<Boolean>,
    vidState: State<MainActivityViewModel.VidUiState>,
    context: Context,
    showLockInfo: MutableState<Boolean>,
    isLoading: State<Boolean>,
    generateHandler: VirtualIdActionHandler,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.virtual_id_vid1),
            color = AadhaarColors.l,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(R.font.notosans_bold))
        )
        TextButton(onClick = { showVidInfo.value = true }) {
            Text(text = stringResource(R.string.what_can_i_do_with_my_vid1), color = AadhaarColors.b, fontSize = 13.sp)
        }
        Spacer(modifier = Modifier.height(8.dp))
        // Every VidUiState case gets a branch. Only Success shows the card and the copy button.
        when (val state = vidState.value) {
            is MainActivityViewModel.VidUiState.Success -> {
                // The title string is passed as lastSynced. The VID is shown in groups of four,
                // while the copy action below uses the raw value without spaces.
                VidInfoCard(stringResource(R.string.virtual_id_vid1), state.vid.chunked(4).joinToString(" "))
                Spacer(modifier = Modifier.height(12.dp))
                // Copies the unspaced state.vid to the system clipboard under the label "VID",
                // replacing whatever the clipboard held.
                OutlinedButton(
                    onClick = {
                        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        clipboard.setPrimaryClip(ClipData.newPlainText("VID", state.vid))
                    },
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(text = stringResource(R.string.copy_vid), color = AadhaarColors.b, fontSize = 16.sp)
                }
            }
            is MainActivityViewModel.VidUiState.Error -> Text(text = state.message, color = Color(0xFFB3261E), fontSize = 14.sp)
            // Empty while loading shows the same retrieving text as Loading; otherwise it invites
            // the user to generate a VID.
            MainActivityViewModel.VidUiState.Empty -> Text(
                text = stringResource(if (isLoading.value) R.string.retrieve_your_vid else R.string.no_vid_found_tap_below_to_generate_one),
                color = Color(0xFF23313C),
                fontSize = 14.sp
            )
            MainActivityViewModel.VidUiState.Loading -> Text(text = stringResource(R.string.retrieve_your_vid), color = Color(0xFF23313C), fontSize = 14.sp)
        }
        Spacer(modifier = Modifier.height(12.dp))
        // Disabled while loading, so a new generate request cannot start while a load is in
        // progress.
        Button(
            onClick = generateHandler::dispatch,
            enabled = !isLoading.value,
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = AadhaarColors.b)
        ) {
            Text(text = stringResource(R.string.generate_new_vid), color = Color.White, fontSize = 16.sp)
        }
        TextButton(onClick = { showForgotSheet.value = true }) {
            Text(text = stringResource(R.string.forgot_vid), color = AadhaarColors.b, fontSize = 14.sp)
        }
        Spacer(modifier = Modifier.height(24.dp))
        // A locked Aadhaar unlocks through the VID login; an unlocked one first shows the lock terms.
        AadhaarLockCard(
            onClick = { if (isLocked) unlockHandler.dispatch() else showLockInfo.value = true },
            locked = isLocked
        )
    }
    // Composed after the Column inside the same function. No sheetState is given, so the sheet
    // uses its default state.
    if (showLockInfo.value) {
        ModalBottomSheet(
            onDismissRequest = { showLockInfo.value = false },
            containerColor = Color.Transparent
        ) {
            // onVerify clears the flag before dispatching, so the sheet leaves composition even if
            // the dispatch moves to another screen.
            LockAadhaarInfoSheet(
                onVerify = {
                    showLockInfo.value = false
                    lockHandler.dispatch()
                },
                onCancel = { showLockInfo.value = false }
            )
        }
    }
}

/**
 * Binds the forgot-VID sheet to the home screen. Both the send callback and the back callback
 * close the sheet. The resident's uid becomes the vid, whose last four characters the send action
 * uses.
 */
@Composable
fun VirtualIdHomeScreen5(residentType: String, response: AadharResponse, showForgotSheet: MutableState<Boolean>) {
    ForgotVidInfoContent(
        residentType,
        response.uid,
        { showForgotSheet.value = false },
        { showForgotSheet.value = false }
    )
}

/**
 * Content of the VID-information sheet. showVidInfo is handed to VirtualIdHomeColumnContent, so
 * that content shares the flag that opened the sheet.
 */
@Composable
fun VirtualIdHomeScreen7(showVidInfo: MutableState<Boolean>) {
    VirtualIdHomeColumnContent(showVidInfo).invoke(ColumnScopeInstance, GapComposer.current(), 0)
}

/**
 * Text of the lock card. When locked is true, it shows the unlock title and the locked message;
 * when false, it shows the lock title and the explanation of what locking disables.
 */
@Composable
fun AadhaarLockCardContent(locked: Boolean) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_lock),
            contentDescription = null,
            modifier = Modifier.size(28.dp),
            tint = Color.Unspecified
        )
        Spacer(modifier = Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = stringResource(if (locked) R.string.unlock_aadhaar else R.string.lock_aadhaar),
                color = AadhaarColors.l,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.notosans_bold))
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = stringResource(
                    if (locked) R.string.your_aadhaar_is_locked
                    else R.string.locking_your_aadhaar_disables_all_aadhaar_authentication_services_you_can_easily_unlock_it_using_vid
                ),
                color = Color(0xFF23313C),
                fontSize = 13.sp,
                fontFamily = FontFamily(Font(R.font.notosans_regular))
            )
        }
    }
}

/**
 * Title bar for the generate-VID confirmation; the back arrow calls onBack.dispatch.
 */
@Composable
fun GenerateVidConfirmScreen1(onBack: VirtualIdActionHandler) {
    TitleBar(stringResource(R.string.generate_new_vid), onBack::dispatch, null)
}

/**
 * Confirm bar. The guard in onClick repeats enabled, so onGenerate is dispatched only when
 * isActionEnabled is true.
 */
@Composable
fun GenerateVidConfirmScreen2(isActionEnabled: Boolean, onGenerate: VirtualIdActionHandler) {
    Column(modifier = Modifier.fillMaxWidth()) {
        bottomBarSingleTextOptional(
            text = stringResource(R.string.confirm),
            onClick = { if (isActionEnabled) onGenerate.dispatch() },
            enabled = isActionEnabled
        )
        Spacer(modifier = Modifier.windowInsetsPadding(WindowInsets.navigationBars))
    }
}

/**
 * Body of the generate confirmation. The VID line appears only when currentVid is not blank, after
 * grouping it in fours. An error line appears only when vidState is Error; other states show
 * nothing extra.
 */
@Composable
fun GenerateVidConfirmScreen3(
    response: AadharResponse,
    vidState: MainActivityViewModel.VidUiState,
    currentVid: String,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp)) {
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = stringResource(R.string.generate_a_new_vid_and_deactivate_the_current_one),
            color = AadhaarColors.l,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(R.font.notosans_bold))
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(text = response.name, color = Color(0xFF23313C), fontSize = 14.sp)
        if (currentVid.isNotBlank()) {
            Spacer(modifier = Modifier.height(8.dp))
            Text(text = currentVid.chunked(4).joinToString(" "), color = Color(0xFF23313C), fontSize = 14.sp)
        }
        if (vidState is MainActivityViewModel.VidUiState.Error) {
            Spacer(modifier = Modifier.height(8.dp))
            Text(text = vidState.message, color = Color(0xFFB3261E), fontSize = 14.sp)
        }
    }
}

/**
 * Title bar for the generate success screen; the back arrow calls onBack.dispatch.
 */
@Composable
fun GenerateVidSuccessScreen1(onBack: VirtualIdActionHandler) {
    TitleBar(stringResource(R.string.virtual_id_vid1), onBack::dispatch, null)
}

/**
 * Done dispatches onDone; the secondary Copy VID button calls onCopyVid.
 */
@Composable
fun GenerateVidSuccessScreen2(onCopyVid: () -> Unit, onDone: VirtualIdActionHandler) {
    Column(modifier = Modifier.fillMaxWidth()) {
        bottomBarSingleTextOptional(
            text = stringResource(R.string.done),
            onClick = onDone::dispatch,
            secondaryText = stringResource(R.string.copy_vid),
            onSecondaryClick = onCopyVid
        )
        Spacer(modifier = Modifier.windowInsetsPadding(WindowInsets.navigationBars))
    }
}

/**
 * Centred success body showing maskedVid and issueDate exactly as given, with no formatting
 * applied here.
 */
@Composable
fun GenerateVidSuccessScreen3(maskedVid: String, issueDate: String) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(48.dp))
        Text(
            text = stringResource(R.string.success),
            color = AadhaarColors.l,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(R.font.notosans_bold))
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(text = maskedVid, color = AadhaarColors.l, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        Spacer(modifier = Modifier.height(8.dp))
        Text(text = issueDate, color = Color(0xFF23313C), fontSize = 14.sp)
    }
}

/**
 * Title bar whose text switches on isUnlock between the unlock and lock labels.
 */
@Composable
fun LockAadhaarConfirmScreen1(onBack: () -> Unit, isUnlock: Boolean) {
    TitleBar(stringResource(if (isUnlock) R.string.unlock_aadhaar else R.string.lock_aadhaar), onBack, null)
}

/**
 * Checks the entered VID before the confirmation sheet opens: 16 digits, and the VID this profile
 * holds now when it is known.
 */
@Composable
fun LockAadhaarConfirmScreen2(
    context: Context,
    errorState: MutableState<String?>,
    vidValue: MutableState<TextFieldValue>,
    showConfirmSheet: MutableState<Boolean>,
    currentVid: String,
) {
    // Runs validation only on tap. Typing alone never sets or clears the error.
    Column(modifier = Modifier.fillMaxWidth()) {
        bottomBarSingleTextOptional(
            text = stringResource(R.string.confirm),
            onClick = {
                val entered = vidValue.value.text.replace(" ", "")
                errorState.value = when {
                    // Spaces are removed first. So "1234 5678 9012 3456" passes as 16 digits,
                    // while a value with dashes fails, because a dash is neither removed nor a
                    // digit; 15 or 17 digits fail too.
                    entered.length != 16 || !entered.all(Char::isDigit) -> context.getString(R.string.vid_must_be_16_digits)
                    // Compared only when currentVid is known. An entry that is 16 digits but
                    // differs from the loaded VID is rejected.
                    currentVid.isNotEmpty() && entered != currentVid -> context.getString(R.string.entered_vid_does_not_match_current_vid)
                    else -> null
                }
                showConfirmSheet.value = errorState.value == null
            }
        )
        Spacer(modifier = Modifier.windowInsetsPadding(WindowInsets.navigationBars))
    }
}

/**
 * Body of the lock-confirm screen. It renders LockAadhaarConfirmContent with the shared input and
 * error states and with no extra padding.
 */
@Composable
fun LockAadhaarConfirmScreen3(
    isUnlock: Boolean,
    response: AadharResponse,
    vidValue: MutableState<TextFieldValue>,
    errorState: MutableState<String?>,
    context: Context,
    currentVid: String,
) {
    LockAadhaarConfirmContent(isUnlock, response, vidValue, errorState, context, currentVid)
        .invoke(PaddingValues(0.dp), GapComposer.current(), 0)
}

/**
 * Footer of the confirmation sheet. It renders LockAadhaarConfirmFooter with the confirm callback,
 * the direction flag, the entered text and the sheet's visibility flag.
 */
@Composable
fun LockAadhaarConfirmScreen5(
    onConfirm: (String) -> Unit,
    isUnlock: Boolean,
    vidValue: MutableState<TextFieldValue>,
    showConfirmSheet: MutableState<Boolean>,
) {
    LockAadhaarConfirmFooter(onConfirm, isUnlock, vidValue, showConfirmSheet).invoke(ColumnScopeInstance, GapComposer.current(), 0)
}

/**
 * Top section of the lock and unlock success screens; LockAadhaarSuccessContent receives
 * onBack.dispatch as its callback.
 */
@Composable
fun LockAadhaarSuccessScreen1(onBack: VirtualIdActionHandler) {
    LockAadhaarSuccessContent(onBack::dispatch).invoke(GapComposer.current(), 0)
}

/**
 * Done-only bottom bar that dispatches onDone.
 */
@Composable
fun LockAadhaarSuccessScreen2(onDone: VirtualIdActionHandler) {
    Column(modifier = Modifier.fillMaxWidth()) {
        bottomBarSingleTextOptional(text = stringResource(R.string.done), onClick = onDone::dispatch)
        Spacer(modifier = Modifier.windowInsetsPadding(WindowInsets.navigationBars))
    }
}

/**
 * Centred success body. The grouped VID and the copy button appear only when vid is not blank, and
 * the copy button puts the raw, unspaced vid on the clipboard under the label "VID".
 */
@Composable
fun LockAadhaarSuccessScreen3(context: Context, maskedVid: String, vid: String) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(48.dp))
        Icon(
            painter = painterResource(id = R.drawable.ic_lock),
            contentDescription = null,
            modifier = Modifier.size(36.dp),
            tint = Color.Unspecified
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.your_aadhaar_is_locked),
            color = AadhaarColors.l,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(R.font.notosans_bold))
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(text = stringResource(R.string.you_can_unlock_your_aadhaar_using_your_vid), color = Color(0xFF23313C), fontSize = 14.sp)
        if (vid.isNotBlank()) {
            Spacer(modifier = Modifier.height(16.dp))
            Text(text = maskedVid, color = AadhaarColors.l, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            OutlinedButton(
                onClick = {
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText("VID", vid))
                },
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(text = stringResource(R.string.copy_vid), color = AadhaarColors.b, fontSize = 16.sp)
            }
        }
    }
}

/**
 * Draws a fixed content block with zero padding. It takes no data, so it looks the same every time
 * it is shown.
 */
@Composable
fun virtualIdPreview() {
    `ComposableSingletons$VirtualIdScreensKt`.virtualIdPreview.invoke(PaddingValues(0.dp), GapComposer.current(), 0)
}
