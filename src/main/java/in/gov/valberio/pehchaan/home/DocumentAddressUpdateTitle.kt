/*
 * Supplies the title bar for the document-based address update, showing a localized title and
 * wrapping the given NavigationAction in a lambda that invokes it on back press.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import `in`.gov.valberio.pehchaan.R
import unnamed.TitleBar

class DocumentAddressUpdateTitle(
    private val onClick: NavigationAction
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        TitleBar(
            title = stringResource(R.string.address_update2),
            onBack = { onClick.invoke() },
            null
        )
    }
}
