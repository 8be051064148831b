/*
 * Compose screens and helpers for adding an Aadhaar profile to the app. AadhaarRegistrationFlow
 * keeps the current RegistrationStep and the entered number in remembered state and draws one step
 * at a time. It overlays bottom sheets and a loader driven by its own state and by flags the host
 * activity passes in, and the view model's setup-step, credential and profile-hint flows move it
 * forward. The profile-addition screens further down reuse the same number entry, hint layout and
 * validation. Small helpers hash numbers for analytics, read JWT claims and uid grants, and check
 * numbers with the Verhoeff scheme.
 */
package `in`.gov.valberio.pehchaan.registration

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Base64
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import `in`.gov.valberio.analyticsmod.AnalyticsEvent
import `in`.gov.valberio.analyticsmod.AnalyticsService
import `in`.gov.valberio.analyticsmod.MixpanelAnalyticsService
import `in`.gov.valberio.pehchaan.SharedPreferencesStorage
import `in`.gov.valberio.pehchaan.components.bottomBarSingle
import `in`.gov.valberio.pehchaan.network.ApiState
import `in`.gov.valberio.pehchaan.network.ProcessApiHeaderInterceptor
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors
import java.security.MessageDigest
import java.util.UUID
import kotlinx.coroutines.launch
import org.json.JSONObject
import `in`.gov.valberio.pehchaan.registration.utils.AddChildProfileActivity
import `in`.gov.valberio.pehchaan.registration.utils.ChildProfileAction
import unnamed.BackAndLanguageRow
import unnamed.LazyValueProvider

/**
 * The shared analytics queue of the registration screens.
 */
val analyticsService: MixpanelAnalyticsService
    get() = AnalyticsService.service

/**
 * Lower-case hex SHA-256 of the text; analytics carry this instead of an Aadhaar number.
 */
fun sha256Hex(text: String): String =
    MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8))
        .joinToString("") { "%02x".format(it) }

/**
 * The claims of a JWT (its second, Base64url part), or null when the token is not a JWT.
 */
fun parseJwtPayload(jwt: String): JSONObject? {
    // Only the middle part is decoded; the header and any signature are neither read nor checked,
    // so "h.p.s" decodes "p" alone.
    val parts = jwt.split(".")
    // A string without a dot is not a token and returns null before any decoding.
    if (parts.size < 2) return null
    // Unpadded URL-safe Base64 is accepted as JWTs carry it. Bad Base64, and text that is not a
    // JSON object, both throw and end as null.
    return try {
        JSONObject(String(Base64.decode(parts[1], Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING), Charsets.UTF_8))
    } catch (e: Exception) {
        null
    }
}

/**
 * The uid_grants of a token's claims: per hashed Aadhaar number, bit 0 mobile verified, bit 1
 * child, bit 2 mobile present.
 */
fun parseUidGrants(payload: JSONObject): List<ProcessApiHeaderInterceptor.UidFlags> {
    // A payload without a uid_grants object gives an empty list, not null.
    val grants = payload.optJSONObject("uid_grants") ?: return emptyList()
    // One UidFlags per key, in the order JSONObject.keys yields them. A value that cannot be read
    // as an int counts as 0, meaning no flag is set.
    return grants.keys().asSequence().map { key ->
        val value = grants.optInt(key, 0)
        // For value 5, binary 101, binary32 is 29 zeros followed by "101", mobileVerified and
        // isMobilePresent are true, and isChild is false.
        ProcessApiHeaderInterceptor.UidFlags(
            hashedUid = key,
            value = value,
            binary32 = Integer.toBinaryString(value).padStart(32, '0'),
            mobileVerified = (value and 0b001) != 0,
            isChild = (value and 0b010) != 0,
            isMobilePresent = (value and 0b100) != 0,
        )
    }.toList()
}

/**
 * The Verhoeff multiplication table, indexed as [running check][permuted digit].
 */
private val VERHOEFF_D = arrayOf(
    intArrayOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9), intArrayOf(1, 2, 3, 4, 0, 6, 7, 8, 9, 5),
    intArrayOf(2, 3, 4, 0, 1, 7, 8, 9, 5, 6), intArrayOf(3, 4, 0, 1, 2, 8, 9, 5, 6, 7),
    intArrayOf(4, 0, 1, 2, 3, 9, 5, 6, 7, 8), intArrayOf(5, 9, 8, 7, 6, 0, 4, 3, 2, 1),
    intArrayOf(6, 5, 9, 8, 7, 1, 0, 4, 3, 2), intArrayOf(7, 6, 5, 9, 8, 2, 1, 0, 4, 3),
    intArrayOf(8, 7, 6, 5, 9, 3, 2, 1, 0, 4), intArrayOf(9, 8, 7, 6, 5, 4, 3, 2, 1, 0),
)
/**
 * The Verhoeff position permutations: row i mod 8 is applied to the digit at position i counted
 * from the right, so the rows repeat every eight positions.
 */
private val VERHOEFF_P = arrayOf(
    intArrayOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9), intArrayOf(1, 5, 7, 6, 2, 8, 3, 0, 9, 4),
    intArrayOf(5, 8, 0, 3, 7, 9, 6, 1, 4, 2), intArrayOf(8, 9, 1, 6, 0, 4, 3, 5, 2, 7),
    intArrayOf(9, 4, 5, 3, 1, 2, 6, 8, 7, 0), intArrayOf(4, 2, 8, 6, 5, 7, 3, 9, 0, 1),
    intArrayOf(2, 7, 9, 3, 8, 0, 6, 4, 1, 5), intArrayOf(7, 0, 4, 6, 9, 1, 3, 2, 5, 8),
)

