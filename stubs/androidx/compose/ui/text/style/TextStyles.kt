// Stand-in for androidx.compose.ui.text.style (Jetpack Compose UI text): TextAlign, TextOverflow,
// TextDecoration, TextIndent and LineHeightStyle.
@file:OptIn(ExperimentalStdlibApi::class)

package androidx.compose.ui.text.style

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

@JvmExposeBoxed
@JvmInline
value class TextAlign(val value: Int) {
    /**
     * Any value other than 1 to 6 prints as Unspecified here. The real TextAlign prints
     * Unspecified only for Int.MIN_VALUE and prints Invalid for other unknown values.
     */
    override fun toString(): String = when (value) {
        1 -> "Left"
        2 -> "Right"
        3 -> "Center"
        4 -> "Justify"
        5 -> "Start"
        6 -> "End"
        else -> "Unspecified"
    }

    companion object {
        val Left get() = TextAlign(1)
        val Right get() = TextAlign(2)
        val Center get() = TextAlign(3)
        val Justify get() = TextAlign(4)
        val Start get() = TextAlign(5)
        val End get() = TextAlign(6)
        val Unspecified get() = TextAlign(Int.MIN_VALUE)
    }
}

@JvmInline
value class TextOverflow(val value: Int) {
    companion object {
        val Clip get() = TextOverflow(1)
        val Ellipsis get() = TextOverflow(2)
        val Visible get() = TextOverflow(3)
    }
}

class TextDecoration private constructor(val mask: Int) {
    operator fun plus(decoration: TextDecoration): TextDecoration = TextDecoration(mask or decoration.mask)

    override fun equals(other: Any?) = other is TextDecoration && other.mask == mask

    override fun hashCode() = mask

    override fun toString() = when (mask) {
        0 -> "TextDecoration.None"
        1 -> "TextDecoration.Underline"
        2 -> "TextDecoration.LineThrough"
        else -> "TextDecoration[Underline, LineThrough]"
    }

    companion object {
        @JvmField val None = TextDecoration(0)
        @JvmField val Underline = TextDecoration(1)
        @JvmField val LineThrough = TextDecoration(2)
        @JvmField val c = Underline
    }
}

data class TextIndent(val firstLine: TextUnit = 0.sp, val restLine: TextUnit = 0.sp)

class LineHeightStyle(val alignment: Alignment, val trim: Trim) {
    @JvmInline
    value class Alignment(val topRatio: Float) {
        companion object {
            val Top get() = Alignment(0f)
            val Center get() = Alignment(0.5f)
            val Proportional get() = Alignment(-1f)
            val Bottom get() = Alignment(1f)
        }
    }

    @JvmInline
    value class Trim(val value: Int) {
        companion object {
            val FirstLineTop get() = Trim(1)
            val LastLineBottom get() = Trim(16)
            val Both get() = Trim(17)
            val None get() = Trim(0)
        }
    }
}
