// Stand-in for androidx.compose.ui.unit.TextUnit and TextUnitType (Jetpack Compose UI): a float value
// packed with its type (sp or em) as the real one is.
@file:OptIn(ExperimentalStdlibApi::class)

package androidx.compose.ui.unit

@JvmExposeBoxed
@JvmInline
value class TextUnit(val packedValue: Long) {
    val type: TextUnitType get() = TextUnitType(packedValue and TYPE_MASK)

    val value: Float get() = c(packedValue)

    val isSp: Boolean get() = type == TextUnitType.Sp
    val isEm: Boolean get() = type == TextUnitType.Em
    val isSpecified: Boolean get() = type != TextUnitType.Unspecified
    val isUnspecified: Boolean get() = type == TextUnitType.Unspecified

    /**
     * The real TextUnit arithmetic throws for an Unspecified unit, with the message in
     * TextUnitKt.a. Here times and div skip that check and give Unspecified again, since NaN times
     * anything stays NaN.
     */
    operator fun times(other: Float): TextUnit = pack(packedValue and TYPE_MASK, value * other)

    operator fun times(other: Double): TextUnit = pack(packedValue and TYPE_MASK, (value * other).toFloat())

    operator fun times(other: Int): TextUnit = pack(packedValue and TYPE_MASK, value * other)

    operator fun div(other: Float): TextUnit = pack(packedValue and TYPE_MASK, value / other)

    override fun toString(): String = when (type) {
        TextUnitType.Sp -> "$value.sp"
        TextUnitType.Em -> "$value.em"
        else -> "Unspecified"
    }

    companion object {
        internal const val TYPE_MASK = 0xFF00000000L

        val Unspecified: TextUnit get() = pack(0L, Float.NaN)

        @JvmStatic
        fun c(packedValue: Long): Float = Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())

        internal fun pack(type: Long, value: Float): TextUnit =
            TextUnit(type or (value.toRawBits().toLong() and 0xFFFFFFFFL))
    }
}

@JvmInline
value class TextUnitType(val type: Long) {
    companion object {
        val Unspecified = TextUnitType(0L)
        val Sp = TextUnitType(0x100000000L)
        val Em = TextUnitType(0x200000000L)
    }
}

val Int.sp: TextUnit get() = TextUnit.pack(TextUnitType.Sp.type, toFloat())

val Float.sp: TextUnit get() = TextUnit.pack(TextUnitType.Sp.type, this)

val Double.sp: TextUnit get() = TextUnit.pack(TextUnitType.Sp.type, toFloat())

val Int.em: TextUnit get() = TextUnit.pack(TextUnitType.Em.type, toFloat())

val Float.em: TextUnit get() = TextUnit.pack(TextUnitType.Em.type, this)

val Double.em: TextUnit get() = TextUnit.pack(TextUnitType.Em.type, toFloat())

val TextUnit.isSpecified: Boolean get() = type != TextUnitType.Unspecified

/** A TextUnit from what a caller passes: a TextUnit, its packed Long, or nothing. */
fun textUnitOf(value: Any?): TextUnit = when (value) {
    is TextUnit -> value
    is Long -> TextUnit(value)
    is Number -> TextUnit(value.toLong())
    else -> TextUnit.Unspecified
}
