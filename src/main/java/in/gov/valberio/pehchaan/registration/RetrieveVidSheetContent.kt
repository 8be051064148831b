/*
 * Passes the VID and the dismiss callback straight to RetrieveVidContent, adding no back handling
 * of its own.
 */
package `in`.gov.valberio.pehchaan.registration

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal class RetrieveVidSheetContent(
	private val vid: String,
	private val onDismiss: () -> Unit,
) {
	@Composable
	operator fun ColumnScope.invoke() {
		RetrieveVidContent(vid, onDismiss)
	}
}