/**
 * An Aadhaar number has 12 digits and a VID 16; neither starts with 0 or 1 and the last digit is
 * the Verhoeff check digit of the others.
 */
internal fun isValidUidOrVid(number: String, isVid: Boolean): Boolean {
    // A wrong length, any non-digit, or a first digit of 0 or 1 is rejected before the checksum. A
    // 12-digit number checked with isVid true fails on length alone.
    if (number.length != (if (isVid) 16 else 12) || !number.all { it.isDigit() } || number[0] < '2') return false
    var check = 0
    // Digits are read from the right, so the check digit sits at position 0. For 12 digits,
    // positions 8 to 11 reuse permutation rows 0 to 3. c - '0' is the digit's value.
    number.reversed().forEachIndexed { i, c -> check = VERHOEFF_D[check][VERHOEFF_P[i % 8][c - '0']] }
    // The number passes only when the running value ends at 0.
    return check == 0
}

/**
 * The registration of this device for an Aadhaar number or VID: number entry, consent, SIM
 * choice, the SIM-binding steps, then the profile hints, face authentication and the credential
 * download that the activity drives, and the closing success sheet. With flowType "unlock" the
 * entered number is unlocked instead.
 */
@Composable
fun AadhaarRegistrationFlow(
    context: Context,
    viewModel: RegistrationViewModel,
    isViewLoading: Boolean,
    onError: (String, String?) -> Unit,
    onAadhaarEntered: (String) -> Unit,
    onNonceReady: (Boolean) -> Unit,
    onShowDialog: (Boolean) -> Unit,
    onInitOpenCv: () -> Unit,
    nonceReady: Boolean,
    onFetchQrCode: () -> Unit,
    isProcessing: Boolean,
    onFetchBioMetricsStatus: () -> Unit,
    showDialog: Boolean,
    onRetryCredential: () -> Unit,
    onDismissDialog: () -> Unit,
    isFirstTime: Boolean,
    onFinish: () -> Unit,
    flowType: String,
    onHelp: () -> Unit,
    onFlowActive: (Boolean) -> Unit,
    isFullyLoading: Boolean,
    onStartAgain: () -> Unit,
    showMobileMismatch: Boolean,
    onDismissMobileMismatch: () -> Unit,
    dialogType: String,
    dialogTitle: String,
    dialogMessage: String,
    primaryButtonText: String,
    secondaryButtonText: String,
    showLoader: Boolean,
    onDismissAll: () -> Unit,
    onHideLoader: () -> Unit,
    displayUid: String,
) {
    // The flow's own navigation. It starts at Aadhaar entry and changes only through the
    // assignments in the callbacks below; being remembered, it survives recomposition but not
    // leaving composition.
    val step = remember { mutableStateOf(RegistrationStep.AadhaarInput) }
    // The digits typed so far. They are cleared on every switch between Aadhaar and VID entry and
    // whenever the flow goes back to number entry.
    val aadhaarState = remember { mutableStateOf("") }
    val agreedState = remember { mutableStateOf(false) }
    val simLoaded = remember { mutableStateOf(false) }
    val simList = remember { mutableStateOf<List<SimInfo>>(emptyList()) }
    // Holds a subscription id, not a slot position: startBinding matches it against
    // SimInfo.subscriptionId.
    val selectedSlot = remember { mutableStateOf<Int?>(null) }
    val selectedSim = remember { mutableStateOf<SimInfo?>(null) }
    // showSetupSheet opens the binding progress sheet. registered keeps that sheet away once the
    // credential has arrived, even if showSetupSheet is set again.
    val showSetupSheet = remember { mutableStateOf(false) }
    val registered = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val setupSteps by viewModel.setupStepsFlow.collectAsState()
    // Starts as null until the first credential event, so the effect below changes nothing at
    // first.
    val credentialState by viewModel.credentialEventsFlow.collectAsState(initial = null)
    val profileHints by viewModel.profileHintsFlow.collectAsState()

    // The secure QR is the last download of a registration, so its arrival completes the flow.
    LaunchedEffect(credentialState) {
        // Runs again on each new credential state. Any other state, including the first null,
        // leaves the step and the sheets as they are.
        if (credentialState is ApiState.Content<*>) {
            onFlowActive(false)
            showSetupSheet.value = false
            registered.value = true
            step.value = RegistrationStep.Celebration
        } else if (credentialState is ApiState.Error) {
            // An error only clears the active flag; the step and the sheets stay as they were.
            onFlowActive(false)
        }
    }
    // The loader shown while the nonce is fetched goes once the nonce or an error arrives.
    LaunchedEffect(nonceReady, setupSteps.firstOrNull()?.state) {
        // Keyed on both values, so either the nonce arriving or the first setup step turning ERROR
        // hides the loader. An error in a later step does not trigger it.
        if (nonceReady || setupSteps.firstOrNull()?.state == StepState.ERROR) onHideLoader()
    }

    // Continue on number entry. Analytics receive the number's SHA-256 and never the number
    // itself. lastVid holds the number only in VID mode, except in the unlock flow, where it
    // always holds the entered number and unlockAadhaar runs at once with a fresh UUID. Every
    // other flow goes on to consent.
    val onNumberEntered: () -> Unit = {
        val number = aadhaarState.value
        val isVid = step.value == RegistrationStep.VidInput
        onAadhaarEntered(number)
        analyticsService.enqueue(AnalyticsEvent.UIDVerified(sha256Hex(number), "Onboarding"))
        if (isVid) viewModel.lastVid = number else viewModel.lastVid = null
        if (flowType == "unlock") {
            viewModel.lastVid = number
            // The stored Uid comes from the first saved Aadhaar details JSON; with none saved it
            // is an empty string.
            val storedUid = SharedPreferencesStorage(context).getAadharDetails().firstOrNull()
                ?.let { JSONObject(it).optString("Uid") }.orEmpty()
            viewModel.unlockAadhaar(number, null, UUID.randomUUID().toString(), storedUid)
        } else {
            step.value = RegistrationStep.Consent
        }
    }
    // Shared by the send-SMS button and by retry. It prefers the SIM the user tapped and otherwise
    // looks one up by the selected subscription id; with neither, nothing happens. With a SIM it
    // resets the setup steps, starts both step timers, opens the sheet and sends the nonce request
    // for the entered number, or for displayUid when the entry is empty.
    val startBinding: () -> Unit = {
        val sim = selectedSim.value ?: simList.value.firstOrNull { it.subscriptionId == selectedSlot.value }
        if (sim != null) {
            analyticsService.enqueue(AnalyticsEvent.SimSelectionScreen)
            viewModel.resetSetupSteps()
            viewModel.startTimerForStep(0)
            viewModel.startTimerForStep(1)
            showSetupSheet.value = true
            // The cast requires the context to be a RegistrationActivity; any other context throws
            // ClassCastException here.
            NonceRequestHandler(context as RegistrationActivity).invoke(aadhaarState.value.ifEmpty { displayUid }, sim.subscriptionId, null)
        }
    }

    // Exactly one step screen is drawn here; the sheets and the loader further down are drawn over
    // it.
    when (step.value) {
        // Aadhaar and VID entry share one composable; the length limit and the validation change
        // with isVid.
        RegistrationStep.AadhaarInput, RegistrationStep.VidInput -> AadhaarNumberStep(
            context = context,
            isVid = step.value == RegistrationStep.VidInput,
            aadhaarState = aadhaarState,
            isLoading = isViewLoading || isProcessing,
            onBack = {
                if (step.value == RegistrationStep.VidInput) {
                    // Back from VID entry returns to Aadhaar entry with the input cleared. Back
                    // from Aadhaar entry leaves the flow through onFinish.
                    aadhaarState.value = ""
                    step.value = RegistrationStep.AadhaarInput
                } else {
                    onFinish()
                }
            },
            onSwitchToVid = {
                aadhaarState.value = ""
                step.value = RegistrationStep.VidInput
            },
            onContinue = onNumberEntered,
            onFindAadhaar = onHelp,
        )

        // System back and the top bar both return to Aadhaar entry and keep the typed number.
        RegistrationStep.Consent -> {
            BackHandler { step.value = RegistrationStep.AadhaarInput }
            // Continue and cancel are step setters built over the same step state and told apart
            // by 0 and 1. agreedState is shared with the content below.
            Scaffold(
                topBar = { ConsentScreenContent(onBack = { step.value = RegistrationStep.AadhaarInput }) },
                bottomBar = {
                    ConsentScreenBottomBarContent(
                        onContinue = RegistrationStateSetter(step, 0) as () -> Unit,
                        onCancel = RegistrationStateSetter(step, 1) as () -> Unit,
                        agreedState = agreedState,
                    ).invoke(GapComposer.current(), 0)
                },
            ) { padding ->
                ConsentScreenPaddingContent(
                    stringResource(R.string.use_of_the_app_is_subject_to_the_following_terms),
                    stringResource(R.string.privacy_policy_overview),
                    context,
                    agreedState,
                ).invoke(padding, GapComposer.current(), 0)
            }
        }

        // System back and the top bar both return to consent.
        RegistrationStep.SimSelection -> {
            BackHandler { step.value = RegistrationStep.Consent }
            // Keyed on Unit, so the SIM list loads once each time this step enters composition,
            // not on every recomposition.
            LaunchedEffect(Unit) { loadSimInfo(simLoaded, context, simList, selectedSlot) }
            // The send-SMS bar gets startBinding and the selected subscription id, which is null
            // until the user picks a SIM.
            Scaffold(
                topBar = { SimSelectionTopBar(onBack = { step.value = RegistrationStep.Consent }) },
                bottomBar = { SimSelectionBottomBar(stringResource(R.string.send_sms), startBinding, selectedSlot.value) },
            ) { padding ->
                SimSelectionContent(
                    padding,
                    selectedSim,
                    simList.value,
                    MutableStateSetter(selectedSlot, 0) as (SimInfo) -> Unit,
                    selectedSim,
                    selectedSlot.value,
                )
            }
        }

        // Reached from the locked-biometrics hint. Unlock launches LockActivity for displayUid
        // through the activity's lockLauncher, so the result returns to RegistrationActivity. Back
        // clears the number and restarts Aadhaar entry.
        RegistrationStep.AadhaarLockedInfo -> AadhaarLockedInfoContent(
            onUnlock = {
                onDismissDialog()
                (context as RegistrationActivity).lockLauncher.launch(Intent(context, LockActivity::class.java).putExtra("uid", displayUid))
            },
            onBack = {
                aadhaarState.value = ""
                step.value = RegistrationStep.AadhaarInput
            },
        )

        // Continue and system back both set RESULT_OK on the activity, when the context is one,
        // before onFinish.
        RegistrationStep.Celebration -> RegistrationSuccessContent(
            isFirstTime = isFirstTime,
            onContinue = {
                (context as? Activity)?.setResult(Activity.RESULT_OK)
                onFinish()
            },
        )
    }

    // Drawn from startBinding until cancel, continue or a successful registration. Its
    // onDismissRequest does nothing, so whether it shows depends only on showSetupSheet and
    // registered.
    if (showSetupSheet.value && !registered.value) {
        ModalBottomSheet(onDismissRequest = {}) {
            // Retry first marks the nonce as not ready, then runs startBinding again. Continue
            // closes the sheet, marks the flow active and passes the number, or displayUid, to
            // RegistrationResultHandler with 0. Cancel resets the steps and closes the sheet,
            // leaving the user on SIM selection.
            SimSetupBottomSheetContent(
                steps = setupSteps,
                onRetry = {
                    onNonceReady(false)
                    startBinding()
                },
                onContinue = {
                    showSetupSheet.value = false
                    onFlowActive(true)
                    RegistrationResultHandler(context as RegistrationActivity, 0).invoke(aadhaarState.value.ifEmpty { displayUid })
                },
                onCancel = {
                    viewModel.resetSetupSteps()
                    showSetupSheet.value = false
                },
            )
        }
    }

    // The mismatch sheet comes first: while it shows, the profile hint sheet is not drawn, even
    // when showDialog is true.
    if (showMobileMismatch) {
        ModalBottomSheet(onDismissRequest = onDismissMobileMismatch) {
            registerWithDifferentNumberSheet(
                dialogTitle,
                dialogMessage,
                primaryButtonText,
                secondaryButtonText,
                dialogType,
                {
                    // The primary choice closes this sheet; onInitOpenCv and
                    // onFetchBioMetricsStatus then run only when no hint sheet is pending.
                    onDismissMobileMismatch()
                    if (!showDialog) {
                        onInitOpenCv()
                        onFetchBioMetricsStatus()
                    }
                },
                {
                    // "B" goes back to register with the Aadhaar's own number; "C" opens the page on
                    // linking a mobile number. Either way the binding of this attempt is dropped.
                    if (dialogType == "B") {
                        analyticsService.enqueue(AnalyticsEvent.WentBackForProfileChang("B"))
                    } else {
                        // Any type other than "B" opens the help page in a browser. Without a
                        // browser a toast says so, and the reset below still runs.
                        try {
                            context.startActivity(
                                Intent(Intent.ACTION_VIEW, Uri.parse("https://valberio.gov.in/en/my-aadhaar/about-your-aadhaar/updating-data-on-aadhaar.html"))
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            )
                        } catch (e: ActivityNotFoundException) {
                            Toast.makeText(context, "No browser found to open the link", Toast.LENGTH_SHORT).show()
                        }
                        analyticsService.enqueue(AnalyticsEvent.WentBackForProfileChang("C"))
                    }
                    // Both secondary choices end the attempt the same way: dialogs closed, flow
                    // inactive, stored SUT, nonce and session tokens cleared, and entry restarted
                    // with an empty number.
                    onDismissAll()
                    onFlowActive(false)
                    SharedPreferencesStorage(context).apply {
                        clearSutAndNonce()
                        clearSessionTokens()
                    }
                    aadhaarState.value = ""
                    step.value = RegistrationStep.AadhaarInput
                },
            )
        }
    } else if (showDialog) {
        // Only the first hint is shown; the rest wait in the view model's list.
        val hint = profileHints.firstOrNull()
        ModalBottomSheet(onDismissRequest = onDismissDialog) {
            ProfileHintContent(
                title = hint?.title ?: stringResource(R.string.failed_to_fetch_aadhaar),
                message = hint?.message.orEmpty(),
                primaryText = when (hint?.type) {
                    // The primary label follows the hint type. When there is no hint at all, the
                    // title reports a failed fetch and the button offers retry.
                    RegistrationViewModel.ProfileHintType.BIOMETRICS_LOCKED -> stringResource(R.string.temporarily_unlock_biometrics)
                    RegistrationViewModel.ProfileHintType.AADHAAR_LOCKED -> stringResource(R.string.login_using_vid)
                    null -> stringResource(R.string.retry)
                    else -> stringResource(R.string.continue_)
                },
                onPrimary = {
                    onFlowActive(false)
                    when (hint?.type) {
                        // Every primary action first clears the active flag. Locked biometrics
                        // lead to the info step that offers the temporary unlock.
                        RegistrationViewModel.ProfileHintType.BIOMETRICS_LOCKED -> {
                            onDismissDialog()
                            step.value = RegistrationStep.AadhaarLockedInfo
                        }
                        // A locked Aadhaar moves to VID entry with the number cleared, so the user
                        // types the VID from scratch.
                        RegistrationViewModel.ProfileHintType.AADHAAR_LOCKED -> {
                            onDismissDialog()
                            aadhaarState.value = ""
                            step.value = RegistrationStep.VidInput
                        }
                        // With no hint, the primary button retries: the flow becomes active again
                        // and the result handler runs for the entered number, or for displayUid
                        // when the entry is empty.
                        null -> {
                            onDismissDialog()
                            onFlowActive(true)
                            RegistrationResultHandler(context as RegistrationActivity, 0).invoke(aadhaarState.value.ifEmpty { displayUid })
                        }
                        else -> {
                            // Every other type is stepped through, one Continue per hint, so two
                            // hints take two taps. The emptiness check reads the flow's value
                            // right after the removal, so it depends on removeFirstProfileHint
                            // updating that value before it returns. The last hint closes the
                            // sheet and starts onInitOpenCv and onFetchBioMetricsStatus.
                            viewModel.removeFirstProfileHint()
                            if (viewModel.profileHintsFlow.value.isEmpty()) {
                                onDismissDialog()
                                onInitOpenCv()
                                onFetchBioMetricsStatus()
                            }
                        }
                    }
                },
                onDismiss = {
                    onFlowActive(false)
                    onDismissDialog()
                },
            )
        }
    }

    // The full-screen loader is kept off while the setup sheet shows and on the success step, so
    // it never covers either of them.
    if ((isFullyLoading || showLoader) && !showSetupSheet.value && step.value != RegistrationStep.Celebration) {
        RegistrationLoader()
    }
}

