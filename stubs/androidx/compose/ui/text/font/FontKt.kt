// Stand-in for androidx.compose.ui.text.font.FontKt and FontFamilyKt (Jetpack Compose UI text), the
// shapes the decompiled callers use.
package androidx.compose.ui.text.font

object FontKt {
    @JvmStatic
    fun a(resId: Int, weight: FontWeight?, mask: Int): Font = ResourceFont(resId, weight ?: FontWeight.Normal, FontStyle.Normal)
}

object FontFamilyKt {
    @JvmStatic
    fun a(font: Font): FontListFontFamily = FontListFontFamily(listOf(font))
}
