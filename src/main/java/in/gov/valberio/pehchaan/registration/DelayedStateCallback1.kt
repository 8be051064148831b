/*
 * Waits 200 milliseconds, then passes the share-options state's current text to the
 * downloaded-share callback.
 */
package `in`.gov.valberio.pehchaan.registration

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun delayedStateCallback1(
    onShareDownloadedClick: HofRetryAction1,
    showShareOptions: MutableState<String>
) {
    delay(200)
    // The value is read after the delay, so edits made during the wait are used.
    onShareDownloadedClick.invoke(showShareOptions.value)
}