/**
 * Shown under a complete number that fails the check.
 */
@Composable
fun AnimatedVisibilityScope.PrimaryHint() {
    `ComposableSingletons$AadhaarRegistrationFlowKt`.invalidAadhaarNumberLambda.invoke(this, GapComposer.current(), 0)
}

/**
 * Shown under a number that is already one of the app's profiles.
 */
@Composable
fun AnimatedVisibilityScope.SecondaryHint() {
    `ComposableSingletons$AadhaarRegistrationFlowKt`.aadhaarAlreadyAddedLambda.invoke(this, GapComposer.current(), 0)
}

/**
 * Number entry for the registration flow. The keypad writes through aadhaarState, and continue is
 * enabled only for a number that passes isValidUidOrVid while nothing is loading.
 */
@Composable
private fun AadhaarNumberStep(
    context: Context,
    isVid: Boolean,
    aadhaarState: MutableState<String>,
    isLoading: Boolean,
    onBack: () -> Unit,
    onSwitchToVid: () -> Unit,
    onContinue: () -> Unit,
    onFindAadhaar: () -> Unit,
) {
    BackHandler { onBack() }
    // 12 digits for an Aadhaar number and 16 for a VID. Keypad input is filtered to digits and cut
    // to this length before it is stored, so a 13th Aadhaar digit is dropped.
    val maxLength = if (isVid) 16 else 12
    val number = aadhaarState.value
    // complete only means the full length is reached, while valid also needs the first digit and
    // the check digit to pass; the entry screen receives both.
    val complete = number.length == maxLength
    val valid = isValidUidOrVid(number, isVid)
    // The keypad starts visible and keeps its visibility across recomposition.
    val keypadVisible = remember { mutableStateOf(true) }
    // Logs again each time the mode switches between Aadhaar and VID, and each time this step
    // enters composition.
    LaunchedEffect(isVid) { logAadhaarInputScreen() }
    Scaffold(
        topBar = { BackAndLanguageRow(onBack = onBack) },
        bottomBar = {
            Column {
                TextButton(onClick = onFindAadhaar) { Text(stringResource(R.string.find_your_aadhaar_number)) }
                // The switch to VID is offered only on Aadhaar entry; from VID entry the way back
                // is the back action.
                if (!isVid) {
                    TextButton(onClick = onSwitchToVid) { Text(stringResource(R.string.login_using_vid)) }
                }
                bottomBarSingle(stringResource(R.string.continue_), onContinue, enabled = valid && !isLoading)
            }
        },
    ) { padding ->
        AadhaarInputScreen5(
            false,
            isVid,
            number,
            24.sp,
            context,
            maxLength,
            { digits -> aadhaarState.value = digits.filter { it.isDigit() }.take(maxLength) },
            isLoading,
            complete,
            valid,
            false,
            keypadVisible,
            64f,
        ).invoke(padding)
    }
}

