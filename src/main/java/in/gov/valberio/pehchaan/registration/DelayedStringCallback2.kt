/*
 * Waits 200 milliseconds, then hands the given share text to the save-QR-code callback.
 */
package `in`.gov.valberio.pehchaan.registration

import kotlinx.coroutines.delay

suspend fun delayedStringCallback2(
    onSaveQrCodeClick: HofRetryAction1,
    shareInfo: String
) {
    delay(200)
    onSaveQrCodeClick.invoke(shareInfo)
}
