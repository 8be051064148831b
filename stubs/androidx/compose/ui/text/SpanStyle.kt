// Stand-in for androidx.compose.ui.text.SpanStyle (Jetpack Compose UI text); the secondary constructor
// takes the decompiled callers' shape (15 arguments, default mask last).
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorOf
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.textUnitOf

data class SpanStyle(
    val color: Color = Color.Unspecified,
    val fontSize: TextUnit = TextUnit.Unspecified,
    val fontWeight: FontWeight? = null,
    val fontStyle: FontStyle? = null,
    val fontFamily: FontFamily? = null,
    val letterSpacing: TextUnit = TextUnit.Unspecified,
    val background: Color = Color.Unspecified,
    val textDecoration: TextDecoration? = null,
) {
    /**
     * Synthesis, feature settings, baseline shift, transform, locale list and shadow are dropped
     * here, unlike Compose; of the mask only bits 1 and 0x800 are read.
     */
    constructor(
        colorValue: Any?,
        fontSizeValue: Any?,
        weight: FontWeight?,
        style: Any?,
        fontSynthesis: Any?,
        family: FontFamily?,
        fontFeatureSettings: String?,
        letterSpacingValue: Any?,
        baselineShift: Any?,
        textGeometricTransform: Any?,
        localeList: Any?,
        backgroundValue: Any?,
        decoration: TextDecoration?,
        shadow: Any?,
        mask: Int,
    ) : this(
        if (mask and 1 != 0) Color.Unspecified else colorOf(colorValue),
        textUnitOf(fontSizeValue),
        weight,
        style as FontStyle?,
        family,
        textUnitOf(letterSpacingValue),
        if (mask and 0x800 != 0) Color.Unspecified else colorOf(backgroundValue),
        decoration,
    )
}
