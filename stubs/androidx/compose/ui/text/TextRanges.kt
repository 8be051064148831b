// Stand-in for androidx.compose.ui.text.TextRange (Jetpack Compose UI text): a selection packed as start
// (high 32 bits) and end (low 32 bits).
@file:OptIn(ExperimentalStdlibApi::class)

package androidx.compose.ui.text

@JvmExposeBoxed
@JvmInline
value class TextRange(val packedValue: Long) {
    val start: Int get() = (packedValue shr 32).toInt()
    val end: Int get() = packedValue.toInt()
    val min: Int get() = minOf(start, end)
    val max: Int get() = maxOf(start, end)
    val collapsed: Boolean get() = start == end
    val length: Int get() = max - min

    override fun toString() = "TextRange($start, $end)"

    companion object {
        @JvmField
        val c: Int = 0

        val Zero: TextRange get() = TextRange(0L)
    }
}

object TextRangeKt {
    @JvmStatic
    fun TextRange(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
}

/**
 * There is no check for a negative start or end here; Compose's TextRange rejects them with an
 * exception.
 */
fun TextRange(start: Int, end: Int): TextRange = TextRange(TextRangeKt.TextRange(start, end))

fun TextRange(index: Int): TextRange = TextRange(index, index)
