/*
 * Sheet body that shows a profile hint's title and message above its actions, which
 * ProfileHintAction builds from the hint, the view model and all three callbacks.
 */
package `in`.gov.valberio.pehchaan.registration

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal class ProfileHintSheetContent(
	private val onDismiss: () -> Unit,
	private val profileHint: RegistrationViewModel.ProfileHintUi,
	private val viewModel: RegistrationViewModel,
	private val onPrimaryAction: () -> Unit,
	private val onSecondaryAction: () -> Unit,
) {
	@Composable
	operator fun ColumnScope.invoke() {
		// Disabled, so onDismiss is never run from here on back.
		BackHandler(enabled = false, onBack = { onDismiss() })

		titledButtonContent(
			profileHint.title,
			profileHint.message,
			ProfileHintAction(
				profileHint,
				viewModel,
				onDismiss,
				onPrimaryAction,
				onSecondaryAction,
				0,
			),
		)
	}
}
