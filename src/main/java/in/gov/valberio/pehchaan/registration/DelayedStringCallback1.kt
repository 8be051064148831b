/*
 * Waits 200 milliseconds, then hands the downloaded offline XML path to its callback.
 */
package `in`.gov.valberio.pehchaan.registration

import kotlinx.coroutines.delay

suspend fun delayedStringCallback1(
    onOfflineXmlDownloaded: HofRetryAction1,
    path: String
) {
    delay(200)
    onOfflineXmlDownloaded.invoke(path)
}
