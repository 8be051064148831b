/*
 * After a 400 ms hold, calls onDelete every 60 ms until isPressed turns false; does nothing if
 * already released.
 */
package `in`.gov.valberio.pehchaan.`in`.gov.uidai.pehchaan.util

import androidx.compose.runtime.State
import kotlinx.coroutines.delay

suspend fun repeatDelete(isPressed: State<Boolean>, onDelete: () -> Unit) {
    if (!isPressed.value) return
    delay(400)
    while (isPressed.value) {
        onDelete()
        delay(60)
    }
}
