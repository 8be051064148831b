/*
 * Writes the formatted current time into the produced state at once, then again every 60000 ms
 * until the coroutine is cancelled.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.runtime.ProduceStateScope

import kotlinx.coroutines.delay

internal suspend fun autoSavedTimeUpdater(timeState: ProduceStateScope<String>) {
    timeState.value = formatCurrentTime()
    while (true) {
        delay(60000)
        timeState.value = formatCurrentTime()
    }
}
