/*
 * Shows a title bar with the address-update title, and its back action pops the navigation back
 * stack.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import `in`.gov.valberio.pehchaan.R
import unnamed.TitleBar

@Composable
fun AddressDetailsTopBar(navController: NavController) {
    TitleBar(
        stringResource(R.string.address_update),
        {
            navController.popBackStack()
        },
    )
}
