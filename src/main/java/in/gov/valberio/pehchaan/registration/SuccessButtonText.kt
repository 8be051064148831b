/*
 * Chooses and draws the label for a button inside a Row from two flags.
 */
package `in`.gov.valberio.pehchaan.registration

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

@Composable
internal fun RowScope.SuccessButtonText(
    showContinue: Boolean,
    showRetry: Boolean,
) {
    Text(
        text = when {
            // showContinue is checked first, so when both flags are true the label is continue2,
            // not retry.
            showContinue -> stringResource(R.string.continue2)
            showRetry -> stringResource(R.string.retry)
            else -> stringResource(R.string.continue_text)
        },
        color = Color.f,
        fontWeight = FontWeight.j,
    )
}
