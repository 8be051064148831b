// Stand-in for androidx.compose.ui.graphics.painter (Jetpack Compose UI): Painter, BitmapPainter and the
// painter of a drawable resource. Nothing is painted; a painter knows what it shows.
package androidx.compose.ui.graphics.painter

import androidx.compose.ui.geometry.Size

import androidx.compose.ui.graphics.ImageBitmap

abstract class Painter {
    /** The painter's own size; Size.Unspecified when it has none. */
    open val intrinsicSize: Size get() = Size.Unspecified
}

class BitmapPainter(val image: ImageBitmap) : Painter() {
    override val intrinsicSize: Size get() = Size(image.width.toFloat(), image.height.toFloat())

    override fun toString() = "BitmapPainter(${image.width}x${image.height})"
}

class ResourcePainter(val resId: Int, val name: String) : Painter() {
    override fun toString() = "ResourcePainter($name)"
}

class ColorPainter(val color: androidx.compose.ui.graphics.Color) : Painter()
