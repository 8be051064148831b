package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.network.AadharResponse
import java.util.UUID
import unnamed.SimpleTopBar

private fun groupVid(vid: String) = vid.chunked(4).joinToString(" ")

private fun isAadhaarLocked(viewModel: MainActivityViewModel, uid: String) =
    viewModel.storage.getString("aadhaar_lock_$uid")?.toBoolean() ?: false

/**
 * The VID and Aadhaar lock home: the current VID (fetched on entry) with copy and generate, the
 * VID recovery message, and lock or unlock by the stored lock state of this uid.
 */
@Composable
fun VirtualIdHomeScreen(
    viewModel: MainActivityViewModel,
    residentType: String,
    aadharResponse: AadharResponse,
    onGenerateCta: () -> Unit,
    onLockAadhaar: () -> Unit,
    onNavigateToBio: () -> Unit,
    onUnlockAadhaar: () -> Unit,
) {
    val vidState = viewModel.vidStateFlow.collectAsState()
    val clipboard = LocalClipboardManager.current
    val context = LocalContext.current
    val showRecovery = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        viewModel.fetchVID(UUID.randomUUID().toString())
    }
    val locked = isAadhaarLocked(viewModel, aadharResponse.uid)
    Scaffold(
        topBar = { SimpleTopBar(stringResource(R.string.virtual_id_and_aadhaar_lock), onNavigateToBio) },
    ) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding).padding(24.dp)) {
            Text(stringResource(R.string.virtual_id_vid1), fontSize = 20.sp, fontWeight = FontWeight.Bold)
            Spacer(modifier = Modifier.height(12.dp))
            when (val state = vidState.value) {
                is MainActivityViewModel.VidUiState.Success -> {
                    Text(groupVid(state.vid), fontSize = 18.sp, fontWeight = FontWeight.Bold)
                    TextButton(onClick = { clipboard.setText(AnnotatedString(state.vid)) }) {
                        Text(stringResource(R.string.copy_vid))
                    }
                }
                is MainActivityViewModel.VidUiState.Error -> Text(state.message, color = Color(0xFFB3261E))
                MainActivityViewModel.VidUiState.Empty -> Text(stringResource(R.string.no_vid_found_tap_below_to_generate_one))
                MainActivityViewModel.VidUiState.Loading -> Text(stringResource(R.string.retrieve_your_vid))
            }
            Spacer(modifier = Modifier.height(16.dp))
            Button(onClick = onGenerateCta, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.generate_new_vid))
            }
            TextButton(onClick = { showRecovery.value = true }) {
                Text(stringResource(R.string.forgot_vid))
            }
            if (showRecovery.value) {
                Text(stringResource(R.string.you_can_recover_your_vid_by_sending_this_message_to_1947))
                Text(stringResource(R.string.rvid_space_last_4_digits_of_aadhaar_number), fontWeight = FontWeight.Bold)
                // Only a resident signed in from the Aadhaar-linked mobile ("A") can send it from here.
                if (residentType == "A") {
                    Button(
                        onClick = { UiActionTask(aadharResponse.uid.takeLast(4), context, { showRecovery.value = false }, 17).invoke() },
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        Text(stringResource(R.string.send_message))
                    }
                }
                TextButton(onClick = { showRecovery.value = false }) {
                    Text(stringResource(R.string.cancel))
                }
            }
            Spacer(modifier = Modifier.height(28.dp))
            if (locked) {
                Text(stringResource(R.string.your_aadhaar_is_locked), fontWeight = FontWeight.Bold)
                Spacer(modifier = Modifier.height(8.dp))
                Button(onClick = onUnlockAadhaar, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.unlock_aadhaar))
                }
            } else {
                Text(stringResource(R.string.locking_your_aadhaar_disables_all_aadhaar_authentication_services_you_can_easily_unlock_it_using_vid))
                Spacer(modifier = Modifier.height(8.dp))
                OutlinedButton(onClick = onLockAadhaar, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.lock_aadhaar))
                }
            }
        }
    }
}

/**
 * Confirms generating a new VID, which replaces the current one ([error] holds the VID stored for
 * this uid, if any).
 */
