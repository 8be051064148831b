package `in`.gov.valberio.pehchaan.home

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.delay

// Refreshes the auto-saved time once a minute
internal suspend fun ProduceStateScope<String>.emailSubmitAutoSavedTime() {
    // The loop runs until the producing coroutine is cancelled.
    while (true) {
        // The value is set before the first delay so it appears at once.
        this.value = formatCurrentTime()
        delay(60000L)
    }
}
