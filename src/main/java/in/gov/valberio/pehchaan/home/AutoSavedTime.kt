/*
 * Keeps a produceState value set to formatCurrentTime, refreshed each minute until the producer's
 * coroutine is cancelled.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.delay

internal suspend fun ProduceStateScope<String>.autoSavedTime() {
    while (true) {
        value = formatCurrentTime()
        delay(60_000) // Update every 1 minute
    }
}
