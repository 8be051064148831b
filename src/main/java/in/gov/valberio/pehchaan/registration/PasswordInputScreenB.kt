/*
 * Builds the PIN entry flow in Compose. PasswordInputScreenB keeps the typed digits, the first
 * PIN, the error and the attempt counters as remembered state. NumericKeypad feeds digits and
 * backspace into that state, and PasswordField draws progress as dots. A complete entry goes,
 * together with that state, to PasswordInputSubmitAction. handleInvalidSubmit updates the same
 * kind of state for a wrong submission, and the warning dialog's button resets it all. The
 * remaining composables provide the backspace key and a success sheet that plays a Lottie
 * animation.
 */
package `in`.gov.valberio.pehchaan.registration

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import unnamed.BackAndLanguageRow

/**
 * Used by the length check in onDigit and by the count of hollow dots in PasswordField.
 */
private const val PIN_LENGTH = 6
/**
 * retryCount starts at this value, and handleInvalidSubmit derives the attempts left from it.
 */
private const val MAX_ATTEMPTS = 5

/**
 * The app PIN pad. In verification mode a complete six-digit PIN goes straight to onPinComplete;
 * otherwise the PIN is entered twice and only a matching confirmation goes on. A mismatch is
 * counted, and after five the warning asks to start again.
 */
@Composable
fun PasswordInputScreenB(
    onPinComplete: (String) -> Unit,
    onBack: () -> Unit,
    onForgotPassword: () -> Unit,
    isVerificationMode: Boolean,
    mode: PinScreenModeB,
    pin: String?,
    biometricSheetContent: (@Composable () -> Unit)? = null,
) {
    // State is remembered per composition, so it survives recomposition but starts fresh when the
    // screen leaves and re-enters composition.
    val input = remember { mutableStateOf("") }
    // Null until the first complete entry of a new PIN. onDigit never sets it in verification
    // mode.
    val firstPin = remember { mutableStateOf<String?>(null) }
    val showError = remember { mutableStateOf(false) }
    val errorMessage = remember { mutableStateOf("") }
    val attempts = remember { mutableStateOf(0) }
    val retryCount = remember { mutableStateOf(MAX_ATTEMPTS) }
    val warningVisible = remember { mutableStateOf(false) }
    // True only when setting a PIN after the first entry is stored. It picks the confirmation
    // title and allows the tap-to-restart.
    val confirming = !isVerificationMode && firstPin.value != null

    // The first matching branch wins. In verification mode, CHANGE_PIN asks for the current PIN.
    // Outside verification and before confirming, CHANGE_PIN and RESET_PIN ask for a new PIN.
    val title = stringResource(
        when {
            isVerificationMode && mode == PinScreenModeB.CHANGE_PIN -> R.string.enter_your_current_6_digit_pin
            isVerificationMode -> R.string.enter_your_pin_to_unlock
            confirming -> R.string.please_enter_the_same_pin_again_to_confirm
            mode == PinScreenModeB.CHANGE_PIN || mode == PinScreenModeB.RESET_PIN -> R.string.enter_your_new_6_digit_pin
            else -> R.string.create_a_6_digit_security_pin
        }
    )
    // Taps past the sixth digit are ignored, so input stays at six until backspace or a reset.
    val onDigit: (String) -> Unit = { digit ->
        if (input.value.length < PIN_LENGTH) {
            input.value += digit
            // Any new digit hides the previous error.
            showError.value = false
            if (input.value.length == PIN_LENGTH) {
                if (!isVerificationMode && firstPin.value == null) {
                    // The first entry of a new PIN is kept; the second must match it.
                    firstPin.value = input.value
                    input.value = ""
                } else {
                    // In verification mode valid is always true. Otherwise it holds only when the
                    // confirmation equals firstPin: for example, 123456 then 123465 gives false.
                    val valid = isVerificationMode || input.value == firstPin.value
                    PasswordInputSubmitAction(
                        valid, "", onPinComplete, showError, errorMessage, input, mode,
                        attempts, retryCount, warningVisible, 0,
                    ).invoke()
                }
            }
        }
    }

    // System back and the top bar's back both call onBack.
    BackHandler { onBack() }
    Scaffold(topBar = { BackAndLanguageRow(onBack = onBack) }) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(24.dp))
            // Tapping the field while confirming drops the first PIN and the entry so the user
            // starts over. Outside confirming, the tap does nothing.
            PasswordField(
                title,
                input.value,
                showError.value,
                { if (confirming) { firstPin.value = null; input.value = "" } },
                true,
                TextStyle(fontSize = 22.sp, fontWeight = FontWeight.Bold),
            )
            if (showError.value) {
                Spacer(modifier = Modifier.height(8.dp))
                Text(errorMessage.value, textAlign = TextAlign.Center)
            }
            // The forgot-PIN link is shown only in verification mode.
            if (isVerificationMode) {
                TextButton(onClick = onForgotPassword) { Text(stringResource(R.string.forgot_pin)) }
            }
            Spacer(modifier = Modifier.height(24.dp))
            // Backspace on an empty entry leaves it empty, because dropLast on an empty string
            // returns an empty string.
            NumericKeypad(onDigit) { input.value = input.value.dropLast(1) }
            // Optional content drawn below the keypad when the caller supplies it.
            biometricSheetContent?.let {
                Spacer(modifier = Modifier.height(16.dp))
                it()
            }
        }
    }
    // Dismissing the warning only hides it. OK also clears the first PIN and the entry and
    // restores attempts and retryCount, so the PIN is entered from scratch.
    if (warningVisible.value) {
        AlertDialog(
            onDismissRequest = { warningVisible.value = false },
            confirmButton = {
                Button(
                    onClick = {
                        warningVisible.value = false
                        firstPin.value = null
                        input.value = ""
                        attempts.value = 0
                        retryCount.value = MAX_ATTEMPTS
                    },
                    content = { `ComposableSingletons$PasswordInputScreenBKt`.okayButtonContent.invoke(this, GapComposer.current(), 0) },
                )
            },
            title = { Text(stringResource(R.string.pins_do_not_match)) },
            text = { Text(stringResource(R.string.mpin_and_re_enter_mpin_is_not_same)) },
        )
    }
}

