// Stand-in for the font types of androidx.compose.ui.text.font (Jetpack Compose UI text): FontStyle,
// FontFamily, Font and FontListFontFamily. Fonts are named by their resources; nothing is loaded.
@file:OptIn(ExperimentalStdlibApi::class)

package androidx.compose.ui.text.font

@JvmExposeBoxed
@JvmInline
value class FontStyle(val value: Int) {
    override fun toString(): String = if (value == 0) "Normal" else if (value == 1) "Italic" else "Invalid"

    companion object {
        val Normal: FontStyle get() = FontStyle(0)
        val Italic: FontStyle get() = FontStyle(1)
    }
}

abstract class FontFamily internal constructor() {
    companion object {
        @JvmField val a: SystemFontFamily = SystemFontFamily("Default")
        val Default: SystemFontFamily get() = a
        val SansSerif = SystemFontFamily("SansSerif")
        val Serif = SystemFontFamily("Serif")
        val Monospace = SystemFontFamily("Monospace")
        val Cursive = SystemFontFamily("Cursive")
    }
}

class SystemFontFamily internal constructor(val name: String) : FontFamily() {
    override fun toString() = "FontFamily.$name"
}

/**
 * An empty font list is accepted here, whereas Compose's FontListFontFamily rejects it when it is
 * constructed.
 */
class FontListFontFamily internal constructor(val fonts: List<Font>) : FontFamily() {
    override fun equals(other: Any?) = other is FontListFontFamily && other.fonts == fonts

    override fun hashCode() = fonts.hashCode()

    override fun toString() = "FontListFontFamily(fonts=$fonts)"
}

interface Font {
    val weight: FontWeight
    val style: FontStyle
}

data class ResourceFont internal constructor(val resId: Int, override val weight: FontWeight, override val style: FontStyle) : Font

fun Font(resId: Int, weight: FontWeight = FontWeight.Normal, style: FontStyle = FontStyle.Normal): Font = ResourceFont(resId, weight, style)

fun FontFamily(vararg fonts: Font): FontFamily = FontListFontFamily(fonts.toList())

fun FontFamily(fonts: List<Font>): FontFamily = FontListFontFamily(fonts)
