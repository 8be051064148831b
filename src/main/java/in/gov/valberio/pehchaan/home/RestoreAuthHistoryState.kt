/*
 * Waits the given number of milliseconds, then marks the auth history flow as ready.
 */
package `in`.gov.valberio.pehchaan.home

import kotlinx.coroutines.delay

internal suspend fun MainActivityViewModel.restoreAuthHistoryStateForUid(authHistoryResourceDelayMs: Long) {
    delay(authHistoryResourceDelayMs)
    authHistoryFlowReadyState.value = true
}
