package `in`.gov.valberio.pehchaan.home

import kotlinx.coroutines.delay

/**
 * A coroutine that waits out the cool-down period between authentication history fetches.
 *
 * After the delay, it sets the view model's ready flag back to true.
 */
internal class FetchAuthHistoryDelayCoroutine(private val viewModel: MainActivityViewModel) {

    /**
     * The main execution block. It waits for the cooldown duration and then updates
     * a state flow.
     */
    suspend fun run() {
        // Wait for the cooldown period specified in the ViewModel
        delay(viewModel.authHistoryCooldownMs)

        // After the delay, mark the history as ready to be fetched again.
        viewModel._canRefreshAuthHistory.value = true
    }
}