/**
 * The two steps of the SIM binding (SMS sent, mobile verified) with their state and remaining
 * time, and the action the steps allow: retry after an error, continue once both succeeded.
 */
@Composable
fun SimSetupBottomSheetContent(
    steps: List<SimSetupStep>,
    onRetry: () -> Unit,
    onContinue: () -> Unit,
    onCancel: () -> Unit,
) {
    // One failed step is enough to show retry, even while other steps are loading or done.
    val showRetry = steps.any { it.state == StepState.ERROR }
    // done needs at least one step and every step in SUCCESS, so an empty list enables nothing.
    val done = steps.isNotEmpty() && steps.all { it.state == StepState.SUCCESS }
    Column(modifier = Modifier.fillMaxWidth().padding(24.dp)) {
        Text(stringResource(R.string.setting_up), fontSize = 20.sp, fontWeight = FontWeight.Bold)
        Spacer(modifier = Modifier.height(16.dp))
        SimSetupStepList(steps)
        Spacer(modifier = Modifier.height(24.dp))
        // Retry wins over continue. With neither flag set, for example one step LOADING and one
        // SUCCESS, the button is disabled.
        Button(
            onClick = { if (showRetry) onRetry() else if (done) onContinue() },
            enabled = showRetry || done,
            modifier = Modifier.fillMaxWidth(),
        ) {
            // The label is chosen from the same two flags as the button's action.
            SimSetupRetryLabel(showRetry = showRetry, requiresFaceAuth = done)
        }
        // Cancel appears only alongside retry.
        if (showRetry) {
            TextButton(onClick = onCancel, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.cancel)) }
        }
    }
}

