// Stand-in for androidx.compose.foundation.Image and Canvas (Jetpack Compose foundation): an Image is a
// node with its content description; a Canvas is a node whose drawing is not performed.
package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale

/**
 * painter is ignored and only the content description is set on the leaf node; alignment,
 * contentScale, alpha and colorFilter of the overloads never reach it.
 */
internal fun emitImage(composer: GapComposer, painter: Painter?, contentDescription: String?, modifier: Modifier?) {
    val node = composer.leaf("Image", modifier)
    node.contentDescription = contentDescription
}

@Composable
fun Image(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
) = emitImage(GapComposer.current(), painter, contentDescription, modifier)

@Composable
fun Image(
    bitmap: ImageBitmap,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
) = emitImage(GapComposer.current(), BitmapPainter(bitmap), contentDescription, modifier)

@Composable
fun Image(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
) = emitImage(GapComposer.current(), rememberVectorPainter(imageVector), contentDescription, modifier)

@Composable
fun Canvas(modifier: Modifier, onDraw: DrawScope.() -> Unit) {
    GapComposer.current().leaf("Canvas", modifier)
}

object ImageKt {
    @JvmStatic
    fun a(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
        alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int,
    ) = emitImage(composer as GapComposer, painter, contentDescription, modifier)

    @JvmStatic
    fun b(bitmap: ImageBitmap, contentDescription: String?, modifier: Modifier?, contentScale: ContentScale?, composer: Composer, changed: Int, defaults: Int) =
        emitImage(composer as GapComposer, BitmapPainter(bitmap), contentDescription, modifier)
}

object CanvasKt {
    @JvmStatic
    fun Canvas(modifier: Modifier, onDraw: Function1<DrawScope, Unit>, composer: Composer, changed: Int) {
        (composer as GapComposer).leaf("Canvas", modifier)
    }
}
