// Stand-in for androidx.compose.ui.graphics.Path, AndroidPath and AndroidPath_androidKt (Jetpack Compose
// UI): a path over android.graphics.Path. The minified members follow the decompiled callers (a the
// Android path, d arcTo with a 90 degree sweep, f lineTo).
package androidx.compose.ui.graphics

import android.graphics.RectF
import androidx.compose.ui.geometry.Rect

interface Path {
    fun moveTo(x: Float, y: Float)

    fun lineTo(x: Float, y: Float)

    fun close()
}

class AndroidPath(@JvmField val a: android.graphics.Path) : Path {
    override fun moveTo(x: Float, y: Float) = a.moveTo(x, y)

    override fun lineTo(x: Float, y: Float) = a.lineTo(x, y)

    override fun close() = a.close()

    fun d(rect: Rect, startAngleDegrees: Float) = a.arcTo(RectF(rect.left, rect.top, rect.right, rect.bottom), startAngleDegrees, 90f, false)

    fun f(x: Float, y: Float) = lineTo(x, y)
}

fun Path(): Path = AndroidPath(android.graphics.Path())

object AndroidPath_androidKt {
    @JvmStatic
    fun a(): AndroidPath = AndroidPath(android.graphics.Path())
}
