/*
 * Shows this step's title bar with no action. Going back is handled by NavigateBackAction, built
 * from the NavController and the value 1.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController

import `in`.gov.valberio.pehchaan.R

import unnamed.TitleBar

@Composable
internal fun DocumentUploadScreen5(
    navController: NavController
) {
    TitleBar(
        title = stringResource(R.string.address_update5),
        onBack = NavigateBackAction(navController, 1) as () -> Unit,
        action = null
    )
}
