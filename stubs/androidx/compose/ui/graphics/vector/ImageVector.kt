// Stand-in for androidx.compose.ui.graphics.vector (Jetpack Compose UI): ImageVector with its Builder,
// PathBuilder and the vector painter. A vector keeps its name and path commands; nothing is drawn. The
// minified members follow the decompiled callers (Builder.c addPath, Builder.d build, PathBuilder a..l).
package androidx.compose.ui.graphics.vector

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.painter.Painter

class ImageVector internal constructor(
    val name: String,
    val defaultWidth: Float,
    val defaultHeight: Float,
    val viewportWidth: Float,
    val viewportHeight: Float,
    val paths: List<VectorPath>,
) {
    override fun toString() = "ImageVector($name)"

    class Builder(
        private val name: String,
        private val defaultWidth: Float,
        private val defaultHeight: Float,
        private val viewportWidth: Float,
        private val viewportHeight: Float,
        private val tintColor: Long,
        private val tintBlendMode: Int,
        private val autoMirror: Boolean,
        mask: Int,
    ) {
        private val paths = ArrayList<VectorPath>()

        fun addPath(pathData: List<PathNode>, fill: Brush?): Builder {
            paths.add(VectorPath(pathData, fill))
            return this
        }

        /**
         * This can build more than once, copying the paths each time; the library's Builder is
         * single use and throws on a second build.
         */
        fun build(): ImageVector = ImageVector(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, paths.toList())

        fun d(): ImageVector = build()

        companion object {
            @JvmStatic
            fun c(builder: Builder, pathData: List<PathNode>, fill: Brush?): Builder = builder.addPath(pathData, fill)
        }
    }
}

class VectorPath(val pathData: List<PathNode>, val fill: Brush?)

data class PathNode(val command: Char, val arguments: List<Float>)

class PathBuilder {
    @JvmField
    val a: MutableList<PathNode> = ArrayList()

    private fun add(command: Char, vararg args: Float): PathBuilder {
        a.add(PathNode(command, args.toList()))
        return this
    }

    val nodes: List<PathNode> get() = a

    fun a() = add('Z')

    fun b(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = add('C', x1, y1, x2, y2, x3, y3)

    fun c(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = add('c', dx1, dy1, dx2, dy2, dx3, dy3)

    fun d(x: Float) = add('H', x)

    fun e(dx: Float) = add('h', dx)

    fun f(x: Float, y: Float) = add('L', x, y)

    fun g(dx: Float, dy: Float) = add('l', dx, dy)

    fun h(x: Float, y: Float) = add('M', x, y)

    /**
     * Both y values are fixed at 2 here, while the library's reflective curve takes them as
     * arguments.
     */
    fun i(x1: Float, x2: Float) = add('S', x1, 2f, x2, 2f)

    fun j(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = add('s', dx1, dy1, dx2, dy2)

    fun k(y: Float) = add('V', y)

    fun l(dy: Float) = add('v', dy)
}

object VectorKt {
    @JvmField
    val a: Int = 0
}

class VectorPainter internal constructor(val image: ImageVector) : Painter() {
    override fun toString() = "VectorPainter(${image.name})"
}

/**
 * A new painter is made on each call; the library remembers one across recompositions.
 */
@Composable
fun rememberVectorPainter(image: ImageVector): VectorPainter = VectorPainter(image)
