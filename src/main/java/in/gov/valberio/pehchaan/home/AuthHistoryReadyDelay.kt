/*
 * Sets authHistoryReadyState to true after delayMillis; cancelling during the wait leaves the flag
 * unchanged.
 */
package `in`.gov.valberio.pehchaan.home

import kotlinx.coroutines.delay

internal class AuthHistoryReadyDelay(
    private val delayMillis: Long,
    private val viewModel: MainActivityViewModel
) {
    suspend fun run() {
        delay(delayMillis)
        viewModel.authHistoryReadyState.value = true
    }
}
