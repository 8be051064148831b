// Stand-in for the buttons of androidx.compose.material3 (Jetpack Compose Material 3): Button,
// OutlinedButton, TextButton, ElevatedButton, IconButton and FloatingActionButton, with their colours
// and elevations. A button is a node with its click action; its content composes as children.
package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.colorOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class ButtonColors(val containerColor: Color, val contentColor: Color, val disabledContainerColor: Color, val disabledContentColor: Color)

data class IconButtonColors(val containerColor: Color, val contentColor: Color, val disabledContainerColor: Color, val disabledContentColor: Color)

data class ButtonElevation(val defaultElevation: Dp, val pressedElevation: Dp, val focusedElevation: Dp, val hoveredElevation: Dp, val disabledElevation: Dp)

class FloatingActionButtonElevation(val defaultElevation: Float, val pressedElevation: Float, val focusedElevation: Float, val hoveredElevation: Float)

object ButtonDefaults {
    @JvmField
    val a: PaddingValuesImpl = PaddingValuesImpl(24f, 8f, 24f, 8f)

    val ContentPadding: PaddingValues get() = a
    val TextButtonContentPadding: PaddingValues = PaddingValuesImpl(12f, 8f, 12f, 8f)
    val shape: Shape @Composable get() = androidx.compose.foundation.shape.CircleShape
    val outlinedShape: Shape @Composable get() = androidx.compose.foundation.shape.CircleShape

    /**
     * Unset colours stay Unspecified, or Transparent for containers, here, while Compose takes
     * them from the MaterialTheme colour scheme; the outlined and text colour defaults below do
     * the same.
     */
    @Composable
    fun buttonColors(
        containerColor: Color = Color.Unspecified,
        contentColor: Color = Color.Unspecified,
        disabledContainerColor: Color = Color.Unspecified,
        disabledContentColor: Color = Color.Unspecified,
    ) = ButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)

    @Composable
    fun outlinedButtonColors(
        containerColor: Color = Color.Transparent,
        contentColor: Color = Color.Unspecified,
        disabledContainerColor: Color = Color.Transparent,
        disabledContentColor: Color = Color.Unspecified,
    ) = ButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)

    @Composable
    fun textButtonColors(
        containerColor: Color = Color.Transparent,
        contentColor: Color = Color.Unspecified,
        disabledContainerColor: Color = Color.Transparent,
        disabledContentColor: Color = Color.Unspecified,
    ) = ButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)

    @Composable
    fun buttonElevation(
        defaultElevation: Dp = 0.dp,
        pressedElevation: Dp = 0.dp,
        focusedElevation: Dp = 0.dp,
        hoveredElevation: Dp = 1.dp,
        disabledElevation: Dp = 0.dp,
    ) = ButtonElevation(defaultElevation, pressedElevation, focusedElevation, hoveredElevation, disabledElevation)

    @JvmStatic
    fun a(container: Any?, content: Any?, disabledContainer: Any?, disabledContent: Any?, composer: Composer, mask: Int): ButtonColors = ButtonColors(
        if (mask and 1 != 0) Color.Unspecified else colorOf(container),
        if (mask and 2 != 0) Color.Unspecified else colorOf(content),
        if (mask and 4 != 0) Color.Unspecified else colorOf(disabledContainer),
        if (mask and 8 != 0) Color.Unspecified else colorOf(disabledContent),
    )

    @JvmStatic
    fun b(mask: Int, defaultElevation: Float): ButtonElevation = ButtonElevation(Dp(defaultElevation), 0.dp, 0.dp, 1.dp, 0.dp)

    @JvmStatic
    fun e(container: Any?, content: Any?, composer: Composer, mask: Int): ButtonColors = ButtonColors(
        if (mask and 1 != 0) Color.Transparent else colorOf(container),
        if (mask and 2 != 0) Color.Unspecified else colorOf(content),
        Color.Transparent,
        Color.Unspecified,
    )
}

object IconButtonDefaults {
    @Composable
    fun iconButtonColors(
        containerColor: Color = Color.Transparent,
        contentColor: Color = Color.Unspecified,
        disabledContainerColor: Color = Color.Transparent,
        disabledContentColor: Color = Color.Unspecified,
    ) = IconButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)
}

/** Emits a clickable node of [kind] whose children are [content]. */
internal inline fun clickableNode(composer: GapComposer, kind: String, modifier: Modifier?, enabled: Boolean, noinline onClick: () -> Unit, content: () -> Unit) {
    composer.node(kind, modifier) { node ->
        node.onClick = onClick
        node.enabled = enabled
        content()
    }
}

/**
 * Shape, colours, elevation, border, content padding and interaction source are ignored here,
 * unlike Compose, which draws the content in a surface styled with them.
 */
