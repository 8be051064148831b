package androidx.compose.foundation.text

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Lambda bodies merged into one class; [a] selects the body that [invoke] runs and the fields [b]
 * to [f] hold the captured values. 6 draws the layered shadows of a shadow box.
 */
class L(
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val b: Any?,
    @JvmField val e: Any?,
    @JvmField val f: Any?,
    @JvmField val a: Int,
) : Function1<DrawScope, Unit> {

    override fun invoke(p1: DrawScope) {
        when (a) {
            6 -> {
                // One shadow layer per list entry: c is the shape, d the colours, b and e the x
                // and y offsets and f the blur radii. A layer is the content's bounds moved by its
                // offsets and grown by half its blur on each side.
                val drawScope = p1
                val shape = c as Shape
                val colors = d as List<*>
                val xOffsets = b as List<*>
                val yOffsets = e as List<*>
                val blurRadii = f as List<*>
                for (i in blurRadii.indices) {
                    val spread = (blurRadii[i] as Number).toFloat() / 2f
                    val topLeft = Offset((xOffsets[i] as Number).toFloat() - spread, (yOffsets[i] as Number).toFloat() - spread)
                    val size = Size(drawScope.size.width + 2 * spread, drawScope.size.height + 2 * spread)
                    val color = colors[i] as Color
                    if (shape == RectangleShape) {
                        drawScope.drawRect(color, topLeft, size)
                    } else {
                        drawScope.drawRoundRect(color, topLeft, size, CornerRadius(spread))
                    }
                }
            }
            else -> throw IllegalStateException("no lambda body $a")
        }
    }
}
