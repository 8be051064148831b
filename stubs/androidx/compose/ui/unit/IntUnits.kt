// Stand-in for androidx.compose.ui.unit.IntOffset and IntSize (Jetpack Compose UI), packed as the real
// ones are (x or width in the high 32 bits).
package androidx.compose.ui.unit

class IntOffset(@JvmField val a: Long) {
    constructor(x: Int, y: Int) : this((x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL))

    val x: Int get() = (a shr 32).toInt()
    val y: Int get() = a.toInt()

    override fun equals(other: Any?) = other is IntOffset && other.a == a

    override fun hashCode() = a.hashCode()

    override fun toString() = "IntOffset($x, $y)"

    companion object {
        val Zero = IntOffset(0L)
    }
}

class IntSize(@JvmField val a: Long) {
    constructor(width: Int, height: Int) : this((width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL))

    val width: Int get() = (a shr 32).toInt()
    val height: Int get() = a.toInt()

    override fun equals(other: Any?) = other is IntSize && other.a == a

    override fun hashCode() = a.hashCode()

    override fun toString() = "IntSize($width, $height)"

    companion object {
        val Zero = IntSize(0L)
    }
}
