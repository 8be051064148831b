/*
 * Renders one Text whose styling is all fixed at construction, so the same label can be drawn
 * again with no further arguments. Size, weight and letter spacing are passed both as direct
 * parameters and merged into a copy of the base style, which keeps the two in agreement. The base
 * style's font family is kept unchanged.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

internal class FixedTextContent(
    private val style: TextStyle,
    private val fontSize: TextUnit,
    private val fontWeight: androidx.compose.ui.text.font.FontWeight,
    private val letterSpacing: TextUnit,
    private val text: String,
    private val modifier: Modifier,
    private val color: Color,
    private val textAlign: TextAlign?,
    private val overflow: TextOverflow,
    private val maxLines: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) {
        // Text lets explicit parameters win over the style's values, so the copied style matters
        // only for fields not set here. A null textAlign leaves alignment to the style, and
        // maxLines must be at least one.
        Text(
            text,
            modifier = modifier,
            color = color,
            fontSize = fontSize,
            fontWeight = fontWeight,
            textAlign = textAlign,
            letterSpacing = letterSpacing,
            overflow = overflow,
            maxLines = maxLines,
            style =
                style.copy(
                    fontFamily = style.fontFamily,
                    fontSize = fontSize,
                    fontWeight = fontWeight,
                    letterSpacing = letterSpacing,
                ),
        )
    }
}
