// Stand-in for the containers and controls of androidx.compose.material3 (Jetpack Compose Material 3):
// Card, Surface, Scaffold, TopAppBar, Icon, dividers, progress indicators, Checkbox, RadioButton and
// Switch, with their defaults. Each element is a node; containers hold their content as children.
package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.colorOf
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@RequiresOptIn
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalMaterial3Api

data class CardColors(val containerColor: Color, val contentColor: Color, val disabledContainerColor: Color, val disabledContentColor: Color)

data class CardElevation(val defaultElevation: Dp)

object CardDefaults {
    val shape: Shape @Composable get() = androidx.compose.foundation.shape.RoundedCornerShape(12.dp)

    @Composable
    fun cardColors(
        containerColor: Color = Color.Unspecified,
        contentColor: Color = Color.Unspecified,
        disabledContainerColor: Color = Color.Unspecified,
        disabledContentColor: Color = Color.Unspecified,
    ) = CardColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)

    /**
     * Only defaultElevation is kept; the pressed, focused, hovered, dragged and disabled
     * elevations are ignored, unlike the library's CardElevation, which uses each of them in its
     * matching interaction state.
     */
    @Composable
    fun cardElevation(
        defaultElevation: Dp = 1.dp,
        pressedElevation: Dp = defaultElevation,
        focusedElevation: Dp = defaultElevation,
        hoveredElevation: Dp = defaultElevation,
        draggedElevation: Dp = defaultElevation,
        disabledElevation: Dp = defaultElevation,
    ) = CardElevation(defaultElevation)

    @JvmStatic
    fun a(containerColor: Any?, composer: Composer, mask: Int): CardColors =
        CardColors(colorOf(containerColor), Color.Unspecified, Color.Unspecified, Color.Unspecified)

    @JvmStatic
    fun b(mask: Int, defaultElevation: Number): CardElevation = CardElevation(Dp(defaultElevation.toFloat()))
}

/**
 * Shape, colors, elevation and border are ignored, so only the modifier reaches the node, unlike
 * the library Card, which draws all of them on its container.
 */
@Composable
fun Card(
    modifier: Modifier = Modifier,
    shape: Shape = CardDefaults.shape,
    colors: CardColors = CardDefaults.cardColors(),
    elevation: CardElevation = CardDefaults.cardElevation(),
    border: BorderStroke? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    GapComposer.current().node("Card", modifier) { ColumnScopeInstance.content() }
}

@Composable
fun Card(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = CardDefaults.shape,
    colors: CardColors = CardDefaults.cardColors(),
    elevation: CardElevation = CardDefaults.cardElevation(),
    border: BorderStroke? = null,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable ColumnScope.() -> Unit,
) = clickableNode(GapComposer.current(), "Card", modifier, enabled, onClick) { ColumnScopeInstance.content() }

object CardKt {
    @JvmStatic
    fun a(
        modifier: Modifier?, shape: Shape?, colors: CardColors?, elevation: CardElevation?,
        content: Function3<ColumnScope, Composer, Int, Any?>, composer: Composer, changed: Int, defaults: Int,
    ) {
        (composer as GapComposer).node("Card", modifier) { content.invoke(ColumnScopeInstance, composer, 0) }
    }
}

/**
 * Shape, colors, both elevations and border are ignored, whereas the library Surface draws them
 * and provides contentColor to its children.
 */
@Composable
fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    tonalElevation: Dp = 0.dp,
    shadowElevation: Dp = 0.dp,
    border: BorderStroke? = null,
    content: @Composable () -> Unit,
) {
    GapComposer.current().node("Surface", modifier) { content() }
}

@Composable
fun Surface(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = RectangleShape,
    color: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    tonalElevation: Dp = 0.dp,
    shadowElevation: Dp = 0.dp,
    border: BorderStroke? = null,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Unit,
) = clickableNode(GapComposer.current(), "Surface", modifier, enabled, onClick) { content() }

object SurfaceKt {
    @JvmStatic
    fun a(
        modifier: Modifier?, shape: Shape?, color: Any?, contentColor: Any?, tonalElevation: Float, shadowElevation: Float,
        content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, defaults: Int,
    ) {
        (composer as GapComposer).node("Surface", modifier) { content.invoke(composer, 0) }
    }
}

enum class FabPosition { Start, Center, End, EndOverlay }

object ScaffoldDefaults {
    val contentWindowInsets: WindowInsets @Composable get() = WindowInsets.SystemBars
}

