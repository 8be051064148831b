// Stand-in for the minified layout holders of androidx.compose.foundation.layout (Jetpack Compose
// foundation): ColumnKt, RowKt, BoxKt, SpacerKt, SizeKt, PaddingKt, OffsetKt, AspectRatioKt,
// WindowInsetsPadding_androidKt, WindowInsetsKt and WindowInsetsHolder, in the shapes the decompiled
// callers use (sizes in dp as Float, default masks last).
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import java.util.WeakHashMap

object ColumnKt {
    @JvmStatic
    fun a(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): ColumnMeasurePolicy =
        ColumnMeasurePolicy(verticalArrangement, horizontalAlignment)
}

object RowKt {
    @JvmStatic
    fun a(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int): RowMeasurePolicy =
        RowMeasurePolicy(horizontalArrangement, verticalAlignment)
}

object BoxKt {
    @JvmStatic
    fun d(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = BoxMeasurePolicy(alignment, propagateMinConstraints)

    @JvmStatic
    fun a(modifier: Modifier, composer: Composer, changed: Int) {
        (composer as GapComposer).leaf("Box", modifier)
    }
}

object SpacerKt {
    @JvmStatic
    fun a(composer: Composer, modifier: Modifier) {
        // Only the modifier is materialized, and no node is added to the tree, whereas Compose's
        // Spacer emits an empty layout that is sized by its modifier.
        ComposedModifierKt.materialize(modifier)
    }
}

object SizeKt {
    @JvmField
    val c: FillElement = FillElement.Size

    @JvmStatic
    fun b(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

    @JvmStatic
    fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun f(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    @JvmStatic
    fun g(modifier: Modifier, minHeight: Float): Modifier = modifier.heightIn(min = Dp(minHeight))

    @JvmStatic
    fun l(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

    @JvmStatic
    fun p(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))
}

object PaddingKt {
    @JvmStatic
    fun a(mask: Int, horizontal: Float): PaddingValues = PaddingValuesImpl(horizontal, 0f, horizontal, 0f)

    @JvmStatic
    fun d(values: PaddingValues, layoutDirection: LayoutDirection): Float = values.calculateEndPadding(layoutDirection).value

    @JvmStatic
    fun e(values: PaddingValues, layoutDirection: LayoutDirection): Float = values.calculateStartPadding(layoutDirection).value

    @JvmStatic
    fun f(modifier: Modifier, values: PaddingValues): Modifier = modifier.padding(values)

    @JvmStatic
    fun g(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

    @JvmStatic
    fun h(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(Dp(horizontal), Dp(vertical))

    @JvmStatic
    fun i(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(Dp(if (mask and 1 != 0) 0f else horizontal), Dp(if (mask and 2 != 0) 0f else vertical))

    @JvmStatic
    fun j(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

    @JvmStatic
    fun k(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = modifier.padding(
        Dp(if (mask and 1 != 0) 0f else start),
        Dp(if (mask and 2 != 0) 0f else top),
        Dp(if (mask and 4 != 0) 0f else end),
        Dp(if (mask and 8 != 0) 0f else bottom),
    )
}

object OffsetKt {
    @JvmStatic
    fun b(modifier: Modifier, x: Float, y: Float, mask: Int): Modifier =
        modifier.offset(Dp(if (mask and 1 != 0) 0f else x), Dp(if (mask and 2 != 0) 0f else y))
}

object AspectRatioKt {
    @JvmStatic
    fun a(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)
}

object WindowInsetsPadding_androidKt {
    @JvmField
    val b: Function1<WindowInsets.Companion, WindowInsets> = { WindowInsets.StatusBars }

    @JvmField
    val d: Function1<WindowInsets.Companion, WindowInsets> = { WindowInsets.NavigationBars }

    @JvmStatic
    fun a(modifier: Modifier, insetsSelector: Function1<WindowInsets.Companion, WindowInsets>): Modifier =
        modifier.windowInsetsPadding(insetsSelector.invoke(WindowInsets.Companion))
}

object WindowInsetsKt {
    @JvmStatic
    fun b(insets: WindowInsets, composer: Composer): PaddingValues = insets.paddingValues((composer as GapComposer).consume(LocalDensity))
}

class WindowInsetsHolder private constructor() {
    @JvmField val c: WindowInsets = WindowInsets.CaptionBar
    @JvmField val e: WindowInsets = WindowInsets.Ime
    @JvmField val f: WindowInsets = WindowInsets.DisplayCutout
    @JvmField val g: WindowInsets = WindowInsets.SystemGestures
    @JvmField val systemBars: WindowInsets = WindowInsets.SystemBars

    companion object {
        @JvmField
        val w: WeakHashMap<android.view.View, WindowInsetsHolder> = WeakHashMap()

        fun c(composer: Composer): WindowInsetsHolder {
            val view = (composer as GapComposer).consume(androidx.compose.ui.platform.LocalView)
            return synchronized(w) { w.getOrPut(view) { WindowInsetsHolder() } }
        }
    }
}
