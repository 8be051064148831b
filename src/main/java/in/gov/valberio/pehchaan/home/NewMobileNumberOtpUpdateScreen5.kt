/*
 * Draws the title bar for the mobile number update screen, with a back handler from the caller and
 * no action button.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import `in`.gov.valberio.pehchaan.R
import unnamed.TitleBar

class NewMobileNumberOtpUpdateScreen5(
    private val onBackClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        TitleBar(
            title = stringResource(id = R.string.mobile_number_update),
            onBack = onBackClick,
            action = null
        )
    }
}
