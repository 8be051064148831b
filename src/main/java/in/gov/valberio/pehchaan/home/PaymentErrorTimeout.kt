package `in`.gov.valberio.pehchaan.home

import kotlinx.coroutines.delay

/** Invokes the callback once the payment error screen has been shown for 2.5 seconds */
suspend fun paymentErrorTimeout(onTimeout: () -> Unit) {
    // If the calling coroutine is cancelled during the 2500 ms wait, onTimeout never runs.
    delay(2500)
    onTimeout()
}
