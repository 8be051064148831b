// Stand-in for androidx.compose.foundation.layout.WindowInsets (Jetpack Compose foundation): insets read
// from the Android window of the running composition when there is one.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

class WindowInsets internal constructor(val name: String, private val type: Int) {
    fun getTop(density: Density): Int = insets().top

    fun getBottom(density: Density): Int = insets().bottom

    fun getLeft(density: Density, layoutDirection: LayoutDirection): Int = insets().left

    fun getRight(density: Density, layoutDirection: LayoutDirection): Int = insets().right

    /**
     * Insets come from the root view on each call; with no current composer or no root insets,
     * every side is 0.
     */
    private fun insets(): Insets {
        val view = GapComposer.currentOrNull()?.consume(LocalView) ?: return Insets.NONE
        return ViewCompat.getRootWindowInsets(view)?.getInsets(type) ?: Insets.NONE
    }

    override fun toString() = "WindowInsets.$name"

    companion object {
        internal val StatusBars = WindowInsets("statusBars", WindowInsetsCompat.Type.statusBars())
        internal val NavigationBars = WindowInsets("navigationBars", WindowInsetsCompat.Type.navigationBars())
        internal val SystemBars = WindowInsets("systemBars", WindowInsetsCompat.Type.systemBars())
        internal val Ime = WindowInsets("ime", WindowInsetsCompat.Type.ime())
        internal val SafeDrawing =
            WindowInsets("safeDrawing", WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime() or WindowInsetsCompat.Type.displayCutout())
        internal val DisplayCutout = WindowInsets("displayCutout", WindowInsetsCompat.Type.displayCutout())
        internal val CaptionBar = WindowInsets("captionBar", WindowInsetsCompat.Type.captionBar())
        internal val SystemGestures = WindowInsets("systemGestures", WindowInsetsCompat.Type.systemGestures())
    }
}

val WindowInsets.Companion.statusBars: WindowInsets get() = WindowInsets.StatusBars
val WindowInsets.Companion.navigationBars: WindowInsets get() = WindowInsets.NavigationBars
val WindowInsets.Companion.systemBars: WindowInsets get() = WindowInsets.SystemBars
val WindowInsets.Companion.ime: WindowInsets get() = WindowInsets.Ime
val WindowInsets.Companion.safeDrawing: WindowInsets get() = WindowInsets.SafeDrawing
val WindowInsets.Companion.displayCutout: WindowInsets get() = WindowInsets.DisplayCutout

/**
 * Converts each side from pixels to dp by dividing by density, e.g. 84 px at density 2.625 gives
 * 32 dp; layout direction is fixed to left-to-right.
 */
internal fun WindowInsets.paddingValues(density: Density): PaddingValues = PaddingValuesImpl(
    getLeft(density, LayoutDirection.Ltr) / density.density,
    getTop(density) / density.density,
    getRight(density, LayoutDirection.Ltr) / density.density,
    getBottom(density) / density.density,
)

@Composable
fun WindowInsets.asPaddingValues(): PaddingValues = paddingValues(GapComposer.current().consume(LocalDensity))
