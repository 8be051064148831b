/*
 * Shows the title bar with the address update string and the screen's onBack action, passing null
 * as its third argument.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import `in`.gov.valberio.pehchaan.R

internal class DocumentDetailsTitleLambda(
    private val screen: DocumentBasedUpdate,
) {
    @Composable
    operator fun invoke() {
        val title = stringResource(R.string.address_update)
        TitleBar(title, screen.uiAction.onBack, null)
    }
}