@Composable
fun SimSetupStepList(steps: List<SimSetupStep>) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        steps.forEach { step ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Only loading steps get a spinner in front of their text.
                if (step.state == StepState.LOADING) {
                    CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
                    Spacer(modifier = Modifier.padding(start = 8.dp))
                }
                Text(
                    when (step.state) {
                        StepState.SUCCESS -> step.successMessage
                        StepState.ERROR -> step.errorMessage
                        // A loading step titled "T" with 42 seconds left reads "T (42s)".
                        StepState.LOADING -> "${step.title} (${step.remainingTime}s)"
                        StepState.IDLE -> step.title
                    }
                )
            }
        }
    }
}

/**
 * This overload takes a composer and changed flags and calls the version above.
 */
@Composable
fun SimSetupStepList(steps: List<SimSetupStep>, composer: Composer?, changed: Int) = SimSetupStepList(steps)

/**
 * The sheet that tells the user the SIM's number is not the one linked with the Aadhaar (type
 * "B") or that no mobile is linked (type "C"), with its two choices.
 */
@Composable
fun registerWithDifferentNumberSheet(
    title: String,
    message: String,
    primaryButtonText: String,
    secondaryButtonText: String,
    dialogType: String,
    onPrimary: () -> Unit,
    onSecondary: () -> Unit,
) {
    // The title, message and both labels come from the caller, so this one layout serves both
    // sheet types.
    Column(modifier = Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(title, fontSize = 18.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
        Spacer(modifier = Modifier.height(12.dp))
        Text(message, textAlign = TextAlign.Center)
        Spacer(modifier = Modifier.height(24.dp))
        Button(onClick = onPrimary, modifier = Modifier.fillMaxWidth()) { Text(primaryButtonText) }
        TextButton(onClick = onSecondary, modifier = Modifier.fillMaxWidth()) { Text(secondaryButtonText) }
    }
}

/**
 * Shared by the registration and profile-addition hint sheets. An empty message drops its text and
 * spacer.
 */
@Composable
private fun ProfileHintContent(
    title: String,
    message: String,
    primaryText: String,
    onPrimary: () -> Unit,
    onDismiss: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(title, fontSize = 18.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
        if (message.isNotEmpty()) {
            Spacer(modifier = Modifier.height(12.dp))
            Text(message, textAlign = TextAlign.Center)
        }
        Spacer(modifier = Modifier.height(24.dp))
        Button(onClick = onPrimary, modifier = Modifier.fillMaxWidth()) { Text(primaryText) }
        TextButton(onClick = onDismiss, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.cancel)) }
    }
}

