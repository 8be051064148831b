package `in`.gov.valberio.pehchaan.home

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.delay

// Refreshes the shown time once a minute
internal suspend fun ProduceStateScope<String>.autoSavedTime2() {
    // This loop ends only when the producing coroutine is cancelled.
    while (true) {
        value = formatCurrentTime()
        delay(60_000)
    }
}
