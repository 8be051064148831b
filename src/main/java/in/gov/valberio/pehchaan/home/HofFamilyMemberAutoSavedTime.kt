/*
 * A produceState producer that writes the formatted current time into its value once a minute
 * until cancelled.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.delay

suspend fun ProduceStateScope<String>.autoSavedTime() {
    while (true) {
        value = formatCurrentTime()
        delay(60_000)
    }
}