internal inline fun scaffoldNode(
    composer: GapComposer,
    modifier: Modifier?,
    topBar: () -> Unit,
    bottomBar: () -> Unit,
    snackbarHost: () -> Unit,
    floatingActionButton: () -> Unit,
    content: (PaddingValues) -> Unit,
) {
    composer.node("Scaffold", modifier) {
        topBar()
        // Content always gets zero padding, whereas the library Scaffold passes padding measured
        // from the top bar, the bottom bar and the window insets.
        content(PaddingValuesImpl(0f, 0f, 0f, 0f))
        bottomBar()
        floatingActionButton()
        snackbarHost()
    }
}

/**
 * The floating action button position, both colors and contentWindowInsets are ignored here,
 * unlike the library Scaffold, which uses them for layout and drawing.
 */
@Composable
fun Scaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    contentWindowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    content: @Composable (PaddingValues) -> Unit,
) = scaffoldNode(GapComposer.current(), modifier, topBar, bottomBar, snackbarHost, floatingActionButton, content)

object ScaffoldKt {
    @JvmStatic
    fun a(
        modifier: Modifier?, topBar: Function2<Composer, Int, Any?>?, bottomBar: Function2<Composer, Int, Any?>?,
        snackbarHost: Function2<Composer, Int, Any?>?, floatingActionButton: Function2<Composer, Int, Any?>?, fabPosition: Int,
        containerColor: Any?, contentColor: Any?, contentWindowInsets: WindowInsets?, content: Function3<PaddingValues, Composer, Int, Any?>,
        composer: Composer, changed: Int, defaults: Int,
    ) = scaffoldNode(
        composer as GapComposer, modifier,
        { topBar?.invoke(composer, 0) },
        { bottomBar?.invoke(composer, 0) },
        { snackbarHost?.invoke(composer, 0) },
        { floatingActionButton?.invoke(composer, 0) },
        { padding -> content.invoke(padding, composer, 0) },
    )
}

data class TopAppBarColors(
    val containerColor: Color,
    val scrolledContainerColor: Color,
    val navigationIconContentColor: Color,
    val titleContentColor: Color,
    val actionIconContentColor: Color,
)

interface TopAppBarScrollBehavior

object TopAppBarDefaults {
    val windowInsets: WindowInsets @Composable get() = WindowInsets.StatusBars

    @Composable
    fun topAppBarColors(
        containerColor: Color = Color.Unspecified,
        scrolledContainerColor: Color = Color.Unspecified,
        navigationIconContentColor: Color = Color.Unspecified,
        titleContentColor: Color = Color.Unspecified,
        actionIconContentColor: Color = Color.Unspecified,
    ) = TopAppBarColors(containerColor, scrolledContainerColor, navigationIconContentColor, titleContentColor, actionIconContentColor)

    @Composable
    fun centerAlignedTopAppBarColors(
        containerColor: Color = Color.Unspecified,
        scrolledContainerColor: Color = Color.Unspecified,
        navigationIconContentColor: Color = Color.Unspecified,
        titleContentColor: Color = Color.Unspecified,
        actionIconContentColor: Color = Color.Unspecified,
    ) = TopAppBarColors(containerColor, scrolledContainerColor, navigationIconContentColor, titleContentColor, actionIconContentColor)

    @JvmStatic
    fun a(container: Any?, scrolled: Any?, navigation: Any?, title: Any?, action: Any?, extra: Any?, composer: Composer, mask: Int) =
        TopAppBarColors(colorOf(container), colorOf(scrolled), colorOf(navigation), colorOf(title), colorOf(action))
}

internal inline fun topAppBarNode(composer: GapComposer, modifier: Modifier?, title: () -> Unit, navigationIcon: () -> Unit, actions: () -> Unit) {
    composer.node("TopAppBar", modifier) {
        navigationIcon()
        title()
        actions()
    }
}

/**
 * Colors, window insets and scroll behavior are ignored, unlike the library TopAppBar, which
 * applies them.
 */
@Composable
fun TopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    windowInsets: WindowInsets = TopAppBarDefaults.windowInsets,
    colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(),
    scrollBehavior: TopAppBarScrollBehavior? = null,
) = topAppBarNode(GapComposer.current(), modifier, title, navigationIcon) { RowScopeInstance.actions() }

/**
 * Emits the same node as TopAppBar, so the title is not centered as it is in the library.
 */
@Composable
fun CenterAlignedTopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    windowInsets: WindowInsets = TopAppBarDefaults.windowInsets,
    colors: TopAppBarColors = TopAppBarDefaults.centerAlignedTopAppBarColors(),
    scrollBehavior: TopAppBarScrollBehavior? = null,
) = topAppBarNode(GapComposer.current(), modifier, title, navigationIcon) { RowScopeInstance.actions() }

