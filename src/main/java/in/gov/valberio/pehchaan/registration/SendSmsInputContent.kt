/*
 * Single outlined text field bound to phoneState. It reads the current value on each composition
 * and writes edits back through a remembered setter, with a phone keyboard and a shared label.
 */
package `in`.gov.valberio.pehchaan.registration

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType

internal class SendSmsInputContent(
	private val phoneState: MutableState<String>,
) {
	@Composable
	operator fun invoke() {
		Column(
			modifier = Modifier,
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start,
			content = {
				val value = phoneState.value
				OutlinedTextField(
					value = value,
					onValueChange = remember { MutableStateSetter(phoneState, 5) as (String) -> Unit },
					label = { `ComposableSingletons$AadhaarRegistrationFlowKt`.mobileNumberLabelLambda.invoke(GapComposer.current(), 0) },
					keyboardOptions = KeyboardOptions(
						keyboardType = KeyboardType.Phone,
					),
				)
			},
		)
	}
}
