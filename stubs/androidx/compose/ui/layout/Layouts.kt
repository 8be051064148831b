// Stand-in for androidx.compose.ui.layout (Jetpack Compose UI): ContentScale's use lies in ContentScale.java;
// here are the positioning callbacks. Nothing is laid out, so a layout callback is recorded and never called.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.recorded

interface LayoutCoordinates {
    /** The size, packed as IntSize is (width in the high 32 bits). */
    fun f(): Long

    val size: androidx.compose.ui.unit.IntSize get() = androidx.compose.ui.unit.IntSize(f())
}

fun Modifier.onGloballyPositioned(onGloballyPositioned: (LayoutCoordinates) -> Unit): Modifier =
    recorded("onGloballyPositioned", onGloballyPositioned)

fun Modifier.onSizeChanged(onSizeChanged: (androidx.compose.ui.unit.IntSize) -> Unit): Modifier = recorded("onSizeChanged", onSizeChanged)