@Composable
private fun AadhaarLockedInfoContent(onUnlock: () -> Unit, onBack: () -> Unit) {
    // System back and the top bar both run onBack.
    BackHandler { onBack() }
    Scaffold(
        topBar = { BackAndLanguageRow(onBack = onBack) },
        bottomBar = { bottomBarSingle(stringResource(R.string.unlock_biometrics), onUnlock) },
    ) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding).padding(24.dp)) {
            Text(stringResource(R.string.biometrics_are_locked), fontSize = 22.sp, fontWeight = FontWeight.Bold)
            Spacer(modifier = Modifier.height(12.dp))
            Text(stringResource(R.string.unlock_biometrics_for_face_auth))
            Spacer(modifier = Modifier.height(8.dp))
            Text(stringResource(R.string.biometrics_will_stay_unlocked_only_for_10_minutes))
        }
    }
}

@Composable
private fun RegistrationSuccessContent(isFirstTime: Boolean, onContinue: () -> Unit) {
    // System back acts like continue, so leaving this screen always goes through the success path.
    BackHandler { onContinue() }
    Scaffold(
        bottomBar = {
            bottomBarSingle(
                stringResource(if (isFirstTime) R.string.continue_to_set_pin else R.string.continue_),
                onContinue,
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            Text(stringResource(R.string.success), fontSize = 24.sp, fontWeight = FontWeight.Bold)
            Spacer(modifier = Modifier.height(12.dp))
            Text(stringResource(R.string.profile_added_successfully), textAlign = TextAlign.Center)
        }
    }
}

@Composable
private fun RegistrationLoader() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            CircularProgressIndicator()
            Spacer(modifier = Modifier.height(12.dp))
            Text(stringResource(R.string.getting_your_aadhaar_ready))
        }
    }
}

/**
 * The number entry of profile addition: an Aadhaar number (or a VID with isVidFlowForVid) of the
 * new person. A number that is already a profile of this app is not taken. Continue hands the number
 * to onPay and asks for the person's profile hints (Aadhaar) or VID.
 */
@Composable
fun AadhaarInputScreen(
    activity: ProfileAdditionActivity,
    aadhaar: String,
    onAadhaarChange: (String) -> Unit,
    onPay: (String) -> Unit,
    onForgotAadhaar: () -> Unit,
    onNavigateHome: () -> Unit,
    prefs: SharedPreferencesStorage,
    isVidValid: Boolean,
    shouldShowMAAADSuccessSheet: Boolean,
    isMAADBlockAadhaar: Boolean = false,
    isVidFlowForVid: Boolean = false,
) {
    BackHandler { onNavigateHome() }
    // The same length rule as registration: 12 digits, or 16 in VID mode.
    val maxLength = if (isVidFlowForVid) 16 else 12
    val valid = isValidUidOrVid(aadhaar, isVidFlowForVid)
    // Duplicates are checked only for Aadhaar numbers. Each stored details JSON's Uid is compared
    // with the input, a malformed entry counts as no match, and the scan runs again only when
    // aadhaar changes.
    val alreadyAdded = !isVidFlowForVid && remember(aadhaar) {
        prefs.getAadharDetails().any { runCatching { JSONObject(it).optString("Uid") }.getOrNull() == aadhaar }
    }
    val keypadVisible = remember { mutableStateOf(true) }
    Scaffold(
        topBar = { BackAndLanguageRow(onBack = onNavigateHome) },
        bottomBar = {
            Column {
                // Find-number help goes through ProfileAdditionActions with 5 in VID mode and 4
                // otherwise.
                TextButton(onClick = { ProfileAdditionActions(activity, if (isVidFlowForVid) 5 else 4).invoke() }) {
                    Text(stringResource(R.string.find_your_aadhaar_number))
                }
                TextButton(onClick = onForgotAadhaar) {
                    // This link switches mode through onForgotAadhaar: it offers Aadhaar entry
                    // from VID entry and the VID login from Aadhaar entry.
                    Text(stringResource(if (isVidFlowForVid) R.string.enter_aadhaar_number else R.string.login_using_vid))
                }
                // Continue needs a valid number that is not already a profile. It is also off
                // while isVidValid, isMAADBlockAadhaar or shouldShowMAAADSuccessSheet is set.
                bottomBarSingle(
                    stringResource(R.string.continue_),
                    {
                        // onPay gets the number before UidInputHandler runs with 1 for a VID and 0
                        // for an Aadhaar number.
                        onPay(aadhaar)
                        UidInputHandler(activity, if (isVidFlowForVid) 1 else 0).invoke(aadhaar)
                    },
                    enabled = valid && !alreadyAdded && !isVidValid && !isMAADBlockAadhaar && !shouldShowMAAADSuccessSheet,
                )
            }
        },
    ) { padding ->
        AadhaarInputScreen5(
            true,
            isVidFlowForVid,
            aadhaar,
            24.sp,
            activity,
            maxLength,
            { digits -> onAadhaarChange(digits.filter { it.isDigit() }.take(maxLength)) },
            isVidValid,
            aadhaar.length == maxLength,
            valid && !alreadyAdded,
            alreadyAdded,
            keypadVisible,
            64f,
        ).invoke(padding)
    }
}

