package `in`.gov.valberio.pehchaan.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color

/**
 * Draws the content over one shadow per index of the four lists: shadow i is a rounded rectangle
 * the size of the content, moved by offsetsX[i] and offsetsY[i] and spread by blurRadii[i].
 */
@Composable
fun LayeredShadow(
    modifier: Modifier = Modifier,
    offsetsY: List<Float>,
    offsetsX: List<Float>,
    blurRadii: List<Float>,
    colors: List<Color>,
    content: @Composable () -> Unit
) {
    require(colors.size == offsetsX.size && offsetsX.size == offsetsY.size && offsetsY.size == blurRadii.size) {
        "All shadow parameter lists must have the same size"
    }
    Box(
        modifier = modifier.drawBehind {
            for (i in colors.indices) {
                val spread = blurRadii[i] / 2f
                drawRoundRect(
                    color = colors[i],
                    topLeft = Offset(offsetsX[i] - spread, offsetsY[i] - spread),
                    size = Size(size.width + 2 * spread, size.height + 2 * spread),
                    cornerRadius = CornerRadius(16f + spread)
                )
            }
        }
    ) {
        content()
    }
}
