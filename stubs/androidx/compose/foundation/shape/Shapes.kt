// Stand-in for androidx.compose.foundation.shape (Jetpack Compose foundation): RoundedCornerShape,
// CircleShape and corner sizes. Nothing is drawn; a shape keeps its corners.
package androidx.compose.foundation.shape

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

interface CornerSize

private data class DpCornerSize(val size: Dp) : CornerSize

private data class PercentCornerSize(val percent: Float) : CornerSize

fun CornerSize(size: Dp): CornerSize = DpCornerSize(size)

/**
 * Any percent is kept here, whereas Compose's percent corner size throws IllegalArgumentException
 * for a value below 0 or above 100.
 */
fun CornerSize(percent: Int): CornerSize = PercentCornerSize(percent.toFloat())

abstract class CornerBasedShape(
    val topStart: CornerSize,
    val topEnd: CornerSize,
    val bottomEnd: CornerSize,
    val bottomStart: CornerSize,
) : Shape

/**
 * Corners are only stored; no outline is built from them, unlike Compose, where the shape creates
 * an outline for each size.
 */
class RoundedCornerShape(topStart: CornerSize, topEnd: CornerSize, bottomEnd: CornerSize, bottomStart: CornerSize) :
    CornerBasedShape(topStart, topEnd, bottomEnd, bottomStart) {
    fun copy(
        topStart: CornerSize = this.topStart,
        topEnd: CornerSize = this.topEnd,
        bottomEnd: CornerSize = this.bottomEnd,
        bottomStart: CornerSize = this.bottomStart,
    ) = RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart)

    override fun equals(other: Any?) = other is RoundedCornerShape && other.topStart == topStart && other.topEnd == topEnd &&
        other.bottomEnd == bottomEnd && other.bottomStart == bottomStart

    override fun hashCode() = ((topStart.hashCode() * 31 + topEnd.hashCode()) * 31 + bottomEnd.hashCode()) * 31 + bottomStart.hashCode()

    override fun toString() = "RoundedCornerShape(topStart=$topStart, topEnd=$topEnd, bottomEnd=$bottomEnd, bottomStart=$bottomStart)"
}

fun RoundedCornerShape(corner: CornerSize): RoundedCornerShape = RoundedCornerShape(corner, corner, corner, corner)

fun RoundedCornerShape(size: Dp): RoundedCornerShape = RoundedCornerShape(CornerSize(size))

fun RoundedCornerShape(percent: Int): RoundedCornerShape = RoundedCornerShape(CornerSize(percent))

fun RoundedCornerShape(topStart: Dp = 0.dp, topEnd: Dp = 0.dp, bottomEnd: Dp = 0.dp, bottomStart: Dp = 0.dp): RoundedCornerShape =
    RoundedCornerShape(CornerSize(topStart), CornerSize(topEnd), CornerSize(bottomEnd), CornerSize(bottomStart))

val CircleShape: RoundedCornerShape = RoundedCornerShape(50)

object RoundedCornerShapeKt {
    @JvmField
    val a: RoundedCornerShape = CircleShape

    @JvmStatic
    fun a(): RoundedCornerShape = CircleShape

    @JvmStatic
    fun b(size: Number): RoundedCornerShape = RoundedCornerShape(Dp(size.toFloat()))

    @JvmStatic
    fun c(topStart: Number, topEnd: Number): RoundedCornerShape = RoundedCornerShape(Dp(topStart.toFloat()), Dp(topEnd.toFloat()), 0.dp, 0.dp)
}
