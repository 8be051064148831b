/*
 * Copies dialog events from the view model's error flow into the given state, where a screen can
 * observe and show them.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.collectLatest

internal suspend fun AadhaarDetailsUpdateViewModel.collectUiErrorEvents(
    dialogState: MutableState<UiErrorEvent.ShowDialog?>
) {
    // With collectLatest, a newer event cancels any handling still running for an older one.
    uiErrorEventsFlow.collectLatest { event ->
        when (event) {
            is UiErrorEvent.ShowDialog -> dialogState.value = event
        }
    }
}
