/*
 * Refreshes a produceState string with formatCurrentTime once a minute, looping until its
 * coroutine is cancelled.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.delay

data object AutoSavedTimeProducer {
    suspend fun run(scope: ProduceStateScope<String>) {
        while (true) {
            scope.value = formatCurrentTime()
            delay(60_000)
        }
    }
}
