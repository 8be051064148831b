/*
 * Turns cooldown events from the view model into a three-second toast by writing the message and
 * visibility into two caller-owned states.
 */
package `in`.gov.valberio.pehchaan.`in`.gov.uidai.pehchaan.util

import androidx.compose.runtime.MutableState
import `in`.gov.valberio.pehchaan.home.MainActivityViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

suspend fun CoroutineScope.collectCooldownEvents(
    model: MainActivityViewModel,
    cooldownMessage: MutableState<String>,
    showToast: MutableState<Boolean>
) {
    // collectLatest cancels the previous handler when a new event arrives. A second cooldown event
    // therefore restarts the three-second window, and the earlier hide never runs.
    model.uiEvent.collectLatest { event ->
        when (event) {
            is MainActivityViewModel.UiEvent.ShowCooldownToast -> {
                cooldownMessage.value = formatRemaining(event.remainingMs)
                showToast.value = true
                delay(3000L)
                showToast.value = false
            }
        }
    }
}
