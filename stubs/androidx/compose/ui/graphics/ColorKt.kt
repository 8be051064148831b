// Stand-in for androidx.compose.ui.graphics.ColorKt (Jetpack Compose UI), the shapes the decompiled
// callers use.
package androidx.compose.ui.graphics

object ColorKt {
    @JvmStatic
    @JvmName("b")
    fun b(argb: Int): Color = Color(argb)

    @JvmStatic
    @JvmName("c")
    fun c(argb: Long): Color = Color(argb)

    @JvmStatic
    fun h(color: Long): Int = Color(color).toArgb()

    @JvmStatic
    @JvmName("Color")
    fun Color(argb: Long): Color = androidx.compose.ui.graphics.Color(argb)
}
