// Stand-in for androidx.compose.ui.unit.TextUnitKt (Jetpack Compose UI), the shapes the decompiled
// callers use.
package androidx.compose.ui.unit

object TextUnitKt {
    @JvmStatic
    @JvmName("c")
    fun c(value: Double): TextUnit = value.sp

    @JvmStatic
    @JvmName("d")
    fun d(value: Int): TextUnit = value.sp

    @JvmStatic
    @JvmName("e")
    fun e(value: Float, type: Long): TextUnit = TextUnit.pack(type, value)

    @JvmStatic
    fun a(unit: Long) {
        require(TextUnit(unit).type != TextUnitType.Unspecified) { "Cannot perform operation for Unspecified type." }
    }
}
