/*
 * Renders the top bar titled with the selective-share string and forwards the back action to
 * onClick unchanged.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import `in`.gov.valberio.pehchaan.R

import unnamed.AadhaarTopBar

internal class PreviewIdScreenLambda2(val onClick: () -> Unit) {
    @Composable
    operator fun invoke() {
        AadhaarTopBar(stringResource(R.string.selective_share), onBack = onClick)
    }
}
