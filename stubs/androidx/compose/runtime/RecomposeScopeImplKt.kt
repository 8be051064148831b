// Stand-in for androidx.compose.runtime.RecomposeScopeImplKt (Jetpack Compose runtime).
package androidx.compose.runtime

object RecomposeScopeImplKt {
    private const val changedLowBitMask = 0x24924924
    private const val changedHighBitMask = changedLowBitMask shl 1
    private const val changedMask = (changedLowBitMask or changedHighBitMask).inv()

    @JvmStatic
    fun updateChangedFlags(flags: Int): Int {
        val lowBits = flags and changedLowBitMask
        val highBits = flags and changedHighBitMask
        return (flags and changedMask) or (lowBits or (highBits shr 1)) or ((lowBits shl 1) and highBits)
    }

    @JvmStatic
    fun a(flags: Int): Int = updateChangedFlags(flags)
}
