/*
 * Renders the status card entry of the lazy list from the view model's UiState and listener,
 * followed by a 24 dp spacer.
 */
package `in`.gov.valberio.pehchaan.`in`.gov.uidai.pehchaan.home

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.L
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import `in`.gov.valberio.pehchaan.home.MainActivityViewModel

internal class ProfileStatusItem(
    private val uiState: MainActivityViewModel.UiState,
    private val listener: L,
    private val showDialog: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Dismissing the card clears the showDialog state this item was given, not a local flag.
        ProfileStatusCard(
            uiState = uiState,
            listener = listener,
            onDismiss = { showDialog.value = false },
        )
        Spacer(Modifier.size(24.dp))
    }
}
