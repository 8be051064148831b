/*
 * Waits 2.5 seconds inside the calling coroutine, then calls the retry callback once.
 */
package `in`.gov.valberio.pehchaan.home

import kotlinx.coroutines.delay

class PaymentErrorRetryEffect(
    private val onRetry: () -> Unit
) {
    suspend fun run() {
        delay(2500)

        onRetry()
    }
}
