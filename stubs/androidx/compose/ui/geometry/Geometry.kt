// Stand-in for androidx.compose.ui.geometry (Jetpack Compose UI): Offset, Size and Rect, packed as the
// real ones are (x or width in the high 32 bits).
package androidx.compose.ui.geometry

class Offset(@JvmField val a: Long) {
    constructor(x: Float, y: Float) : this((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL))

    val x: Float get() = Float.fromBits((a shr 32).toInt())
    val y: Float get() = Float.fromBits(a.toInt())

    operator fun plus(other: Offset) = Offset(x + other.x, y + other.y)

    operator fun minus(other: Offset) = Offset(x - other.x, y - other.y)

    override fun equals(other: Any?) = other is Offset && other.a == a

    override fun hashCode() = a.hashCode()

    /**
     * Prints Offset(NaN, NaN) for Unspecified, which Compose prints as Offset.Unspecified.
     */
    override fun toString() = "Offset($x, $y)"

    companion object {
        val Zero = Offset(0f, 0f)
        val Infinite = Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
        val Unspecified = Offset(Float.NaN, Float.NaN)
    }
}

class Size(@JvmField val a: Long) {
    constructor(width: Float, height: Float) : this((width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL))

    val width: Float get() = Float.fromBits((a shr 32).toInt())
    val height: Float get() = Float.fromBits(a.toInt())
    /**
     * Takes the smaller signed value, so Size(-4, 2) gives -4 here; Compose takes absolute values
     * and gives 2.
     */
    val minDimension: Float get() = kotlin.math.min(width, height)

    override fun equals(other: Any?) = other is Size && other.a == a

    override fun hashCode() = a.hashCode()

    override fun toString() = "Size($width, $height)"

    companion object {
        val Zero = Size(0f, 0f)

        /** No size: both dimensions NaN, as Compose packs them. */
        val Unspecified = Size(0x7fc000007fc00000L)

        @JvmStatic
        fun c(packed: Long): Float = Size(packed).minDimension
    }
}

class Rect(@JvmField val a_3: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float) {
    val left: Float get() = a_3
    val top: Float get() = b
    val right: Float get() = c
    val bottom: Float get() = d
    val width: Float get() = c - a_3
    val height: Float get() = d - b

    override fun equals(other: Any?) = other is Rect && other.a_3 == a_3 && other.b == b && other.c == c && other.d == d

    override fun hashCode() = ((a_3.hashCode() * 31 + b.hashCode()) * 31 + c.hashCode()) * 31 + d.hashCode()

    override fun toString() = "Rect($a_3, $b, $c, $d)"

    companion object {
        @JvmField
        val e = Rect(0f, 0f, 0f, 0f)
        val Zero: Rect get() = e
    }
}

data class CornerRadius(val x: Float, val y: Float = x)
