/*
 * Shows the address-update title bar with a localized title and no action, forwarding back presses
 * to onBack.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import `in`.gov.valberio.pehchaan.R
import unnamed.TitleBar

@Composable
fun AddressUpdateTitleBar(onBack: NavigationAction) {

    TitleBar(
        stringResource(R.string.address_update1),
        onBack = { onBack.invoke() },
        action = null,
    )
}
