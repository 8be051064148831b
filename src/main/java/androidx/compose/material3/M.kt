package androidx.compose.material3

import android.app.Activity
import android.view.View
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowCompat

/**
 * Lambda body merged into one class; [d] selects the body. 7 is the theme's status-bar effect: the
 * window of [a] gets the primary colour of [b] as its status bar, with light status-bar icons
 * when [c] (dark theme) is set.
 */
class M(
    @JvmField val a: View,
    @JvmField val b: ColorScheme,
    @JvmField val c: Boolean,
    @JvmField val d: Int,
) : Function0<Unit> {

    override fun invoke() {
        when (d) {
            7 -> {
                val window = (a.context as Activity).window
                window.statusBarColor = b.primary.toArgb()
                WindowCompat.getInsetsController(window, a).isAppearanceLightStatusBars = c
            }
            else -> throw IllegalStateException("no lambda body $d")
        }
    }
}
