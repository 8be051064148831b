// Stand-in for androidx.compose.ui.graphics.Shape and RectangleShape (Jetpack Compose UI). Nothing is
// drawn; a shape describes itself.
package androidx.compose.ui.graphics

interface Shape

private object Rectangle : Shape {
    override fun toString() = "RectangleShape"
}

val RectangleShape: Shape get() = RectangleShapeKt.a

object RectangleShapeKt {
    @JvmField
    val a: Shape = Rectangle
}
