/*
 * Renders the bottom bar with a Share primary button and a Cancel secondary button.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.components.AadhaarBottomBar

import java.util.LinkedHashMap

internal class PreviewIdScreenLambda3(
    private val onCancel: ShareIdAction,
    private val onShare: HomeCallbackDispatcher,
    private val fieldValues: LinkedHashMap<String, String>
) {
    @Composable
    operator fun invoke() {
        // The primary click is a new HomeActionDispatcher built from onShare, the field map and 24
        // on each composition, while Cancel calls onCancel directly.
        AadhaarBottomBar(
            primaryButtonLabel = stringResource(R.string.share),
            onPrimaryClick = HomeActionDispatcher(onShare, fieldValues, 24),
            secondaryButtonLabel = stringResource(R.string.cancel),
            onSecondaryClick = onCancel
        )
    }
}
