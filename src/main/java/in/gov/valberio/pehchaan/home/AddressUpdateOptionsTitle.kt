/*
 * Supplies the address-update title bar, showing a localized title and calling the given callback
 * on back press, with null as the third argument.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import `in`.gov.valberio.pehchaan.R
import unnamed.TitleBar

class AddressUpdateOptionsTitle(
    private val onClick: () -> Unit
) : Function0<Unit> {

    @Composable
    override fun invoke() {
        TitleBar(
            title = stringResource(R.string.address_update),
            onBack = onClick,
            null
        )
    }
}
