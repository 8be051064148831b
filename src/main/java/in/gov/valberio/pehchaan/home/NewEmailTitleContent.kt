/*
 * Shows the e-mail update top bar and sends its back press to the injected NavigationAction by
 * invoking it with no arguments.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import `in`.gov.valberio.pehchaan.R
import unnamed.AadhaarTopBar

data class NewEmailTitleContent(
    val navController: NavigationAction
) {
    @Composable
    public operator fun invoke(): Unit {
        AadhaarTopBar(
            title = stringResource(R.string.e_mail_update),
            onBack = { navController.invoke() }
        )
    }
}
