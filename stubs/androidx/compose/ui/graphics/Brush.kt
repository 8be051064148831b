// Stand-in for androidx.compose.ui.graphics.Brush, SolidColor and LinearGradient (Jetpack Compose UI).
// Nothing is painted; a brush keeps its colours.
package androidx.compose.ui.graphics

import androidx.compose.ui.geometry.Offset

abstract class Brush internal constructor() {
    companion object {
        /**
         * tileMode is accepted but not kept, unlike Compose.
         */
        fun linearGradient(colors: List<Color>, start: Offset = Offset.Zero, end: Offset = Offset.Infinite, tileMode: TileMode = TileMode.Clamp): Brush =
            LinearGradient(colors, start, end)

        fun linearGradient(vararg colorStops: Pair<Float, Color>, start: Offset = Offset.Zero, end: Offset = Offset.Infinite): Brush =
            LinearGradient(colorStops.map { it.second }, start, end)

        fun verticalGradient(colors: List<Color>, startY: Float = 0f, endY: Float = Float.POSITIVE_INFINITY): Brush =
            LinearGradient(colors, Offset(0f, startY), Offset(0f, endY))

        fun horizontalGradient(colors: List<Color>, startX: Float = 0f, endX: Float = Float.POSITIVE_INFINITY): Brush =
            LinearGradient(colors, Offset(startX, 0f), Offset(endX, 0f))

        /**
         * Gives a LinearGradient over the same colours, where Compose builds a RadialGradient
         * around a centre and radius.
         */
        fun radialGradient(colors: List<Color>): Brush = LinearGradient(colors, Offset.Zero, Offset.Infinite)

        fun c(colors: List<Color>): Brush = verticalGradient(colors)
    }
}

class SolidColor(val value: Long) : Brush() {
    val color: Color get() = Color(value)

    override fun equals(other: Any?) = other is SolidColor && other.value == value

    override fun hashCode() = value.hashCode()

    override fun toString() = "SolidColor(${Color(value)})"
}

fun SolidColor(color: Color): SolidColor = SolidColor(color.value)

class LinearGradient internal constructor(val colors: List<Color>, val start: Offset, val end: Offset) : Brush() {
    override fun toString() = "LinearGradient(colors=$colors)"
}

enum class TileMode { Clamp, Repeated, Mirror, Decal }
