/*
 * Renders the share screen's top bar with the selective-share title and passes onClick, cast to a
 * plain function, as the back action.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import `in`.gov.valberio.pehchaan.R

import unnamed.AadhaarTopBar

internal class ShareIdScreenLambda3(private val onClick: ShareIdAction) {
    @Composable
    operator fun invoke() {
        AadhaarTopBar(stringResource(R.string.selective_share), onBack = onClick as () -> Unit)
    }
}
