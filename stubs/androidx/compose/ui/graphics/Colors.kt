// Stand-in for androidx.compose.ui.graphics.Color (Jetpack Compose UI): a colour held as its ARGB value
// in a Long, so that the longs decompiled callers pass and the Color values Kotlin callers pass are the
// same thing.
@file:OptIn(ExperimentalStdlibApi::class)

package androidx.compose.ui.graphics

@JvmExposeBoxed
@JvmInline
value class Color(val value: Long) : ColorStatics {
    val isSpecified: Boolean get() = value != ColorStatics.j
    val isUnspecified: Boolean get() = value == ColorStatics.j

    val alpha: Float get() = if (isSpecified) ((value ushr 24) and 0xFF) / 255f else 0f
    val red: Float get() = ((value ushr 16) and 0xFF) / 255f
    val green: Float get() = ((value ushr 8) and 0xFF) / 255f
    val blue: Float get() = (value and 0xFF) / 255f

    fun copy(alpha: Float = this.alpha, red: Float = this.red, green: Float = this.green, blue: Float = this.blue): Color =
        Color(red, green, blue, alpha)

    /**
     * Prints hex, as Color(#ff0000ff) for Blue, where Compose prints the float channels and the
     * colour space name.
     */
    override fun toString(): String =
        if (isUnspecified) "Color.Unspecified" else "Color(#" + java.lang.Long.toHexString(value and 0xFFFFFFFFL).padStart(8, '0') + ")"

    companion object {
        val Black: Color get() = Color(ColorStatics.b)
        val DarkGray: Color get() = Color(ColorStatics.c)
        val Gray: Color get() = Color(ColorStatics.d)
        val LightGray: Color get() = Color(ColorStatics.e)
        val White: Color get() = Color(ColorStatics.f)
        val Red: Color get() = Color(ColorStatics.g)
        val Green: Color get() = Color(0xFF00FF00L)
        val Blue: Color get() = Color(ColorStatics.h)
        val Yellow: Color get() = Color(0xFFFFFF00L)
        val Cyan: Color get() = Color(0xFF00FFFFL)
        val Magenta: Color get() = Color(0xFFFF00FFL)
        val Transparent: Color get() = Color(ColorStatics.i)
        val Unspecified: Color get() = Color(ColorStatics.j)

        val b: Color get() = Black
        val c: Color get() = DarkGray
        val d: Color get() = Gray
        val e: Color get() = LightGray
        val f: Color get() = White
        val g: Color get() = Red
        val h: Color get() = Blue
        val i: Color get() = Transparent
        val j: Color get() = Unspecified

        @JvmStatic
        @JvmName("b")
        fun b(alpha: Float, color: Long): Color = Color(color).copy(alpha = alpha)
    }
}

fun Color(color: Int): Color = Color(color.toLong() and 0xFFFFFFFFL)

fun Color(red: Float, green: Float, blue: Float, alpha: Float = 1f): Color {
    fun channel(v: Float) = (v.coerceIn(0f, 1f) * 255f + 0.5f).toInt().toLong()
    return Color((channel(alpha) shl 24) or (channel(red) shl 16) or (channel(green) shl 8) or channel(blue))
}

fun Color(red: Int, green: Int, blue: Int, alpha: Int = 0xFF): Color =
    Color(((alpha.toLong() and 0xFF) shl 24) or ((red.toLong() and 0xFF) shl 16) or ((green.toLong() and 0xFF) shl 8) or (blue.toLong() and 0xFF))

fun Color.toArgb(): Int = value.toInt()

val Color.isSpecified: Boolean get() = value != ColorStatics.j

/**
 * Weights the stored channels directly, so mid grey 0.5 gives 0.5; Compose first undoes the sRGB
 * transfer curve and gives about 0.21.
 */
fun Color.luminance(): Float = 0.2126f * red + 0.7152f * green + 0.0722f * blue

fun Color.compositeOver(background: Color): Color {
    val a = alpha + background.alpha * (1f - alpha)
    if (a == 0f) return Color.Transparent
    fun mix(fg: Float, bg: Float) = (fg * alpha + bg * background.alpha * (1f - alpha)) / a
    return Color(mix(red, background.red), mix(green, background.green), mix(blue, background.blue), a)
}

/**
 * Blends the sRGB channels straight, while Compose interpolates in Oklab, so midpoints differ from
 * Compose's.
 */
fun lerp(start: Color, stop: Color, fraction: Float): Color = Color(
    start.red + (stop.red - start.red) * fraction,
    start.green + (stop.green - start.green) * fraction,
    start.blue + (stop.blue - start.blue) * fraction,
    start.alpha + (stop.alpha - start.alpha) * fraction,
)

/** A Color from what a caller passes: a Color, its Long or Int value, or nothing (Unspecified). */
fun colorOf(value: Any?): Color = when (value) {
    is Color -> value
    is Long -> Color(value)
    is Int -> Color(value.toLong())
    is Number -> Color(value.toLong())
    else -> Color.Unspecified
}
