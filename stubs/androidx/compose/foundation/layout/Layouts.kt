// Stand-in for the real-name layouts of androidx.compose.foundation.layout (Jetpack Compose foundation):
// Column, Row, Box and Spacer. Each container is a node of the tree with its children.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier

@Composable
inline fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Only the modifier reaches the node; the arrangement and alignment arguments are ignored,
    // while Compose's Column uses them to place its children.
    GapComposer.current().node("Column", modifier) { ColumnScopeInstance.content() }
}

@Composable
inline fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable RowScope.() -> Unit,
) {
    GapComposer.current().node("Row", modifier) { RowScopeInstance.content() }
}

@Composable
inline fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxScope.() -> Unit,
) {
    GapComposer.current().node("Box", modifier) { BoxScopeInstance.content() }
}

@Composable
fun Box(modifier: Modifier) {
    GapComposer.current().leaf("Box", modifier)
}

@Composable
fun Spacer(modifier: Modifier) {
    ComposedModifierKt.materialize(modifier)
}

interface BoxWithConstraintsScope : BoxScope {
    val maxWidth: androidx.compose.ui.unit.Dp
    val maxHeight: androidx.compose.ui.unit.Dp
}
