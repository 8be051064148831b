/*
 * Hosts the TOTP page. The displayed code, the seconds countdown and the help sheet's visibility
 * are kept in remembered state and handed to the title, copy button, snackbar and content
 * composables. Two effects keyed on otp start when the screen appears and start again whenever the
 * secret changes: one refreshes the code and the other counts down.
 */
package `in`.gov.valberio.pehchaan.`in`.gov.uidai.pehchaan.util

import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalClipboardManager
import `in`.gov.valberio.pehchaan.home.TotpFinishLambda

/**
 * TOTP generator screen. [otp] is the shared secret; the screen shows the 8-digit code that
 * [refreshTotpCode] derives from it for the current 30-second step, never the secret itself.
 */
@Composable
fun TotpScreen(
    onBackClick: TotpFinishLambda,
    aadhaarName: String?,
    aadhaarNumber: String?,
    otp: String?,
) {
    // Eight dashes are shown until refreshTotpCode first writes codeState.
    val codeState = remember { mutableStateOf("--------") }
    val secondsRemaining = remember { mutableStateOf(30) }
    val sheetVisible = remember { mutableStateOf(false) }
    val clipboardManager = LocalClipboardManager.current
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()

    // The refresh and the countdown are separate effects, so they run as independent coroutines,
    // and both are cancelled when the screen leaves composition.
    LaunchedEffect(otp) {
        refreshTotpCode(otp, codeState)
    }
    LaunchedEffect(otp) {
        runSecondsCountdown(otp, secondsRemaining)
    }

    Scaffold(
        topBar = { TotpScreenTitle(onBackClick) },
        bottomBar = { TotpCopyButton(clipboardManager, scope, codeState, snackbarHostState) },
        snackbarHost = { TotpSnackbarHost(snackbarHostState) },
    ) { paddingValues ->
        TotpScreenContent(
            aadhaarName,
            aadhaarNumber,
            sheetVisible,
            secondsRemaining,
            codeState.value,
            clipboardManager,
            scope,
            codeState,
            snackbarHostState
        )(paddingValues)
    }
}
