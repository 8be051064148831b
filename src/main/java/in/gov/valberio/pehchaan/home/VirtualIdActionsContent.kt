/*
 * Connects `VirtualIdActionButtons` to the shared VID state. The manage callback passes the
 * current VID to `onCopyVidClicked`, but only in the Success state and only when the VID is not
 * blank. The generate-new callback sets the state to Empty, and every view reading that same state
 * then redraws.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class VirtualIdActionsContent(
    private val viewModel: VirtualIdActionHandler,
    private val vidState: MutableState<MainActivityViewModel.VidUiState>,
) : @Composable ColumnScope.() -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope) {
        VirtualIdActionButtons(
            onManageClick = {
                (vidState.value as? MainActivityViewModel.VidUiState.Success)?.vid
                    ?.takeIf(String::isNotBlank)
                    ?.let(viewModel::onCopyVidClicked)
            },
            onGenerateNewClick = { vidState.value = MainActivityViewModel.VidUiState.Empty },
        )
    }
}
