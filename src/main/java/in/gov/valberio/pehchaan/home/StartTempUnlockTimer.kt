package `in`.gov.valberio.pehchaan.home

import kotlinx.coroutines.delay

/**
 * Publishes the remaining temporary unlock time every second until [endTime] is reached,
 * then clears the persisted end time and resets the temporary unlock in the UI state.
 */
internal suspend fun MainActivityViewModel.startTempUnlockTimer(endTime: Long) {
    while (true) {
        val remaining = endTime - System.currentTimeMillis()

        if (remaining <= 0) {
            tempUnlockMillisState.value = 0L
            cooldownMillisState.value = 0L
            // Clear persisted time
            storage.prefs.edit().remove("temp_unlock_end_time").apply()
            // Reset the temporary unlock in the UI state
            uiStateFlow.value = uiStateFlow.value?.copy(isTempUnlocked = false, tempUnlockEndTime = 0L)
            break
        }
        tempUnlockMillisState.value = remaining
        delay(1000L)
    }
}
