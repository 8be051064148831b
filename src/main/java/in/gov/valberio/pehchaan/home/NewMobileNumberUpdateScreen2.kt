/*
 * Title bar content for the mobile number update screen: it shows the localized title, forwards
 * its callback to onAction and passes null as the third argument.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import `in`.gov.valberio.pehchaan.R
import unnamed.TitleBar

internal class NewMobileNumberUpdateScreen2(
    private val onAction: MobileUpdateAction
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TitleBar(
            stringResource(R.string.mobile_number_update),
            { onAction.invoke() },
            null
        )
    }
}
