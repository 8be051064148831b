// Stand-in for the Material (1) pieces of androidx.compose.material the code uses: Icon and
// ExperimentalMaterialApi. An icon is a node with its content description.
package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

@RequiresOptIn
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalMaterialApi

/**
 * The vector and tint are dropped and only the content description is kept, while Compose draws
 * the vector in the tint.
 */
@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) {
    GapComposer.current().leaf("Icon", modifier).contentDescription = contentDescription
}

@Composable
fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) {
    GapComposer.current().leaf("Icon", modifier).contentDescription = contentDescription
}

@Composable
fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit,
) {
    GapComposer.current().node("Button", modifier) { node ->
        node.onClick = onClick
        node.enabled = enabled
        androidx.compose.foundation.layout.RowScopeInstance.content()
    }
}
