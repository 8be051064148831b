/*
 * Picks the unlock button's label: a 20 dp white spinner while pinState is true, otherwise the
 * unlock text. As a RowScope extension it fits inside a Button's content.
 */
package `in`.gov.valberio.pehchaan.registration

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import `in`.gov.valberio.pehchaan.utility.fonts.FontStyle

@Composable
internal fun RowScope.BiometricsLockedSpinnerContent(
    pinState: MutableState<Boolean>,
) {
    // Reading pinState.value here makes the label recompose whenever the effect's fallback
    // callback changes the flag.
    if (pinState.value) {
        CircularProgressIndicator(
            modifier    = Modifier.size(20.dp),
            color       = Color.White,
            strokeWidth = 2.dp,
        )
    } else {
        Text(
            text  = stringResource(R.string.unlock_for_10_minutes),
            style = FontStyle.buttonStyle,
        )
    }
}
