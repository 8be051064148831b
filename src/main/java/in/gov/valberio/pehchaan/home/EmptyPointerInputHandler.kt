package `in`.gov.valberio.pehchaan.home

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

// Pointer input handler that does nothing with the events it receives.
object EmptyPointerInputHandler : PointerInputEventHandler {
    /**
     * The body returns at once, so no pointer event is ever read.
     */
    override suspend fun PointerInputScope.invoke() {
    }
}