@Composable
fun GenerateConfirmScreen(
    aadharResponse: AadharResponse,
    vidState: MainActivityViewModel.VidUiState,
    error: String,
    isGenerating: Boolean,
    onGenerateClicked: () -> Unit,
    onBackClicked: () -> Unit,
) {
    Scaffold(
        topBar = { SimpleTopBar(stringResource(R.string.generate_new_vid), onBackClicked) },
    ) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding).padding(24.dp)) {
            Text(aadharResponse.name, fontWeight = FontWeight.Bold)
            Spacer(modifier = Modifier.height(8.dp))
            Text(stringResource(R.string.generate_a_new_vid_and_deactivate_the_current_one))
            if (error.isNotBlank()) {
                Spacer(modifier = Modifier.height(8.dp))
                Text(groupVid(error))
            }
            if (vidState is MainActivityViewModel.VidUiState.Error) {
                Spacer(modifier = Modifier.height(8.dp))
                Text(vidState.message, color = Color(0xFFB3261E))
            }
            Spacer(modifier = Modifier.height(24.dp))
            Button(onClick = onGenerateClicked, enabled = !isGenerating, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.generate_new_vid))
            }
        }
    }
}

/**
 * The newly generated VID.
 */
@Composable
fun SuccessScreen(
    vid: String,
    onCopyVid: () -> Unit,
    onDismiss: () -> Unit,
) {
    Scaffold(
        topBar = { SimpleTopBar(stringResource(R.string.virtual_id_vid1), onDismiss) },
    ) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding).padding(24.dp)) {
            Text(stringResource(R.string.success), fontSize = 20.sp, fontWeight = FontWeight.Bold)
            Spacer(modifier = Modifier.height(12.dp))
            Text(groupVid(vid), fontSize = 18.sp, fontWeight = FontWeight.Bold)
            Spacer(modifier = Modifier.height(24.dp))
            OutlinedButton(onClick = onCopyVid, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.copy_vid))
            }
            Button(onClick = onDismiss, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.done))
            }
        }
    }
}

/**
 * Takes the VID that locks (or unlocks) the Aadhaar. A VID must have 16 digits, and a lock takes
 * only the profile's current VID; a valid entry goes to [onAadhaarInputChanged].
 */
@Composable
fun AadhaarLockScreen(
    viewModel: MainActivityViewModel,
    aadharResponse: AadharResponse,
    vidState: MainActivityViewModel.VidUiState,
    isUnlocking: Boolean = false,
    onLockClicked: () -> Unit,
    onAadhaarInputChanged: (String) -> Unit,
) {
    val input = remember { mutableStateOf("") }
    val error = remember { mutableStateOf<String?>(null) }
    val mustBe16 = stringResource(R.string.vid_must_be_16_digits)
    val noMatch = stringResource(R.string.entered_vid_does_not_match_current_vid)
    val action = stringResource(if (isUnlocking) R.string.unlock_aadhaar else R.string.lock_aadhaar)
    Scaffold(
        topBar = { SimpleTopBar(action, onLockClicked) },
    ) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding).padding(24.dp)) {
            Text(
                stringResource(if (isUnlocking) R.string.you_are_about_to_unlock_your_aadhaar else R.string.you_are_about_to_lock_your_aadhaar),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                stringResource(
                    if (isUnlocking) R.string.unlocking_your_aadhaar_will_re_enable_all_aadhaar_authentication_services
                    else R.string.after_locking_aadhaar_you_will_not_be_able_to_perform_authentication_using_aadhaar_number
                )
            )
            Spacer(modifier = Modifier.height(24.dp))
            OutlinedTextField(
                value = input.value,
                onValueChange = { text ->
                    input.value = text.filter(Char::isDigit).take(16)
                    error.value = null
                },
                label = { Text(stringResource(R.string.enter_virtual_id_vid)) },
                isError = error.value != null,
                supportingText = { error.value?.let { Text(it, color = Color(0xFFB3261E)) } },
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
            Spacer(modifier = Modifier.height(24.dp))
            Button(
                onClick = {
                    val vid = input.value
                    val currentVid = (vidState as? MainActivityViewModel.VidUiState.Success)?.vid
                        ?: viewModel.storage.getString("VID_" + aadharResponse.uid)
                    error.value = when {
                        vid.length != 16 -> mustBe16
                        !isUnlocking && currentVid != null && currentVid != vid -> noMatch
                        else -> null
                    }
                    if (error.value == null) onAadhaarInputChanged(vid)
                },
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(action)
            }
        }
    }
}

