// Stand-in for androidx.compose.ui.graphics.ImageBitmap, AndroidImageBitmap, ColorFilter and the graphics
// layer scope (Jetpack Compose UI).
package androidx.compose.ui.graphics

import android.graphics.Bitmap

interface ImageBitmap {
    val width: Int
    val height: Int
}

class AndroidImageBitmap(@JvmField val a: Bitmap) : ImageBitmap {
    override val width: Int get() = a.width
    override val height: Int get() = a.height
}

fun Bitmap.asImageBitmap(): ImageBitmap = AndroidImageBitmap(this)

/**
 * A bitmap of another class fails here with ClassCastException; Compose throws
 * UnsupportedOperationException.
 */
fun ImageBitmap.asAndroidBitmap(): Bitmap = (this as AndroidImageBitmap).a

abstract class ColorFilter internal constructor() {
    companion object {
        @JvmStatic
        fun a(color: Long): BlendModeColorFilter = BlendModeColorFilter(Color(color), BlendMode.SrcIn)

        fun tint(color: Color, blendMode: BlendMode = BlendMode.SrcIn): ColorFilter = BlendModeColorFilter(color, blendMode)
    }
}

class BlendModeColorFilter(val color: Color, val blendMode: BlendMode) : ColorFilter()

enum class BlendMode { Clear, Src, Dst, SrcOver, DstOver, SrcIn, DstIn, SrcOut, DstOut, SrcAtop, DstAtop, Xor, Plus, Modulate, Screen, Multiply }

class TransformOrigin(val pivotFractionX: Float, val pivotFractionY: Float) {
    companion object {
        val Center = TransformOrigin(0.5f, 0.5f)
    }
}

object TransformOriginKt {
    @JvmStatic
    fun TransformOrigin(pivotFractionX: Float, pivotFractionY: Float): androidx.compose.ui.graphics.TransformOrigin =
        androidx.compose.ui.graphics.TransformOrigin(pivotFractionX, pivotFractionY)
}

interface GraphicsLayerScope : androidx.compose.ui.unit.Density {
    var scaleX: Float
    var scaleY: Float
    var alpha: Float
    var translationX: Float
    var translationY: Float
    var rotationX: Float
    var rotationY: Float
    var rotationZ: Float
    var cameraDistance: Float
    var transformOrigin: TransformOrigin
    var shape: Shape
    var clip: Boolean
}

/** The layer properties a graphicsLayer block sets; b, d, g, h, j, t and u are the minified setters callers use. */
class ReusableGraphicsLayerScope(@JvmField val q: androidx.compose.ui.unit.Density) : GraphicsLayerScope {
    override val density: Float get() = q.density
    override val fontScale: Float get() = q.fontScale
    override var scaleX = 1f
    override var scaleY = 1f
    override var alpha = 1f
    override var translationX = 0f
    override var translationY = 0f
    override var rotationX = 0f
    override var rotationY = 0f
    override var rotationZ = 0f
    override var cameraDistance = 8f
    override var transformOrigin = TransformOrigin.Center
    override var shape: Shape = RectangleShape
    override var clip = false

    fun b(alpha: Float) {
        this.alpha = alpha
    }

    fun d(cameraDistance: Float) {
        this.cameraDistance = cameraDistance
    }

    fun g(alpha: Float) {
        this.alpha = alpha
    }

    fun h(rotationY: Float) {
        this.rotationY = rotationY
    }

    fun j(scale: Float) {
        scaleX = scale
        scaleY = scale
    }

    fun t(origin: TransformOrigin) {
        transformOrigin = origin
    }

    fun u(translationX: Float) {
        this.translationX = translationX
    }
}

/**
 * Stores the block without running it, so no layer property is ever set from it; Compose runs it
 * against the layer scope.
 */
fun androidx.compose.ui.Modifier.graphicsLayer(block: GraphicsLayerScope.() -> Unit): androidx.compose.ui.Modifier =
    then(androidx.compose.ui.LayoutModifier("graphicsLayer", listOf(block)))

fun androidx.compose.ui.Modifier.graphicsLayer(
    scaleX: Float = 1f,
    scaleY: Float = 1f,
    alpha: Float = 1f,
    translationX: Float = 0f,
    translationY: Float = 0f,
    rotationZ: Float = 0f,
): androidx.compose.ui.Modifier =
    then(androidx.compose.ui.LayoutModifier("graphicsLayer", listOf(scaleX, scaleY, alpha, translationX, translationY, rotationZ)))
