/*
 * Row-scoped composable that renders the message given at construction as one unstyled Text.
 */
package `in`.gov.valberio.pehchaan.registration

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class RegisterWithDifferentNumberText(
	private val message: String,
) {
	@Composable
	operator fun RowScope.invoke() {
		Text(message)
	}
}
