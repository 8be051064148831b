// Stand-in for androidx.compose.ui.graphics.drawscope (Jetpack Compose UI): DrawScope, DrawStyle, Fill
// and Stroke. The stand-in draws nothing, so no scope is ever handed to draw blocks; the interface and
// its static shapes (I, I0, C0, c0, i0) exist for the callers that declare drawing.
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

abstract class DrawStyle internal constructor()

object Fill : DrawStyle()

class Stroke(
    val width: Float = 0f,
    val miter: Float = 4f,
    val cap: Int = 0,
    val join: Int = 0,
) : DrawStyle() {
    constructor(width: Float, miter: Float, cap: Int, join: Int, mask: Int) :
        this(width, if (mask and 2 != 0) 4f else miter, if (mask and 4 != 0) 0 else cap, if (mask and 8 != 0) 0 else join)
}

interface DrawScope : Density {
    val layoutDirection: LayoutDirection

    /** The drawing area, packed as Size is (width in the high 32 bits). */
    fun i(): Long

    val size: Size get() = Size(i())

    val center: Offset get() = Offset(size.width / 2f, size.height / 2f)

    fun drawRect(color: Color, topLeft: Offset = Offset.Zero, size: Size = this.size, alpha: Float = 1f, style: DrawStyle = Fill)

    fun drawRect(brush: Brush, topLeft: Offset = Offset.Zero, size: Size = this.size, alpha: Float = 1f, style: DrawStyle = Fill)

    fun drawRoundRect(color: Color, topLeft: Offset, size: Size, cornerRadius: androidx.compose.ui.geometry.CornerRadius, style: DrawStyle = Fill)

    fun drawCircle(color: Color, radius: Float = size.minDimension / 2f, center: Offset = this.center, alpha: Float = 1f, style: DrawStyle = Fill)

    /**
     * Takes no cap, path effect, alpha, colour filter or blend mode, all of which Compose's
     * drawLine accepts.
     */
    fun drawLine(color: Color, start: Offset, end: Offset, strokeWidth: Float = 0f)

    fun drawPath(path: Path, brush: Brush, alpha: Float = 1f, style: DrawStyle = Fill)

    fun drawPath(path: Path, color: Color, alpha: Float = 1f, style: DrawStyle = Fill)

    fun drawArc(
        color: Color,
        startAngle: Float,
        sweepAngle: Float,
        useCenter: Boolean,
        topLeft: Offset = Offset.Zero,
        size: Size = this.size,
        alpha: Float = 1f,
        style: DrawStyle = Fill,
    )


    companion object {
        @JvmStatic
        fun I(scope: DrawScope, path: Path, brush: Brush, alpha: Float, style: DrawStyle?, mask: Int) =
            scope.drawPath(path, brush, if (mask and 8 != 0) 1f else alpha, style ?: Fill)

        @JvmStatic
        fun I0(scope: DrawScope, color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, style: DrawStyle?, mask: Int) =
            scope.drawArc(
                Color(color), startAngle, sweepAngle, false,
                if (mask and 16 != 0) Offset.Zero else Offset(topLeft),
                if (mask and 32 != 0) scope.size else Size(size),
                1f, style ?: Fill,
            )

        @JvmStatic
        fun C0(scope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle?, mask: Int) =
            scope.drawRoundRect(
                Color(color),
                if (mask and 2 != 0) Offset.Zero else Offset(topLeft),
                if (mask and 4 != 0) scope.size else Size(size),
                androidx.compose.ui.geometry.CornerRadius(Offset(cornerRadius).x, Offset(cornerRadius).y),
                style ?: Fill,
            )

        @JvmStatic
        fun c0(scope: DrawScope, color: Long, radius: Float, center: Long, style: DrawStyle?, mask: Int) =
            scope.drawCircle(
                Color(color),
                if (mask and 2 != 0) scope.size.minDimension / 2f else radius,
                if (mask and 4 != 0) scope.center else Offset(center),
                1f,
                style ?: Fill,
            )

        @JvmStatic
        fun i0(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, mask: Int) =
            scope.drawLine(Color(color), Offset(start), Offset(end), if (mask and 8 != 0) 0f else strokeWidth)
    }
}
