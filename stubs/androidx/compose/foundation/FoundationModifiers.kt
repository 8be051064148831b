// Stand-in for the modifiers of androidx.compose.foundation (Jetpack Compose foundation): background,
// border, clickable and combinedClickable, selectable, toggleable and scrolling. Click modifiers give
// the node they modify its click action; the others are recorded.
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.NodeModifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.recorded
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.test.tree.Node
import androidx.compose.ui.unit.Dp

class ClickableElement internal constructor(
    val enabled: Boolean,
    val onClickLabel: String?,
    val role: Role?,
    val onClick: () -> Unit,
    val onLongClick: (() -> Unit)? = null,
) : NodeModifier {
    /**
     * Only onClick and enabled reach the node; onClickLabel, role and onLongClick are kept on the
     * element but never applied, so long clicks and double taps have no effect here.
     */
    override fun applyTo(node: Node) {
        node.onClick = onClick
        node.enabled = enabled
    }
}

class ToggleableElement internal constructor(
    val value: Boolean,
    val enabled: Boolean,
    val onValueChange: (Boolean) -> Unit,
) : NodeModifier {
    override fun applyTo(node: Node) {
        node.checked = value
        node.enabled = enabled
        node.onCheckedChange = onValueChange
    }
}

class SelectableElement internal constructor(
    val selected: Boolean,
    val enabled: Boolean,
    val onClick: () -> Unit,
) : NodeModifier {
    override fun applyTo(node: Node) {
        node.selected = selected
        node.enabled = enabled
        node.onClick = onClick
    }
}

fun Modifier.background(color: Color, shape: Shape = RectangleShape): Modifier = recorded("background", color, shape)

fun Modifier.background(brush: Brush, shape: Shape = RectangleShape, alpha: Float = 1f): Modifier = recorded("background", brush, shape, alpha)

fun Modifier.border(width: Dp, color: Color, shape: Shape = RectangleShape): Modifier = recorded("border", width, color, shape)

fun Modifier.border(width: Dp, brush: Brush, shape: Shape): Modifier = recorded("border", width, brush, shape)

fun Modifier.border(border: BorderStroke, shape: Shape = RectangleShape): Modifier = recorded("border", border.width, border.brush, shape)

fun Modifier.clickable(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit,
): Modifier = then(ClickableElement(enabled, onClickLabel, role, onClick))

/**
 * interactionSource and indication are ignored, so unlike Compose no press interactions are
 * emitted to the source.
 */
fun Modifier.clickable(
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit,
): Modifier = then(ClickableElement(enabled, onClickLabel, role, onClick))

/**
 * onDoubleClick and onLongClickLabel are dropped here.
 */
fun Modifier.combinedClickable(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onLongClickLabel: String? = null,
    onLongClick: (() -> Unit)? = null,
    onDoubleClick: (() -> Unit)? = null,
    onClick: () -> Unit,
): Modifier = then(ClickableElement(enabled, onClickLabel, role, onClick, onLongClick))

fun Modifier.combinedClickable(
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onLongClickLabel: String? = null,
    onLongClick: (() -> Unit)? = null,
    onDoubleClick: (() -> Unit)? = null,
    onClick: () -> Unit,
): Modifier = then(ClickableElement(enabled, onClickLabel, role, onClick, onLongClick))

/**
 * role is not applied to the node by toggleable or selectable here.
 */
fun Modifier.toggleable(value: Boolean, enabled: Boolean = true, role: Role? = null, onValueChange: (Boolean) -> Unit): Modifier =
    then(ToggleableElement(value, enabled, onValueChange))

fun Modifier.selectable(selected: Boolean, enabled: Boolean = true, role: Role? = null, onClick: () -> Unit): Modifier =
    then(SelectableElement(selected, enabled, onClick))

interface Indication

class BorderModifierNodeElement(val width: Float, val brush: Brush, val shape: Shape) : Modifier.Element

object BackgroundKt {
    @JvmStatic
    fun a(modifier: Modifier, brush: Brush, shape: Shape?, mask: Int): Modifier = modifier.background(brush, shape ?: RectangleShape)

    @JvmStatic
    fun b(modifier: Modifier, color: Any?, shape: Shape): Modifier = modifier.background(androidx.compose.ui.graphics.colorOf(color), shape)
}

object BorderKt {
    @JvmStatic
    fun a(modifier: Modifier, width: Float, color: Any?, shape: Shape): Modifier = modifier.border(Dp(width), androidx.compose.ui.graphics.colorOf(color), shape)
}

object ClickableKt {
    @JvmStatic
    @JvmName("b")
    fun b(modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean, role: Role?, onClick: Function0<Unit>, mask: Int): Modifier =
        modifier.then(ClickableElement(mask and 4 != 0 || enabled, null, role, { onClick.invoke() }))

    @JvmStatic
    fun d(mask: Int, modifier: Modifier, onClickLabel: String?, onClick: Function0<Unit>, enabled: Boolean): Modifier =
        modifier.then(ClickableElement(mask and 1 != 0 || enabled, onClickLabel, null, { onClick.invoke() }))
}
