/*
 * Draws the shared title bar with the download-acknowledgement title and uses the acknowledgement
 * action as its back handler.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import `in`.gov.valberio.pehchaan.R

import unnamed.TitleBar

@Composable
fun HofPaymentSuccessTitleBar(
    onBackClick: AcknowledgementAction
) {
    TitleBar(
        title = stringResource(R.string.download_acknowledgement),
        onBackClick = onBackClick
    )
}
