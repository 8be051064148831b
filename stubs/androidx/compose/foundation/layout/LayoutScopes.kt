// Stand-in for ColumnScope, RowScope, BoxScope and their instances (Jetpack Compose foundation layout),
// with the minified members decompiled callers use. Their modifiers are recorded, not measured.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.recorded

interface ColumnScope {
    /**
     * The weight is recorded without any check, whereas the weight of Compose's ColumnScope and
     * RowScope throws IllegalArgumentException unless it is greater than zero.
     */
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = recorded("weight", weight, fill)

    fun Modifier.align(alignment: Alignment.Horizontal): Modifier = recorded("align", alignment)

    companion object {
        @JvmStatic
        fun a(scope: ColumnScope, modifier: Modifier): Modifier = with(scope) { modifier.weight(1f, true) }
    }
}

interface RowScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = recorded("weight", weight, fill)

    fun Modifier.align(alignment: Alignment.Vertical): Modifier = recorded("align", alignment)
}

interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier = recorded("align", alignment)

    fun Modifier.matchParentSize(): Modifier = recorded("matchParentSize")
}

object ColumnScopeInstance : ColumnScope {
    @JvmField
    val a: ColumnScopeInstance = this

    fun c(modifier: Modifier, fill: Boolean): Modifier = modifier.weight(1f, fill)
}

object RowScopeInstance : RowScope {
    @JvmField
    val a: RowScopeInstance = this

    fun a(modifier: Modifier, weight: Float): Modifier = modifier.weight(weight, true)
}

object BoxScopeInstance : BoxScope {
    @JvmField
    val a: BoxScopeInstance = this

    fun a(modifier: Modifier, alignment: Alignment): Modifier = modifier.align(alignment)

    fun b(): Modifier = Modifier.matchParentSize()
}
