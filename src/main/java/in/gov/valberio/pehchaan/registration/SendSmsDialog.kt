package `in`.gov.valberio.pehchaan.registration

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/**
 * Staging only: instead of a device SMS the tester either skips the binding SMS or names the
 * mobile number the staging server should bind, for the SIM subscriptionId.
 */
@Composable
fun SendSmsDialog(subscriptionId: Int, onSkip: () -> Unit, onSend: (String) -> Unit) {
    val phoneState = remember(subscriptionId) { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onSkip,
        confirmButton = {
            TextButton(
                onClick = { if (phoneState.value.matches(Regex("^[0-9]{10}$"))) onSend(phoneState.value) },
                content = { `ComposableSingletons$AadhaarRegistrationFlowKt`.sendSmsButtonLambda.invoke(this, GapComposer.current(), 0) },
            )
        },
        dismissButton = SendSmsButtonLabel(onSkip)::invoke,
        title = { `ComposableSingletons$AadhaarRegistrationFlowKt`.sendingDummySmsLambda.invoke(GapComposer.current(), 0) },
        text = SendSmsInputContent(phoneState)::invoke,
    )
}