/**
 * The Aadhaar of the new person is locked: continue with its VID instead, learn about VIDs, choose
 * another Aadhaar number or leave.
 */
@Composable
fun AadhaarLockedInfoScreen(
    onChangeAadhaarClick: () -> Unit,
    onClickOfVidSheet: () -> Unit,
    onClickOfVidSheetFalse: () -> Unit,
    onNavigateToHome: () -> Unit,
) {
    // System back and the top bar both lead home.
    BackHandler { onNavigateToHome() }
    Scaffold(
        topBar = { BackAndLanguageRow(onBack = onNavigateToHome) },
        bottomBar = {
            Column {
                TextButton(onClick = onChangeAadhaarClick) { Text(stringResource(R.string.enter_aadhaar_number)) }
                // The main button uses onClickOfVidSheetFalse, and the retrieve-VID link below
                // uses onClickOfVidSheet.
                bottomBarSingle(stringResource(R.string.login_using_vid), onClickOfVidSheetFalse)
            }
        },
    ) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding)) {
            `ComposableSingletons$AadhaarRegistrationFlowKt`.aadhaarFlowLambda11.invoke(padding, GapComposer.current(), 0)
            TextButton(onClick = onClickOfVidSheet) { Text(stringResource(R.string.retrieve_vid)) }
        }
    }
}

/**
 * The biometrics of the person are locked, so face authentication can't run before they are
 * temporarily unlocked (LockActivity).
 */
@Composable
fun BiometricsLockedSheet(uid: String, onDismiss: () -> Unit, onExit: () -> Unit) {
    // Must be composed inside a ProfileAdditionActivity; the cast fails for any other context.
    val activity = LocalContext.current as ProfileAdditionActivity
    ModalBottomSheet(onDismissRequest = onDismiss) {
        // Unlock closes the sheet before launching LockActivity with the uid. Cancel runs onExit,
        // while swiping the sheet away runs onDismiss.
        ProfileHintContent(
            title = stringResource(R.string.biometrics_are_locked),
            message = stringResource(R.string.unlock_biometrics_for_face_auth),
            primaryText = stringResource(R.string.temporarily_unlock_biometrics),
            onPrimary = {
                onDismiss()
                activity.lockLauncher.launch(Intent(activity, LockActivity::class.java).putExtra("uid", uid))
            },
            onDismiss = onExit,
        )
    }
}

/**
 * The first profile hint of the view model (inactive, already registered, locked, biometrics
 * locked, head of family needed) with the way on that it allows.
 */
@Composable
fun ProfileHintBottomSheet(
    viewModel: RegistrationViewModel,
    onDismiss: () -> Unit,
    onGetVid: () -> Unit,
    onNotRegistered: () -> Unit,
    onPostpone: () -> Unit,
) {
    // Collected here so the sheet recomposes to the next hint once the first is removed.
    val hints by viewModel.profileHintsFlow.collectAsState()
    val hint = hints.firstOrNull()
    ModalBottomSheet(onDismissRequest = onDismiss) {
        ProfileHintContent(
            title = hint?.title ?: stringResource(R.string.failed_to_fetch_aadhaar),
            message = hint?.message.orEmpty(),
            primaryText = when (hint?.type) {
                RegistrationViewModel.ProfileHintType.AADHAAR_LOCKED -> stringResource(R.string.login_using_vid)
                // An inactive uid and a missing hint share the okay label, and both lead to
                // onNotRegistered.
                RegistrationViewModel.ProfileHintType.UID_INACTIVE, null -> stringResource(R.string.okay)
                else -> stringResource(R.string.continue_)
            },
            onPrimary = {
                when (hint?.type) {
                    // A locked Aadhaar leads to onPostpone and locked biometrics to onGetVid.
                    // Other types are stepped through one Continue at a time, and the sheet closes
                    // once the list is empty.
                    RegistrationViewModel.ProfileHintType.AADHAAR_LOCKED -> onPostpone()
                    RegistrationViewModel.ProfileHintType.UID_INACTIVE, null -> onNotRegistered()
                    RegistrationViewModel.ProfileHintType.BIOMETRICS_LOCKED -> onGetVid()
                    else -> {
                        viewModel.removeFirstProfileHint()
                        if (viewModel.profileHintsFlow.value.isEmpty()) onDismiss()
                    }
                }
            },
            onDismiss = onDismiss,
        )
    }
}

/**
 * How to get the VID of the Aadhaar number that starts with maskedAadhaar.
 */
@Composable
fun RetrieveVidSheet(maskedAadhaar: String, onSend: () -> Unit) {
    // Dismissing the sheet runs onSend, which is also handed to the content.
    ModalBottomSheet(onDismissRequest = onSend) {
        RetrieveVidSheetContent(maskedAadhaar, onSend).run { invoke() }
    }
}