object AppBarKt {
    @JvmStatic
    fun b(
        title: Function2<Composer, Int, Any?>, modifier: Modifier?, navigationIcon: Function2<Composer, Int, Any?>?,
        actions: Function3<RowScope, Composer, Int, Any?>?, expandedHeight: Float, windowInsets: WindowInsets?, colors: TopAppBarColors?,
        composer: Composer, changed: Int, defaults: Int,
    ) = topAppBarNode(
        composer as GapComposer, modifier,
        { title.invoke(composer, 0) },
        { navigationIcon?.invoke(composer, 0) },
        { actions?.invoke(RowScopeInstance, composer, 0) },
    )
}

internal fun emitIcon(composer: GapComposer, contentDescription: String?, modifier: Modifier?) {
    composer.leaf("Icon", modifier).contentDescription = contentDescription
}

/**
 * Only the content description reaches the node; the image and tint are never drawn, unlike the
 * library Icon.
 */
@Composable
fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
    emitIcon(GapComposer.current(), contentDescription, modifier)

@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
    emitIcon(GapComposer.current(), contentDescription, modifier)

@Composable
fun Icon(bitmap: ImageBitmap, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
    emitIcon(GapComposer.current(), contentDescription, modifier)

object IconKt {
    @JvmStatic
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int, defaults: Int) =
        emitIcon(composer as GapComposer, contentDescription, modifier)

    @JvmStatic
    fun b(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int, defaults: Int) =
        emitIcon(composer as GapComposer, contentDescription, modifier)
}

object DividerDefaults {
    val Thickness: Dp = 1.dp
    /**
     * A fixed color, whereas the library takes the divider color from the theme's outline-variant
     * role.
     */
    val color: Color @Composable get() = Color(0xFFCAC4D0)
}

/**
 * Emits no node and draws nothing, only materializing the modifier, whereas the library draws a
 * line of the given thickness and color; VerticalDivider and Divider below behave the same way.
 */
@Composable
fun HorizontalDivider(modifier: Modifier = Modifier, thickness: Dp = DividerDefaults.Thickness, color: Color = DividerDefaults.color) {
    ComposedModifierKt.materialize(modifier)
}

@Composable
fun VerticalDivider(modifier: Modifier = Modifier, thickness: Dp = DividerDefaults.Thickness, color: Color = DividerDefaults.color) {
    ComposedModifierKt.materialize(modifier)
}

@Composable
fun Divider(modifier: Modifier = Modifier, thickness: Dp = DividerDefaults.Thickness, color: Color = DividerDefaults.color) {
    ComposedModifierKt.materialize(modifier)
}

object DividerKt {
    @JvmStatic
    fun a(modifier: Modifier?, thickness: Float, color: Any?, composer: Composer, changed: Int, defaults: Int) {
        ComposedModifierKt.materialize(modifier ?: Modifier)
    }

    @JvmStatic
    fun b(modifier: Modifier?, thickness: Float, color: Any?, composer: Composer, changed: Int, defaults: Int) {
        ComposedModifierKt.materialize(modifier ?: Modifier)
    }
}

internal fun emitProgress(composer: GapComposer, modifier: Modifier?, progress: Float?) {
    composer.leaf("ProgressIndicator", modifier).value = progress?.toString()
}

@Composable
fun CircularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    strokeWidth: Dp = 4.dp,
    trackColor: Color = Color.Transparent,
) = emitProgress(GapComposer.current(), modifier, null)

/**
 * The lambda is called once, when the node is emitted, while the library reads progress when it
 * draws; color, stroke width and track color are ignored.
 */
@Composable
fun CircularProgressIndicator(
    progress: () -> Float,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    strokeWidth: Dp = 4.dp,
    trackColor: Color = Color.Transparent,
) = emitProgress(GapComposer.current(), modifier, progress())

@Composable
fun LinearProgressIndicator(modifier: Modifier = Modifier, color: Color = Color.Unspecified, trackColor: Color = Color.Unspecified) =
    emitProgress(GapComposer.current(), modifier, null)

@Composable
fun LinearProgressIndicator(progress: () -> Float, modifier: Modifier = Modifier, color: Color = Color.Unspecified, trackColor: Color = Color.Unspecified) =
    emitProgress(GapComposer.current(), modifier, progress())

object ProgressIndicatorKt {
    @JvmStatic
    fun a(modifier: Modifier?, color: Any?, strokeWidth: Float, trackColor: Any?, strokeCap: Int, gapSize: Float, composer: Composer, changed: Int, defaults: Int) =
        emitProgress(composer as GapComposer, modifier, null)
}

data class CheckboxColors(val checkedColor: Color, val uncheckedColor: Color, val checkmarkColor: Color)

