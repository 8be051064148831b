package `in`.gov.valberio.pehchaan.home

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.delay

// Refreshes the auto-save timestamp once a minute.
internal suspend fun ProduceStateScope<String>.autoSavedTimeUpdates() {
    // Sets the time at once, then every minute. Stops only when the producing coroutine is
    // cancelled at delay.
    while (true) {
        value = formatCurrentTime()
        delay(60_000L)
    }
}
