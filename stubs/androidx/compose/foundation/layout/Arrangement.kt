// Stand-in for androidx.compose.foundation.layout.Arrangement (Jetpack Compose foundation). Nothing is
// measured; an arrangement keeps its name and spacing. The minified letters follow declaration order
// (Start, End, Top, Bottom, Center, SpaceEvenly, SpaceBetween, SpaceAround).
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object Arrangement {
    interface Horizontal {
        val spacing: Dp get() = 0.dp
    }

    interface Vertical {
        val spacing: Dp get() = 0.dp
    }

    interface HorizontalOrVertical : Horizontal, Vertical {
        override val spacing: Dp get() = 0.dp
    }

    /**
     * Each named arrangement carries only its name for toString; none has an arrange method, so
     * none can place anything.
     */
    private class Named(private val name: String) : HorizontalOrVertical {
        override fun toString() = "Arrangement#$name"
    }

    private class NamedHorizontal(private val name: String) : Horizontal {
        override fun toString() = "Arrangement#$name"
    }

    private class NamedVertical(private val name: String) : Vertical {
        override fun toString() = "Arrangement#$name"
    }

    data class SpacedAligned(override val spacing: Dp, val alignment: Any?) : HorizontalOrVertical

    @JvmField val Start: Horizontal = NamedHorizontal("Start")
    val End: Horizontal = NamedHorizontal("End")
    val Top: Vertical = `Arrangement$Top$1`()
    val Bottom: Vertical = NamedVertical("Bottom")
    val Center: HorizontalOrVertical = Named("Center")
    val SpaceEvenly: HorizontalOrVertical = Named("SpaceEvenly")
    val SpaceBetween: HorizontalOrVertical = Named("SpaceBetween")
    val SpaceAround: HorizontalOrVertical = Named("SpaceAround")

    @JvmField val a: Horizontal = Start
    @JvmField val a_3: Horizontal = Start
    @JvmField val c: `Arrangement$Top$1` = Top as `Arrangement$Top$1`
    @JvmField val e: HorizontalOrVertical = Center
    @JvmField val f: HorizontalOrVertical = SpaceEvenly
    @JvmField val g: HorizontalOrVertical = SpaceBetween
    @JvmField val h: HorizontalOrVertical = SpaceAround

    fun spacedBy(space: Dp): HorizontalOrVertical = SpacedAligned(space, null)

    fun spacedBy(space: Dp, alignment: Alignment.Horizontal): Horizontal = SpacedAligned(space, alignment)

    fun spacedBy(space: Dp, alignment: Alignment.Vertical): Vertical = SpacedAligned(space, alignment)

    @JvmStatic
    fun g(space: Float): SpacedAligned = SpacedAligned(Dp(space), null)
}
