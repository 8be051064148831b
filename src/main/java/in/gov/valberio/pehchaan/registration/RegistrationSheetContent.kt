/*
 * Sheet body that forwards its title, subtitle, Aadhaar and mobile numbers, button label and both
 * callbacks, unchanged and in order, to registerWithDifferentNumberSheet.
 */
package `in`.gov.valberio.pehchaan.registration

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

@Composable
internal fun ColumnScope.RegistrationSheetContent(
	title: String,
	subtitle: String,
	aadhaarNumber: String,
	mobileNumber: String,
	buttonLabel: String,
	onSubmit: () -> Unit,
	onDismiss: () -> Unit,
) {
	// Disabled, so back is not caught here.
	BackHandler(enabled = false, onBack = {})

	registerWithDifferentNumberSheet(
		title,
		subtitle,
		aadhaarNumber,
		mobileNumber,
		buttonLabel,
		onSubmit,
		onDismiss,
	)

}
