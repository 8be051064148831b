/*
 * Installs a tap detector on the edit screen whose onTap handler is a LazyItemsBuilder built from
 * the focus manager, both boolean states and the constant 1.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

// Handles taps on the edit screen.
class DocumentBasedUpdateLocalLanguageEditScreen4(private val focusManager: FocusManager, private val focusState: MutableState<Boolean>, private val pressState: MutableState<Boolean>) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Suspends for as long as the pointer input stays active, passing each tap to that
        // handler.
        detectTapGestures(onTap = LazyItemsBuilder(focusManager, focusState, pressState, 1))
    }
}
