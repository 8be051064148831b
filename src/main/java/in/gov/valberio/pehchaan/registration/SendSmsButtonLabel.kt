/*
 * Text button that runs onSend on click and shows cancelButtonLambda as its label.
 */
package `in`.gov.valberio.pehchaan.registration

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.GapComposer

internal class SendSmsButtonLabel(
	private val onSend: () -> Unit,
) {
	@Composable
	operator fun invoke() {
		TextButton(
			onClick = onSend,
			content = { `ComposableSingletons$AadhaarRegistrationFlowKt`.cancelButtonLambda.invoke(this, GapComposer.current(), 0) },
		)
	}
}