object CheckboxDefaults {
    @Composable
    fun colors(checkedColor: Color = Color.Unspecified, uncheckedColor: Color = Color.Unspecified, checkmarkColor: Color = Color.White) =
        CheckboxColors(checkedColor, uncheckedColor, checkmarkColor)

    @JvmStatic
    fun a(checkedColor: Any?, uncheckedColor: Any?, checkmarkColor: Any?, composer: Composer, mask: Int) =
        CheckboxColors(colorOf(checkedColor), colorOf(uncheckedColor), colorOf(checkmarkColor))
}

internal fun emitCheckbox(composer: GapComposer, kind: String, checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier?, enabled: Boolean) {
    val node = composer.leaf(kind, modifier)
    node.checked = checked
    node.enabled = enabled
    if (onCheckedChange != null) node.onCheckedChange = onCheckedChange
}

@Composable
fun Checkbox(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: CheckboxColors = CheckboxDefaults.colors(),
    interactionSource: MutableInteractionSource? = null,
) = emitCheckbox(GapComposer.current(), "Checkbox", checked, onCheckedChange, modifier, enabled)

object CheckboxKt {
    @JvmStatic
    fun a(checked: Boolean, onCheckedChange: Function1<Boolean, Unit>?, modifier: Modifier?, enabled: Boolean, colors: CheckboxColors?, composer: Composer, changed: Int, defaults: Int) =
        emitCheckbox(composer as GapComposer, "Checkbox", checked, onCheckedChange?.let { change -> { value: Boolean -> change.invoke(value) } }, modifier, defaults and 8 != 0 || enabled)
}

data class SwitchColors(val checkedThumbColor: Color, val checkedTrackColor: Color, val uncheckedThumbColor: Color, val uncheckedTrackColor: Color)

object SwitchDefaults {
    @Composable
    fun colors(
        checkedThumbColor: Color = Color.Unspecified,
        checkedTrackColor: Color = Color.Unspecified,
        uncheckedThumbColor: Color = Color.Unspecified,
        uncheckedTrackColor: Color = Color.Unspecified,
        checkedBorderColor: Color = Color.Unspecified,
        uncheckedBorderColor: Color = Color.Unspecified,
    ) = SwitchColors(checkedThumbColor, checkedTrackColor, uncheckedThumbColor, uncheckedTrackColor)
}

/**
 * thumbContent and colors are ignored, while the library draws thumbContent inside the thumb.
 */
@Composable
fun Switch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    thumbContent: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    colors: SwitchColors = SwitchDefaults.colors(),
    interactionSource: MutableInteractionSource? = null,
) = emitCheckbox(GapComposer.current(), "Switch", checked, onCheckedChange, modifier, enabled)

data class RadioButtonColors(val selectedColor: Color, val unselectedColor: Color)

object RadioButtonDefaults {
    @Composable
    fun colors(selectedColor: Color = Color.Unspecified, unselectedColor: Color = Color.Unspecified, disabledSelectedColor: Color = Color.Unspecified) =
        RadioButtonColors(selectedColor, unselectedColor)

    @JvmStatic
    fun a(selectedColor: Any?, unselectedColor: Any?, composer: Composer) = RadioButtonColors(colorOf(selectedColor), colorOf(unselectedColor))
}

internal fun emitRadio(composer: GapComposer, selected: Boolean, onClick: (() -> Unit)?, modifier: Modifier?, enabled: Boolean) {
    val node = composer.leaf("RadioButton", modifier)
    node.selected = selected
    node.enabled = enabled
    if (onClick != null) node.onClick = onClick
}

@Composable
fun RadioButton(
    selected: Boolean,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: RadioButtonColors = RadioButtonDefaults.colors(),
    interactionSource: MutableInteractionSource? = null,
) = emitRadio(GapComposer.current(), selected, onClick, modifier, enabled)

object RadioButtonKt {
    // The enabled argument is ignored and the node is always enabled, unlike the library
    // RadioButton.
    @JvmStatic
    fun a(selected: Boolean, onClick: Function0<Unit>?, modifier: Modifier?, enabled: Boolean, colors: RadioButtonColors?, composer: Composer, changed: Int) =
        emitRadio(composer as GapComposer, selected, onClick?.let { click -> { click.invoke() } }, modifier, true)
}

/**
 * Returns an indication that does nothing, so no ripple is drawn, unlike the library ripple().
 */
@Composable
fun ripple(bounded: Boolean = true, radius: Dp = Dp.Unspecified, color: Color = Color.Unspecified): androidx.compose.foundation.Indication =
    object : androidx.compose.foundation.Indication {}
