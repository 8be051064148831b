/*
 * Keeps isPressed true for the life of one press; it turns false once tryAwaitRelease returns,
 * whether the press was released or cancelled.
 */
package `in`.gov.valberio.pehchaan.`in`.gov.uidai.pehchaan.util

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState

suspend fun PressGestureScope.handlePress(isPressed: MutableState<Boolean>) {
    isPressed.value = true
    tryAwaitRelease()
    isPressed.value = false
}