@Composable
fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = ButtonDefaults.shape,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    elevation: ButtonElevation? = ButtonDefaults.buttonElevation(),
    border: BorderStroke? = null,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable RowScope.() -> Unit,
) = clickableNode(GapComposer.current(), "Button", modifier, enabled, onClick) { RowScopeInstance.content() }

@Composable
fun OutlinedButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = ButtonDefaults.outlinedShape,
    colors: ButtonColors = ButtonDefaults.outlinedButtonColors(),
    elevation: ButtonElevation? = null,
    border: BorderStroke? = null,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable RowScope.() -> Unit,
) = clickableNode(GapComposer.current(), "Button", modifier, enabled, onClick) { RowScopeInstance.content() }

@Composable
fun TextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = ButtonDefaults.shape,
    colors: ButtonColors = ButtonDefaults.textButtonColors(),
    elevation: ButtonElevation? = null,
    border: BorderStroke? = null,
    contentPadding: PaddingValues = ButtonDefaults.TextButtonContentPadding,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable RowScope.() -> Unit,
) = clickableNode(GapComposer.current(), "Button", modifier, enabled, onClick) { RowScopeInstance.content() }

/**
 * Colours and interaction source are ignored here, while Compose applies them to the container and
 * the icon content.
 */
@Composable
fun IconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: IconButtonColors = IconButtonDefaults.iconButtonColors(),
    interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Unit,
) = clickableNode(GapComposer.current(), "IconButton", modifier, enabled, onClick) { content() }

/**
 * The circle default differs from Material 3, whose floating action button has a large
 * rounded-corner shape; shape and colours are ignored here anyway, and there is no elevation
 * argument, unlike Compose.
 */
@Composable
fun FloatingActionButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = androidx.compose.foundation.shape.CircleShape,
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    content: @Composable () -> Unit,
) = clickableNode(GapComposer.current(), "FloatingActionButton", modifier, true, onClick) { content() }

object ButtonKt {
    @JvmStatic
    fun a(
        onClick: Function0<Unit>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: ButtonElevation?,
        border: BorderStroke?, contentPadding: PaddingValues?, content: Function3<RowScope, Composer, Int, Any?>, composer: Composer,
        changed: Int, defaults: Int,
    ) = clickableNode(composer as GapComposer, "Button", modifier, defaults and 4 != 0 || enabled, { onClick.invoke() }) {
        content.invoke(RowScopeInstance, composer, 0)
    }

    @JvmStatic
    fun b(
        onClick: Function0<Unit>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, border: BorderStroke?,
        contentPadding: PaddingValues?, content: Function3<RowScope, Composer, Int, Any?>, composer: Composer, changed: Int, defaults: Int,
    ) = clickableNode(composer as GapComposer, "Button", modifier, defaults and 4 != 0 || enabled, { onClick.invoke() }) {
        content.invoke(RowScopeInstance, composer, 0)
    }

    @JvmStatic
    fun c(
        onClick: Function0<Unit>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        contentPadding: PaddingValues?, content: Function3<RowScope, Composer, Int, Any?>, composer: Composer, changed: Int, defaults: Int,
    ) = clickableNode(composer as GapComposer, "Button", modifier, defaults and 4 != 0 || enabled, { onClick.invoke() }) {
        content.invoke(RowScopeInstance, composer, 0)
    }
}

object IconButtonKt {
    @JvmStatic
    fun a(
        onClick: Function0<Unit>, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?, shape: Shape?,
        content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, defaults: Int,
    ) = clickableNode(composer as GapComposer, "IconButton", modifier, defaults and 4 != 0 || enabled, { onClick.invoke() }) {
        content.invoke(composer, 0)
    }

    @JvmStatic
    fun b(
        onClick: Function0<Unit>, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?,
        content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, defaults: Int,
    ) = clickableNode(composer as GapComposer, "IconButton", modifier, defaults and 4 != 0 || enabled, { onClick.invoke() }) {
        content.invoke(composer, 0)
    }
}

object FloatingActionButtonKt {
    @JvmStatic
    fun a(
        onClick: Function0<Unit>, modifier: Modifier?, shape: Shape?, containerColor: Long, contentColor: Long,
        elevation: FloatingActionButtonElevation?, composer: Composer, changed: Int,
    ) {
        (composer as GapComposer).leaf("FloatingActionButton", modifier).onClick = { onClick.invoke() }
    }

    @JvmStatic
    fun a(
        onClick: Function0<Unit>, modifier: Modifier?, shape: Shape?, containerColor: Long, contentColor: Long,
        elevation: FloatingActionButtonElevation?, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int,
    ) = clickableNode(composer as GapComposer, "FloatingActionButton", modifier, true, { onClick.invoke() }) { content.invoke(composer, 0) }
}
