/*
 * Picks the text for the setup button. Retry takes priority over face authentication, and the
 * waiting message shows when neither flag is set. It is a RowScope extension, so it can only be
 * called inside a Row's content.
 */
package `in`.gov.valberio.pehchaan.registration

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import `in`.gov.valberio.pehchaan.utility.fonts.FontStyle

@Composable
internal fun RowScope.SimSetupRetryLabel(showRetry: Boolean, requiresFaceAuth: Boolean) {
    Text(
        when {
            showRetry -> stringResource(R.string.retry)
            requiresFaceAuth -> stringResource(R.string.continue_to_face_auth)
            else -> stringResource(R.string.setting_up_please_wait)
        },
        style = FontStyle.buttonStyle,
    )
}
