// Stand-in for androidx.compose.material3.tokens.ColorLightTokens (Jetpack Compose Material 3): the light palette
// colours, by role, that decompiled callers pass to the colour scheme builders.
package androidx.compose.material3.tokens

import androidx.compose.material3.lightDefaults

/**
 * Colours come from lightDefaults by index, not the library's palette constants; indexes up to 35
 * need at least 36 entries.
 */
object ColorLightTokens {
    @JvmField val A: Long = lightDefaults[2]
    @JvmField val k: Long = lightDefaults[3]
    @JvmField val e: Long = lightDefaults[4]
    @JvmField val F: Long = lightDefaults[7]
    @JvmField val o: Long = lightDefaults[8]
    @JvmField val t: Long = lightDefaults[10]
    @JvmField val S: Long = lightDefaults[11]
    @JvmField val u: Long = lightDefaults[12]
    @JvmField val s: Long = lightDefaults[18]
    @JvmField val f: Long = lightDefaults[20]
    @JvmField val d: Long = lightDefaults[21]
    @JvmField val b: Long = lightDefaults[22]
    @JvmField val h: Long = lightDefaults[23]
    @JvmField val c: Long = lightDefaults[24]
    @JvmField val i: Long = lightDefaults[25]
    @JvmField val y: Long = lightDefaults[27]
    @JvmField val D: Long = lightDefaults[28]
    @JvmField val J: Long = lightDefaults[29]
    @JvmField val K: Long = lightDefaults[30]
    @JvmField val L: Long = lightDefaults[31]
    @JvmField val M: Long = lightDefaults[32]
    @JvmField val N: Long = lightDefaults[33]
    @JvmField val O: Long = lightDefaults[34]
    @JvmField val P: Long = lightDefaults[35]
}
