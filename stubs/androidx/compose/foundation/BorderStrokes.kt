// Stand-in for androidx.compose.foundation.BorderStroke and BorderStrokeKt (Jetpack Compose foundation).
package androidx.compose.foundation

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp

class BorderStroke(val width: Dp, val brush: Brush) {
    override fun equals(other: Any?) = other is BorderStroke && other.width == width && other.brush == brush

    override fun hashCode() = width.hashCode() * 31 + brush.hashCode()

    override fun toString() = "BorderStroke(width=$width, brush=$brush)"
}

fun BorderStroke(width: Dp, color: Color): BorderStroke = BorderStroke(width, SolidColor(color))

object BorderStrokeKt {
    @JvmStatic
    fun a(width: Float, color: Long): BorderStroke = BorderStroke(Dp(width), SolidColor(color))
}
