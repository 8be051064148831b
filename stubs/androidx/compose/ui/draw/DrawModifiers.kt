// Stand-in for androidx.compose.ui.draw (Jetpack Compose UI): clip, alpha, rotate, scale, shadow,
// drawBehind, drawWithContent and paint. Nothing is drawn; the modifiers are recorded on the node.
package androidx.compose.ui.draw

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.colorOf
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.recorded
import androidx.compose.ui.unit.Dp

interface ContentDrawScope : DrawScope {
    fun drawContent()
}

fun Modifier.clip(shape: Shape): Modifier = recorded("clip", shape)

fun Modifier.clipToBounds(): Modifier = recorded("clip", RectangleShape)

fun Modifier.alpha(alpha: Float): Modifier = recorded("alpha", alpha)

fun Modifier.rotate(degrees: Float): Modifier = recorded("rotate", degrees)

fun Modifier.scale(scale: Float): Modifier = recorded("scale", scale)

/**
 * Records elevation, shape and both colours but drops clip, which in Compose decides whether
 * content is clipped to the shape.
 */
fun Modifier.shadow(
    elevation: Dp,
    shape: Shape = RectangleShape,
    clip: Boolean = elevation.value > 0f,
    ambientColor: Color = Color.Black,
    spotColor: Color = Color.Black,
): Modifier = recorded("shadow", elevation, shape, ambientColor, spotColor)

fun Modifier.drawBehind(onDraw: DrawScope.() -> Unit): Modifier = recorded("drawBehind", onDraw)

fun Modifier.drawWithContent(onDraw: ContentDrawScope.() -> Unit): Modifier = recorded("drawWithContent", onDraw)

/**
 * Keeps only painter and content scale; sizeToIntrinsics, alignment, alpha and colour filter are
 * dropped, though Compose uses each to size and draw.
 */
fun Modifier.paint(
    painter: Painter,
    sizeToIntrinsics: Boolean = true,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Inside,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
): Modifier = recorded("paint", painter, contentScale)

object ClipKt {
    @JvmStatic
    fun a(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}

object AlphaKt {
    @JvmStatic
    fun a(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
}

object RotateKt {
    @JvmStatic
    fun a(modifier: Modifier, degrees: Float): Modifier = modifier.rotate(degrees)
}

object ShadowKt {
    @JvmStatic
    fun a(modifier: Modifier, elevation: Float, shape: Shape?, ambientColor: Any?, spotColor: Any?, mask: Int): Modifier = modifier.shadow(
        Dp(elevation),
        if (mask and 2 != 0 || shape == null) RectangleShape else shape,
        elevation > 0f,
        if (mask and 4 != 0) Color.Black else colorOf(ambientColor),
        if (mask and 8 != 0) Color.Black else colorOf(spotColor),
    )
}

object DrawModifierKt {
    @JvmStatic
    fun b(modifier: Modifier, onDraw: Function1<DrawScope, Unit>): Modifier = modifier.drawBehind { onDraw.invoke(this) }
}

object PainterModifierKt {
    @JvmStatic
    fun a(modifier: Modifier, painter: Painter, alignment: Alignment?, contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?, mask: Int): Modifier =
        modifier.paint(painter, true, alignment ?: Alignment.Center, contentScale ?: ContentScale.Inside, alpha, colorFilter)
}
