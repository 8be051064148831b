// Stand-in for androidx.compose.ui.text.TextLayoutResult (Jetpack Compose UI text). Nothing is laid out;
// a result knows its text, one character per offset on a single line.
package androidx.compose.ui.text

class TextLayoutResult internal constructor(val text: AnnotatedString) {
    val lineCount: Int get() = 1

    val hasVisualOverflow: Boolean get() = false

    fun getOffsetForPosition(x: Float): Int = x.toInt().coerceIn(0, text.length)

    fun isLineEllipsized(lineIndex: Int): Boolean = false
}