/**
 * A wrong submission: the attempt is counted, the entry cleared and the error shown; when no
 * attempt is left the warning opens instead.
 */
fun handleInvalidSubmit(
    mode: PinScreenModeB,
    onSubmit: (String) -> Unit,
    input: MutableState<String>,
    attempts: MutableState<Int>,
    showError: MutableState<Boolean>,
    retryCount: MutableState<Int>,
    errorMessage: MutableState<String>,
    visible: MutableState<Boolean>,
) {
    // With MAX_ATTEMPTS at 5, the third wrong submission makes attempts 3 and retryCount 2. The
    // fifth makes retryCount 0 and opens the warning.
    attempts.value += 1
    // coerceAtLeast keeps retryCount at 0 if attempts grows past five.
    retryCount.value = (MAX_ATTEMPTS - attempts.value).coerceAtLeast(0)
    input.value = ""
    // Verification and change modes report an incorrect PIN; every other mode reports a mismatch.
    errorMessage.value = if (mode == PinScreenModeB.VERIFICATION || mode == PinScreenModeB.CHANGE_PIN) {
        "Incorrect PIN, ${retryCount.value} attempts left"
    } else {
        "PINs do not match, ${retryCount.value} attempts left"
    }
    showError.value = true
    if (retryCount.value == 0) visible.value = true
}

/**
 * The title and one dot per entered digit, filled up to the PIN length; a click on it while
 * confirming starts the PIN again.
 */
@Composable
fun PasswordField(title: String, value: String, isError: Boolean, onClick: () -> Unit, isSecure: Boolean, textStyle: TextStyle) {
    // The whole column, title and dots together, is the click target.
    Column(horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier.clickable(onClick = onClick)) {
        Text(title, style = textStyle, textAlign = TextAlign.Center)
        Spacer(modifier = Modifier.height(16.dp))
        // With isSecure, each typed digit is shown as a filled dot instead of the digit itself.
        val shown = if (isSecure) "●".repeat(value.length) else value
        // Padded with hollow dots up to the PIN length. For example, two digits show two filled
        // dots and four hollow ones; input longer than six would make repeat throw.
        Text(
            shown + "○".repeat(PIN_LENGTH - value.length),
            fontSize = 24.sp,
            modifier = Modifier,
            color = if (isError) androidx.compose.ui.graphics.Color.Red else androidx.compose.ui.graphics.Color.Unspecified,
        )
    }
}