@Composable
fun RetrieveVidSheet(maskedAadhaar: String, onSend: () -> Unit, composer: Composer?, changed: Int) =
    RetrieveVidSheet(maskedAadhaar, onSend)

@Composable
fun RetrieveVidContent(vid: String, onDismiss: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(24.dp)) {
        Text(stringResource(R.string.retrieve_your_vid), fontSize = 18.sp, fontWeight = FontWeight.Bold)
        Spacer(modifier = Modifier.height(12.dp))
        Text(stringResource(R.string.retrieve_your_current_vid_with_sms_on_aadhaar_linked_mobile_number))
        Spacer(modifier = Modifier.height(8.dp))
        // The SMS text is the localized sentence followed by "RVID " and vid.
        Text(stringResource(R.string.in_case_you_forget_your_vid_you_can_recover_it_by_sending) + " RVID " + vid)
        Spacer(modifier = Modifier.height(24.dp))
        Button(onClick = onDismiss, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.okay)) }
    }
}

/**
 * The entered VID is not the person's: enter it again, or go on with the Aadhaar number.
 */
@Composable
fun showIncorrectVidBottomSheet(onEnterSend: () -> Unit, onDontKnow: () -> Unit) {
    // Dismissing the sheet counts as choosing to enter the VID again, the same as the re-enter
    // button.
    ModalBottomSheet(onDismissRequest = onEnterSend) {
        IncorrectVidScreen(onEnterSend, onDontKnow)
    }
}

@Composable
fun IncorrectVidScreen(onTryAnotherMethod: () -> Unit, onConfirmAadhaar: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(R.string.incorrect_vid_title), fontSize = 18.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
        Spacer(modifier = Modifier.height(12.dp))
        Text(stringResource(R.string.incorrect_vid_message), textAlign = TextAlign.Center)
        Spacer(modifier = Modifier.height(24.dp))
        Button(onClick = onTryAnotherMethod, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.re_enter_vid)) }
        TextButton(onClick = onConfirmAadhaar, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.enter_aadhaar_number)) }
    }
}

/**
 * IncorrectVidScreen as the decompiled callers pass it, with the composer and the changed flags.
 */
@Composable
fun IncorrectVidScreen(onTryAnotherMethod: () -> Unit, onConfirmAadhaar: () -> Unit, composer: Composer?, changed: Int) =
    IncorrectVidScreen(onTryAnotherMethod, onConfirmAadhaar)

/**
 * The coloured bar at the top of the success sheets.
 */
@Composable
fun drawGradientBar(modifier: Modifier?, composer: Composer?, changed: Int, defaults: Int) {
    // A null modifier falls back to Modifier; the bar always spans the full width, is 4 dp high
    // and uses the primary colour.
    Box(modifier = (modifier ?: Modifier).fillMaxWidth().height(4.dp).background(AadhaarColors.Primary))
}

/**
 * This overload calls the version above with zero flags.
 */
@Composable
fun drawGradientBar(modifier: Modifier = Modifier) = drawGradientBar(modifier, GapComposer.current(), 0, 0)

/**
 * What adding a child's profile takes, and the way on to the child's Aadhaar number.
 */
@Composable
fun AddChildProfileScreen(
    onBack: ChildProfileAction,
    onLanguageClick: LazyValueProvider,
    activity: AddChildProfileActivity,
    viewModel: RegistrationViewModel,
) {
    // Back runs onBack; continue goes through ChildProfileAction with 1 on the activity.
    BackHandler { onBack() }
    Scaffold(
        topBar = { AddChildProfileHeader(onBack, onLanguageClick) },
        bottomBar = { bottomBarSingle(stringResource(R.string.continue_), ChildProfileAction(activity, 1)) },
    ) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding).padding(24.dp)) {
            // The heading comes from a shared lambda run with RowScopeInstance as its scope.
            `ComposableSingletons$AadhaarRegistrationFlowKt`.aadhaarFlowLambda15.invoke(RowScopeInstance, GapComposer.current(), 0)
            Spacer(modifier = Modifier.height(12.dp))
            Text(stringResource(R.string.a_minor_below_18_years_of_age_can_be_added_to_the_aadhaar_app_if_their_relationship_with_the_guardian_was_established_through_biometric_authentication_at_the_time_of_aadhaar_enrolment_the_minor_enters_their_aadhaar_number_after_which_the_guardian_completes_face_authentication_once_the_guardian_s_face_authentication_is_successful_the_minor_s_profile_is_added_to_the_app_if_the_mandatory_biometric_update_mbu_of_the_minor_has_already_been_completed_the_minor_will_perform_face_authentication_instead_of_the_guardian))
        }
    }
}

/**
 * The new person's profile is in the app; onEnterSend leaves profile addition.
 */
@Composable
fun ProfileAddedSuccessSheet(onEnterSend: () -> Unit) {
    // Dismissing the sheet and the Done button both run onEnterSend.
    ModalBottomSheet(onDismissRequest = onEnterSend) {
        // A null modifier makes the bar use the plain Modifier.
        drawGradientBar(null, GapComposer.current(), 0, 1)
        Column(modifier = Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            SuccessAnimation(Modifier.size(88.dp))
            Text(stringResource(R.string.profile_added_successfully), fontSize = 18.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
            Spacer(modifier = Modifier.height(8.dp))
            Text(stringResource(R.string.the_new_aadhaar_profile_has_been_added_to_your_app), textAlign = TextAlign.Center)
            Spacer(modifier = Modifier.height(24.dp))
            Button(onClick = onEnterSend, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.done)) }
        }
    }
}
