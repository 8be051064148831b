/*
 * Shows the top bar with the address-update title, passing the caller's onBack straight through as
 * the back action.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import `in`.gov.valberio.pehchaan.R
import unnamed.TitleBar

internal class AddressPreviewTitle(private val onBack: () -> Unit) {
    @Composable
    operator fun invoke() {
        TitleBar(
            title    = stringResource(R.string.address_update),
            onBack   = onBack

        )
    }

}
