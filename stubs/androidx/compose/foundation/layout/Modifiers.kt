// Stand-in for the layout modifiers of androidx.compose.foundation.layout (Jetpack Compose foundation):
// size, padding, offset, aspect ratio and window insets. They are recorded on the node, not measured.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.recorded
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = then(if (fraction == 1f) FillElement.Width else FillElement("fillMaxWidth", fraction))

fun Modifier.fillMaxHeight(fraction: Float = 1f): Modifier = then(if (fraction == 1f) FillElement.Height else FillElement("fillMaxHeight", fraction))

fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = then(if (fraction == 1f) FillElement.Size else FillElement("fillMaxSize", fraction))

fun Modifier.width(width: Dp): Modifier = recorded("width", width)

fun Modifier.height(height: Dp): Modifier = recorded("height", height)

fun Modifier.size(size: Dp): Modifier = recorded("size", size)

fun Modifier.size(width: Dp, height: Dp): Modifier = recorded("size", width, height)

fun Modifier.heightIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier = recorded("heightIn", min, max)

fun Modifier.widthIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier = recorded("widthIn", min, max)

fun Modifier.sizeIn(minWidth: Dp = Dp.Unspecified, minHeight: Dp = Dp.Unspecified, maxWidth: Dp = Dp.Unspecified, maxHeight: Dp = Dp.Unspecified): Modifier =
    recorded("sizeIn", minWidth, minHeight, maxWidth, maxHeight)

fun Modifier.defaultMinSize(minWidth: Dp = Dp.Unspecified, minHeight: Dp = Dp.Unspecified): Modifier = recorded("defaultMinSize", minWidth, minHeight)

fun Modifier.requiredSize(size: Dp): Modifier = recorded("requiredSize", size)

fun Modifier.requiredHeight(height: Dp): Modifier = recorded("requiredHeight", height)

fun Modifier.requiredWidth(width: Dp): Modifier = recorded("requiredWidth", width)

fun Modifier.wrapContentWidth(align: Alignment.Horizontal = Alignment.CenterHorizontally, unbounded: Boolean = false): Modifier =
    recorded("wrapContentWidth", align, unbounded)

fun Modifier.wrapContentHeight(align: Alignment.Vertical = Alignment.CenterVertically, unbounded: Boolean = false): Modifier =
    recorded("wrapContentHeight", align, unbounded)

fun Modifier.wrapContentSize(align: Alignment = Alignment.Center, unbounded: Boolean = false): Modifier =
    recorded("wrapContentSize", align, unbounded)

fun Modifier.d(fraction: Float): Modifier = fillMaxWidth(fraction)

fun Modifier.f(height: Dp): Modifier = height(height)

fun Modifier.padding(all: Dp): Modifier = recorded("padding", all, all, all, all)

fun Modifier.padding(horizontal: Dp = 0.dp, vertical: Dp = 0.dp): Modifier = recorded("padding", horizontal, vertical, horizontal, vertical)

/**
 * Negative values are recorded as given, whereas Compose's padding modifiers throw
 * IllegalArgumentException for negative padding.
 */
fun Modifier.padding(start: Dp = 0.dp, top: Dp = 0.dp, end: Dp = 0.dp, bottom: Dp = 0.dp): Modifier = recorded("padding", start, top, end, bottom)

fun Modifier.padding(paddingValues: PaddingValues): Modifier = recorded("padding", paddingValues)

fun Modifier.absolutePadding(left: Dp = 0.dp, top: Dp = 0.dp, right: Dp = 0.dp, bottom: Dp = 0.dp): Modifier = recorded("absolutePadding", left, top, right, bottom)

fun Modifier.offset(x: Dp = 0.dp, y: Dp = 0.dp): Modifier = recorded("offset", x, y)

fun Modifier.offset(offset: androidx.compose.ui.unit.Density.() -> androidx.compose.ui.unit.IntOffset): Modifier = recorded("offset", offset)

/**
 * Only the ratio is recorded, so matchHeightConstraintsFirst is dropped; Compose's aspectRatio
 * also throws IllegalArgumentException unless ratio is greater than zero, which is not checked
 * here.
 */
fun Modifier.aspectRatio(ratio: Float, matchHeightConstraintsFirst: Boolean = false): Modifier = recorded("aspectRatio", ratio)

fun Modifier.windowInsetsPadding(insets: WindowInsets): Modifier = recorded("windowInsetsPadding", insets)

fun Modifier.statusBarsPadding(): Modifier = recorded("windowInsetsPadding", WindowInsets.StatusBars)

fun Modifier.navigationBarsPadding(): Modifier = recorded("windowInsetsPadding", WindowInsets.NavigationBars)

fun Modifier.systemBarsPadding(): Modifier = recorded("windowInsetsPadding", WindowInsets.SystemBars)

fun Modifier.safeDrawingPadding(): Modifier = recorded("windowInsetsPadding", WindowInsets.SafeDrawing)

fun Modifier.imePadding(): Modifier = recorded("windowInsetsPadding", WindowInsets.Ime)

class FillElement internal constructor(val name: String, val fraction: Float) : Modifier.Element {
    override fun toString() = "$name($fraction)"

    companion object {
        internal val Width = FillElement("fillMaxWidth", 1f)
        internal val Height = FillElement("fillMaxHeight", 1f)
        internal val Size = FillElement("fillMaxSize", 1f)
    }
}
