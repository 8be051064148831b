// Stand-in for androidx.compose.material3.tokens.ColorDarkTokens (Jetpack Compose Material 3): the dark palette
// colours, by role, that decompiled callers pass to the colour scheme builders.
package androidx.compose.material3.tokens

import androidx.compose.material3.darkDefaults

/**
 * Colours come from darkDefaults by index, not the library's palette constants; indexes up to 35
 * need at least 36 entries.
 */
object ColorDarkTokens {
    @JvmField val t: Long = darkDefaults[2]
    @JvmField val h: Long = darkDefaults[3]
    @JvmField val d: Long = darkDefaults[4]
    @JvmField val x: Long = darkDefaults[7]
    @JvmField val k: Long = darkDefaults[8]
    @JvmField val o: Long = darkDefaults[10]
    @JvmField val H: Long = darkDefaults[11]
    @JvmField val p: Long = darkDefaults[12]
    @JvmField val n: Long = darkDefaults[18]
    @JvmField val e: Long = darkDefaults[20]
    @JvmField val c: Long = darkDefaults[21]
    @JvmField val a: Long = darkDefaults[22]
    @JvmField val f: Long = darkDefaults[23]
    @JvmField val b: Long = darkDefaults[24]
    @JvmField val g: Long = darkDefaults[25]
    @JvmField val s: Long = darkDefaults[27]
    @JvmField val w: Long = darkDefaults[28]
    @JvmField val A: Long = darkDefaults[29]
    @JvmField val B: Long = darkDefaults[30]
    @JvmField val C: Long = darkDefaults[31]
    @JvmField val D: Long = darkDefaults[32]
    @JvmField val E: Long = darkDefaults[33]
    @JvmField val F: Long = darkDefaults[34]
    @JvmField val G: Long = darkDefaults[35]
}
