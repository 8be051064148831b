/*
 * Sheet body that passes its confirm and dismiss callbacks straight to AadhaarValidAgeContent,
 * with null as the third argument.
 */
package `in`.gov.valberio.pehchaan.registration

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal class MinorBottomSheetContent(
	private val onConfirm: () -> Unit,
	private val onDismiss: () -> Unit,
) {
	@Composable
	operator fun ColumnScope.invoke() {
		// Disabled, so back presses are not intercepted here and go to the next handler.
		BackHandler(enabled = false, onBack = {})

		AadhaarValidAgeContent(
			onConfirm,
			onDismiss,
			null,
		)
	}
}