/**
 * Digits 1 to 9, then 0 and the backspace.
 */
@Composable
fun NumericKeypad(onDigit: (String) -> Unit, onBackspace: () -> Unit) {
    // The empty key becomes a spacer, so 0 sits in the middle column beneath 8.
    val rows = listOf(listOf("1", "2", "3"), listOf("4", "5", "6"), listOf("7", "8", "9"), listOf("", "0", "⌫"))
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        rows.forEach { row ->
            Row(horizontalArrangement = Arrangement.spacedBy(24.dp)) {
                row.forEach { key ->
                    when (key) {
                        "" -> Spacer(modifier = Modifier.size(64.dp))
                        "⌫" -> BackspaceButton(Modifier.size(64.dp), onBackspace)
                        else -> Box(
                            modifier = Modifier.size(64.dp).clickable { onDigit(key) },
                            contentAlignment = Alignment.Center,
                        ) {
                            Text(key, fontSize = 24.sp, fontWeight = FontWeight.Bold)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Ignores composer and changed and renders the two-argument NumericKeypad.
 */
@Composable
fun NumericKeypad(onDigit: (String) -> Unit, onBackspace: () -> Unit, composer: androidx.compose.runtime.Composer?, changed: Int) =
    NumericKeypad(onDigit, onBackspace)

@Composable
fun BackspaceButton(modifier: Modifier, onClick: () -> Unit) {
    Box(modifier = modifier.clickable(onClick = onClick), contentAlignment = Alignment.Center) {
        // contentDescription gives screen readers a label for the icon-only key.
        Icon(painter = painterResource(R.drawable.delete_icon), contentDescription = "Delete")
    }
}

/**
 * Ignores composer and changed and renders the two-argument BackspaceButton.
 */
@Composable
fun BackspaceButton(modifier: Modifier, onClick: () -> Unit, composer: androidx.compose.runtime.Composer?, changed: Int) =
    BackspaceButton(modifier, onClick)

/**
 * Confirms a PIN that was set or changed; onDismiss leaves the screen.
 */
@Composable
fun PinSuccessBottomSheet(onDismiss: () -> Unit) {
    // Both dismissing the sheet and pressing its button call onDismiss.
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(modifier = Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            SuccessAnimation(Modifier.size(88.dp))
            Text(stringResource(R.string.pin_changed_successfully), fontSize = 18.sp, fontWeight = FontWeight.Bold)
            Spacer(modifier = Modifier.height(24.dp))
            Button(
                onClick = onDismiss,
                modifier = Modifier.fillMaxWidth(),
                content = { `ComposableSingletons$PasswordInputScreenBKt`.okayButtonContent.invoke(this, GapComposer.current(), 0) },
            )
        }
    }
}

/**
 * Ignores composer and changed and renders the one-argument PinSuccessBottomSheet.
 */
@Composable
fun PinSuccessBottomSheet(onDismiss: () -> Unit, composer: androidx.compose.runtime.Composer?, changed: Int) = PinSuccessBottomSheet(onDismiss)

@Composable
fun SuccessAnimation(modifier: Modifier) {
    // composition.value stays null while the raw resource loads, and the animation shows nothing
    // until it is ready.
    val composition = com.airbnb.lottie.compose.rememberLottieComposition(
        com.airbnb.lottie.compose.LottieCompositionSpec.RawRes(`in`.gov.valberio.pehchaan.utility.R.raw.successnew),
    )
    com.airbnb.lottie.compose.LottieAnimation(composition = composition.value, modifier = modifier)
}

/**
 * Ignores composer and changed and renders the one-argument SuccessAnimation.
 */
@Composable
fun SuccessAnimation(modifier: Modifier, composer: androidx.compose.runtime.Composer?, changed: Int) = SuccessAnimation(modifier)
