// Stand-in for androidx.compose.ui.unit.Density, DensityKt and LayoutDirection (Jetpack Compose UI).
package androidx.compose.ui.unit

interface Density {
    val density: Float
    val fontScale: Float

    fun Dp.toPx(): Float = value * density

    fun Dp.roundToPx(): Int = kotlin.math.round(toPx()).toInt()

    fun Int.toDp(): Dp = Dp(this / density)

    fun Float.toDp(): Dp = Dp(this / density)

    /**
     * Here em and Unspecified units convert too; the real Density throws for anything that is not
     * sp.
     */
    fun TextUnit.toPx(): Float = value * fontScale * density

    fun V(px: Int): Float = px / density

    fun j0(dp: Float): Float = dp * density
}

private class DensityImpl(override val density: Float, override val fontScale: Float) : Density

fun Density(density: Float, fontScale: Float = 1f): Density = DensityImpl(density, fontScale)

fun Density(context: android.content.Context): Density =
    DensityImpl(context.resources.displayMetrics.density, context.resources.configuration.fontScale)

object DensityKt {
    @JvmStatic
    fun b(): Density = DensityImpl(1f, 1f)
}

enum class LayoutDirection { Ltr, Rtl }
