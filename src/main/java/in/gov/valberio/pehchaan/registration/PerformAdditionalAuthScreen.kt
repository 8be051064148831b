/*
 * Builds the OTP step of a step-up authentication in Compose. MobileUpdateOtpScreen holds the
 * typed OTP as remembered state and passes it to OtpInputField. OtpInputField cleans every edit
 * before it is stored. The bottom button hands the OTP to onOtpComplete, while the back arrow,
 * system back and resend go straight to the caller's callbacks.
 */
package `in`.gov.valberio.pehchaan.registration

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import unnamed.BackAndLanguageRow

/**
 * Shared by the input filter and the rule that enables the continue button.
 */
private const val OTP_LENGTH = 6

/**
 * The OTP challenge of a step-up authentication: the six-digit OTP sent to the registered mobile,
 * continue once it is complete, a new OTP, or back.
 */
@Composable
fun MobileUpdateOtpScreen(
    onResendOtp: () -> Unit,
    onOtpComplete: (String) -> Unit,
    title: String,
    onClickGoBackButton: () -> Unit,
) {
    // Kept across recompositions. A resend does not clear it.
    var otp by remember { mutableStateOf("") }
    BackHandler { onClickGoBackButton() }
    Scaffold(
        topBar = { BackAndLanguageRow(onBack = onClickGoBackButton) },
        bottomBar = {
            Button(
                onClick = { onOtpComplete(otp) },
                enabled = otp.length == OTP_LENGTH,
                modifier = Modifier.fillMaxWidth().padding(24.dp),
                content = { `ComposableSingletons$PerformAdditionalAuthScreenKt`.continueButtonContent.invoke(this, GapComposer.current(), 0) },
            )
        },
    ) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding).padding(24.dp)) {
            Text(title, fontSize = 22.sp, fontWeight = FontWeight.Bold)
            Spacer(modifier = Modifier.height(8.dp))
            Text(stringResource(R.string.an_otp_has_been_sent_to_your_current_aadhaar_linked_mobile_number_via_sms))
            Spacer(modifier = Modifier.height(16.dp))
            OtpInputField(otp) { otp = it }
            Spacer(modifier = Modifier.height(8.dp))
            TextButton(onClick = onResendOtp) { Text(stringResource(R.string.resend_otp)) }
        }
    }
}

/**
 * Digits only, at most six.
 */
@Composable
fun OtpInputField(value: String, onValueChange: (String) -> Unit) {
    OutlinedTextField(
        value = value,
        onValueChange = { onValueChange(it.filter { c -> c.isDigit() }.take(OTP_LENGTH)) },
        label = { Text(stringResource(R.string.enter_otp)) },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        singleLine = true,
        modifier = Modifier.fillMaxWidth(),
    )
}

/**
 * Ignores composer and changed and renders the two-argument OtpInputField.
 */
@Composable
fun OtpInputField(value: String, onValueChange: (String) -> Unit, composer: androidx.compose.runtime.Composer?, changed: Int) =
    OtpInputField(value, onValueChange)
