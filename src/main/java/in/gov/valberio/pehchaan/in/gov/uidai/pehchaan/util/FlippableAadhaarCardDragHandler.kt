package `in`.gov.valberio.pehchaan.`in`.gov.uidai.pehchaan.util

import androidx.compose.foundation.gestures.f
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/** Listens for drags on the front side of a flippable card and flips it. */
class FlippableAadhaarCardDragHandler(
        private val isFlippableCard: Boolean,
        private val isBackSide: Boolean,
        private val onFlip: () -> Unit
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Non-flippable cards and the back side install no drag handling, so drags there never
        // call onFlip.
        if (isFlippableCard && !isBackSide) {
            f(FlipDragCallback(onFlip))
        }
    }
}
