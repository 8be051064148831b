// Stand-in for androidx.compose.ui.unit.Dp, DpOffset and DpSize (Jetpack Compose UI).
@file:OptIn(ExperimentalStdlibApi::class)

package androidx.compose.ui.unit

@JvmExposeBoxed
@JvmInline
value class Dp(val value: Float) : Comparable<Dp> {
    operator fun plus(other: Dp) = Dp(value + other.value)

    operator fun minus(other: Dp) = Dp(value - other.value)

    operator fun unaryMinus() = Dp(-value)

    operator fun div(other: Float) = Dp(value / other)

    operator fun div(other: Int) = Dp(value / other)

    operator fun div(other: Dp): Float = value / other.value

    operator fun times(other: Float) = Dp(value * other)

    operator fun times(other: Int) = Dp(value * other)

    override operator fun compareTo(other: Dp) = value.compareTo(other.value)

    override fun toString() = c(value)

    companion object {
        val Hairline: Dp get() = Dp(0f)
        val Infinity: Dp get() = Dp(Float.POSITIVE_INFINITY)
        val Unspecified: Dp get() = Dp(Float.NaN)

        @JvmStatic
        fun b(a: Float, b: Float): Boolean = a == b

        @JvmStatic
        fun c(value: Float): String = if (value.isNaN()) "Dp.Unspecified" else "$value.dp"
    }
}

inline val Int.dp: Dp get() = Dp(toFloat())

inline val Float.dp: Dp get() = Dp(this)

inline val Double.dp: Dp get() = Dp(toFloat())

operator fun Int.times(other: Dp) = Dp(this * other.value)

operator fun Float.times(other: Dp) = Dp(this * other.value)

operator fun Double.times(other: Dp) = Dp(this.toFloat() * other.value)

fun min(a: Dp, b: Dp): Dp = Dp(kotlin.math.min(a.value, b.value))

fun max(a: Dp, b: Dp): Dp = Dp(kotlin.math.max(a.value, b.value))

fun Dp.coerceAtLeast(minimumValue: Dp): Dp = Dp(value.coerceAtLeast(minimumValue.value))

fun Dp.coerceAtMost(maximumValue: Dp): Dp = Dp(value.coerceAtMost(maximumValue.value))

fun Dp.coerceIn(minimumValue: Dp, maximumValue: Dp): Dp = Dp(value.coerceIn(minimumValue.value, maximumValue.value))

val Dp.isSpecified: Boolean get() = !value.isNaN()

/**
 * The real DpOffset is a value class compared by its packed value. This is a plain class without
 * equals or hashCode, so two offsets with the same x and y are not equal.
 */
class DpOffset(@JvmField val a: Long) {
    constructor(x: Dp, y: Dp) : this((x.value.toRawBits().toLong() shl 32) or (y.value.toRawBits().toLong() and 0xFFFFFFFFL))

    val x: Dp get() = Dp(Float.fromBits((a shr 32).toInt()))
    val y: Dp get() = Dp(Float.fromBits(a.toInt()))
}

data class DpSize(val width: Dp, val height: Dp)
