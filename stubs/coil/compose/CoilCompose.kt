// Stand-in for coil.compose (coil-compose): an async image painter names the model it would load; the
// stand-in loads no images.
package coil.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

class AsyncImagePainter internal constructor(val model: Any?) : Painter() {
    override fun toString() = "AsyncImagePainter($model)"
}

@Composable
fun rememberAsyncImagePainter(model: Any?): AsyncImagePainter =
    GapComposer.current().remembered(arrayOf(model)) { AsyncImagePainter(model) }

@Composable
fun AsyncImage(model: Any?, contentDescription: String?, modifier: Modifier = Modifier, placeholder: Painter? = null, error: Painter? = null) {
    GapComposer.current().leaf("Image", modifier).contentDescription = contentDescription
}

object SingletonAsyncImagePainterKt {
    @JvmStatic
    fun a(model: Any?, composer: Composer, changed: Int): AsyncImagePainter =
        (composer as GapComposer).remembered(arrayOf(model)) { AsyncImagePainter(model) }
}

object SingletonAsyncImageKt {
    @JvmStatic
    fun a(model: Any?, modifier: Modifier?, placeholder: Painter?, error: Painter?, composer: Composer) {
        (composer as GapComposer).leaf("Image", modifier)
    }
}
