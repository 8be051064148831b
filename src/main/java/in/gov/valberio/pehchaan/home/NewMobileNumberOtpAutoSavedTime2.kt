/*
 * Drives a Compose produceState string, setting it to formatCurrentTime() right away and again
 * every 60 seconds until its coroutine is cancelled.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.delay

internal class NewMobileNumberOtpAutoSavedTime2 : suspend (ProduceStateScope<String>) -> Unit {
    override suspend fun invoke(p1: ProduceStateScope<String>) {
        while (true) {
            p1.value = formatCurrentTime()
            delay(60_000)
        }
    }
}
