/*
 * Gesture handler for a delete key: every press keeps isPressed true until release through
 * handlePress, and each completed tap calls onDelete once, so isPressed can drive repeatDelete
 * during long holds.
 */
package `in`.gov.valberio.pehchaan.`in`.gov.uidai.pehchaan.util

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class PointerHandler(
    val isPressed: MutableState<Boolean>,
    val onDelete: () -> Unit
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(
            onPress = {
                handlePress(isPressed)
            },
            onTap = {
                onDelete()
            }
        )
    }
}
