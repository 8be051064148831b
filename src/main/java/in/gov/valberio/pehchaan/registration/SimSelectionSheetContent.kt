/*
 * Sheet body for choosing a SIM that forwards the card list and three callbacks to
 * SimSetupBottomSheetContent; isLoading only picks the back handler, and onDismissRequest goes
 * only to that handler.
 */
package `in`.gov.valberio.pehchaan.registration

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

@Composable
internal fun ColumnScope.SimSelectionSheetContent(
	simCards: List<UserSimCard>,
	isLoading: Boolean,
	onSimSelected: SimSelectedHandler,
	onCancel: () -> Unit,
	onRetry: () -> Unit,
	onDismissRequest: () -> Unit,
) {
	// Both branches are disabled, so neither catches back. While loading the lambda is empty.
	if (isLoading) {
		BackHandler(enabled = false, onBack = {})
	} else {
		BackHandler(enabled = false, onBack = { onDismissRequest() })
	}
	SimSetupBottomSheetContent(
		simCards,
		onSimSelected,
		onCancel,
		onRetry,
	)

}