/**
 * The Aadhaar is locked; [vid] is the VID the server returned with the lock.
 */
@Composable
fun LockAadhaarSuccessScreen(
    vid: String,
    onSuccessDone: () -> Unit,
    onCopyVid: () -> Unit,
) {
    val clipboard = LocalClipboardManager.current
    Scaffold(
        topBar = { SimpleTopBar(stringResource(R.string.lock_aadhaar), onSuccessDone) },
    ) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding).padding(24.dp)) {
            Text(stringResource(R.string.your_aadhaar_is_locked), fontSize = 20.sp, fontWeight = FontWeight.Bold)
            Spacer(modifier = Modifier.height(8.dp))
            Text(stringResource(R.string.you_can_unlock_your_aadhaar_using_your_vid))
            if (vid.isNotBlank()) {
                Spacer(modifier = Modifier.height(12.dp))
                Text(groupVid(vid), fontSize = 18.sp, fontWeight = FontWeight.Bold)
                OutlinedButton(
                    onClick = {
                        clipboard.setText(AnnotatedString(vid))
                        onCopyVid()
                    },
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text(stringResource(R.string.copy_vid))
                }
            }
            Spacer(modifier = Modifier.height(24.dp))
            Button(onClick = onSuccessDone, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.done))
            }
        }
    }
}

/**
 * The Aadhaar is unlocked with [vid].
 */
@Composable
fun UnlockAadhaarSuccessScreen(
    vid: String,
    onSuccessDone: () -> Unit,
) {
    Scaffold(
        topBar = { SimpleTopBar(stringResource(R.string.unlock_aadhaar), onSuccessDone) },
    ) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding).padding(24.dp)) {
            Text(stringResource(R.string.you_have_successfully_unlocked_your_aadhaar), fontSize = 20.sp, fontWeight = FontWeight.Bold)
            Spacer(modifier = Modifier.height(8.dp))
            Text(stringResource(R.string.once_unlocked_your_aadhaar_can_be_used_for_all_authentication_services_immediately))
            if (vid.isNotBlank()) {
                Spacer(modifier = Modifier.height(12.dp))
                Text(groupVid(vid))
            }
            Spacer(modifier = Modifier.height(24.dp))
            Button(onClick = onSuccessDone, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.done))
            }
        }
    }
}

/**
 * [GenerateConfirmScreen] as the decompiled restart lambdas call it: actionHandler goes back,
 * bottomBarActionHandler generates.
 */
@Composable
fun VirtualIdScreen(
    response: AadharResponse,
    vidState: MainActivityViewModel.VidUiState,
    maskedAadhaarNumber: String,
    isActionEnabled: Boolean,
    actionHandler: VirtualIdActionHandler,
    bottomBarActionHandler: VirtualIdActionHandler,
    composer: Composer?,
    changed: Int,
) = GenerateConfirmScreen(response, vidState, maskedAadhaarNumber, !isActionEnabled, bottomBarActionHandler::dispatch, actionHandler::dispatch)

/**
 * [LockAadhaarSuccessScreen] as the decompiled restart lambdas call it.
 */
@Composable
fun VirtualIdRow(vid: String, actionHandler: VirtualIdActionHandler, vidActionState: VirtualIdActionHandler, composer: Composer?, changed: Int) =
    LockAadhaarSuccessScreen(vid, actionHandler::dispatch, vidActionState::dispatch)

/**
 * [SuccessScreen] as the decompiled restart lambdas call it: onCopyVid copies, actionHandler
 * dismisses.
 */
@Composable
fun VirtualIdItem(vid: String, onCopyVid: () -> Unit, actionHandler: VirtualIdActionHandler, composer: Composer?, changed: Int) =
    SuccessScreen(vid, onCopyVid, actionHandler::dispatch)

/**
 * [UnlockAadhaarSuccessScreen] as the decompiled restart lambdas call it.
 */
@Composable
fun VirtualIdIllustration(vid: String, actionHandler: VirtualIdActionHandler, composer: Composer?, changed: Int) =
    UnlockAadhaarSuccessScreen(vid, actionHandler::dispatch)
