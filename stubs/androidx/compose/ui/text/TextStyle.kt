// Stand-in for androidx.compose.ui.text.TextStyle and PlatformTextStyle (Jetpack Compose UI text). The
// secondary constructor and the static copy `a` take the shapes of the decompiled callers (colours and
// text units as their Long values, default masks last).
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorOf
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.textUnitOf

class PlatformTextStyle(val includeFontPadding: Boolean = false)

/**
 * Equality is by identity in this stub, since equals is not overridden; Compose compares TextStyle
 * values by their fields.
 */
class TextStyle(
    val color: Color = Color.Unspecified,
    val fontSize: TextUnit = TextUnit.Unspecified,
    val fontWeight: FontWeight? = null,
    val fontStyle: FontStyle? = null,
    val fontFamily: FontFamily? = null,
    val letterSpacing: TextUnit = TextUnit.Unspecified,
    val textDecoration: TextDecoration? = null,
    val textAlign: TextAlign = TextAlign.Unspecified,
    val lineHeight: TextUnit = TextUnit.Unspecified,
    val textIndent: TextIndent? = null,
    val platformStyle: PlatformTextStyle? = null,
    val lineHeightStyle: LineHeightStyle? = null,
    val brush: Brush? = null,
    val background: Color = Color.Unspecified,
) {
    /**
     * Only mask bits 1 and 2 choose a default here; every other argument is used as passed,
     * whereas Compose's default-argument constructor puts a default in place of each masked one.
     */
    constructor(
        colorValue: Any?,
        fontSizeValue: Any?,
        weight: FontWeight?,
        style: Any?,
        family: FontFamily?,
        letterSpacingValue: Any?,
        textAlignValue: Int,
        lineHeightValue: Any?,
        indent: TextIndent?,
        platform: PlatformTextStyle?,
        mask: Int,
    ) : this(
        if (mask and 1 != 0) Color.Unspecified else colorOf(colorValue),
        if (mask and 2 != 0) TextUnit.Unspecified else textUnitOf(fontSizeValue),
        weight,
        style as FontStyle?,
        family,
        textUnitOf(letterSpacingValue),
        null,
        if (textAlignValue == 0) TextAlign.Unspecified else TextAlign(textAlignValue),
        textUnitOf(lineHeightValue),
        indent,
        platform,
    )

    fun copy(
        color: Color = this.color,
        fontSize: TextUnit = this.fontSize,
        fontWeight: FontWeight? = this.fontWeight,
        fontStyle: FontStyle? = this.fontStyle,
        fontFamily: FontFamily? = this.fontFamily,
        letterSpacing: TextUnit = this.letterSpacing,
        textDecoration: TextDecoration? = this.textDecoration,
        textAlign: TextAlign = this.textAlign,
        lineHeight: TextUnit = this.lineHeight,
        textIndent: TextIndent? = this.textIndent,
        platformStyle: PlatformTextStyle? = this.platformStyle,
        lineHeightStyle: LineHeightStyle? = this.lineHeightStyle,
        background: Color = this.background,
    ): TextStyle = TextStyle(
        color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
        textIndent, platformStyle, lineHeightStyle, brush, background,
    )

    fun merge(other: TextStyle?): TextStyle {
        if (other == null) return this
        return TextStyle(
            if (other.color.isSpecified) other.color else color,
            if (other.fontSize.isSpecified) other.fontSize else fontSize,
            other.fontWeight ?: fontWeight,
            other.fontStyle ?: fontStyle,
            other.fontFamily ?: fontFamily,
            if (other.letterSpacing.isSpecified) other.letterSpacing else letterSpacing,
            other.textDecoration ?: textDecoration,
            if (other.textAlign != TextAlign.Unspecified) other.textAlign else textAlign,
            if (other.lineHeight.isSpecified) other.lineHeight else lineHeight,
            other.textIndent ?: textIndent,
            other.platformStyle ?: platformStyle,
            other.lineHeightStyle ?: lineHeightStyle,
            other.brush ?: brush,
            if (other.background.isSpecified) other.background else background,
        )
    }

    operator fun plus(other: TextStyle): TextStyle = merge(other)

    /**
     * Letter spacing, decoration and background are left out of the result here, while Compose's
     * toSpanStyle carries over all span attributes.
     */
    fun toSpanStyle(): SpanStyle = SpanStyle(color = color, fontSize = fontSize, fontWeight = fontWeight, fontStyle = fontStyle, fontFamily = fontFamily)

    override fun toString(): String = "TextStyle(color=$color, fontSize=$fontSize, fontWeight=$fontWeight, fontFamily=$fontFamily)"

    companion object {
        val Default = TextStyle()

        @JvmStatic
        fun a(
            style: TextStyle,
            colorValue: Any?,
            fontSizeValue: Any?,
            weight: FontWeight?,
            family: FontFamily?,
            letterSpacingValue: Any?,
            lineHeightValue: Any?,
            indent: TextIndent?,
            platform: PlatformTextStyle?,
            mask: Int,
        ): TextStyle = style.copy(
            color = if (mask and 1 != 0) style.color else colorOf(colorValue),
            fontSize = if (mask and 2 != 0) style.fontSize else textUnitOf(fontSizeValue),
            fontWeight = if (mask and 4 != 0) style.fontWeight else weight,
            fontFamily = if (mask and 32 != 0) style.fontFamily else family,
            letterSpacing = if (mask and 128 != 0) style.letterSpacing else textUnitOf(letterSpacingValue),
            lineHeight = if (mask and 0x20000 != 0) style.lineHeight else textUnitOf(lineHeightValue),
            textIndent = if (mask and 0x40000 != 0) style.textIndent else indent,
            platformStyle = if (mask and 0x80000 != 0) style.platformStyle else platform,
        )
    }
}
