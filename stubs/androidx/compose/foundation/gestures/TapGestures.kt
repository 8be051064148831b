// Stand-in for androidx.compose.foundation.gestures.detectTapGestures and PressGestureScope (Jetpack
// Compose foundation): a tap on the node presses, releases and taps at its origin.
package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.awaitCancellation

interface PressGestureScope : Density {
    suspend fun tryAwaitRelease(): Boolean

    suspend fun awaitRelease()
}

private class ReleasedPressScope(private val base: Density) : PressGestureScope, Density by base {
    override suspend fun tryAwaitRelease(): Boolean = true

    override suspend fun awaitRelease() {
    }
}

suspend fun PointerInputScope.detectTapGestures(
    onDoubleTap: ((Offset) -> Unit)? = null,
    onLongPress: ((Offset) -> Unit)? = null,
    onPress: suspend PressGestureScope.(Offset) -> Unit = {},
    onTap: ((Offset) -> Unit)? = null,
) {
    val pressScope = ReleasedPressScope(this)
    // Taps report Offset.Zero with release already done; onDoubleTap and onLongPress never fire.
    onTap {
        pressScope.onPress(Offset.Zero)
        onTap?.invoke(Offset.Zero)
    }
    awaitCancellation()
}
