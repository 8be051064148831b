/*
 * Text button whose click handler is built from the SMS state, the attempt count, the send
 * callback and the phone state.
 */
package `in`.gov.valberio.pehchaan.registration

import androidx.compose.material3.K
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class SendSmsButtonContent(
	private val smsState: SmsState,
	private val attemptCount: Int,
	private val onSend: () -> Unit,
	private val phoneState: MutableState<String>,
) {
	@Composable
	operator fun invoke() {
		TextButton(
			onClick = remember(smsState, attemptCount, onSend) {
				K(smsState, attemptCount, onSend, phoneState, 3)
			},
			content = `ComposableSingletons$AadhaarRegistrationFlowKt`.l,
		)
	}
}
