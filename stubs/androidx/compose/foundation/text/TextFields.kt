// Stand-in for androidx.compose.foundation.text (Jetpack Compose foundation): BasicTextField and
// ClickableText. A text field is a node whose value can be typed; its decoration composes as children.
// A clickable text has no layout, so a click lands on its first annotation (or offset 0).
package androidx.compose.foundation.text

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow

internal inline fun basicTextField(
    composer: GapComposer,
    value: String,
    noinline onValueChange: (String) -> Unit,
    modifier: Modifier?,
    enabled: Boolean,
    readOnly: Boolean,
    decoration: () -> Unit,
) {
    composer.node("TextField", modifier) { node ->
        node.value = value
        node.enabled = enabled
        if (!readOnly) node.onValueChange = onValueChange
        decoration()
    }
}

/**
 * Calling the inner text field emits nothing here, whereas in Compose it places the editable text
 * inside the decoration box.
 */
private val emptyInnerTextField: @Composable () -> Unit = {}

/**
 * Style, keyboard settings, line limits, visual transformation, layout callback and cursor brush
 * are ignored here; Compose applies them to the field.
 */
@Composable
fun BasicTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = TextStyle.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    interactionSource: MutableInteractionSource? = null,
    cursorBrush: Brush = SolidColor(androidx.compose.ui.graphics.Color.Black),
    decorationBox: @Composable (innerTextField: @Composable () -> Unit) -> Unit = { innerTextField -> innerTextField() },
) = basicTextField(GapComposer.current(), value, onValueChange, modifier, enabled, readOnly) { decorationBox(emptyInnerTextField) }

/**
 * Each edit yields a copy with the cursor placed after the last character, while Compose reports
 * the real selection and composition of the edit.
 */
@Composable
fun BasicTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = TextStyle.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    interactionSource: MutableInteractionSource? = null,
    cursorBrush: Brush = SolidColor(androidx.compose.ui.graphics.Color.Black),
    decorationBox: @Composable (innerTextField: @Composable () -> Unit) -> Unit = { innerTextField -> innerTextField() },
) = basicTextField(
    GapComposer.current(), value.text, { text -> onValueChange(value.copy(text = text, selection = TextRange(text.length))) },
    modifier, enabled, readOnly,
) { decorationBox(emptyInnerTextField) }

object BasicTextFieldKt {
    private val innerTextField: Function2<Composer, Int, Unit> = { _, _ -> }

    @JvmStatic
    fun b(
        value: String, onValueChange: Function1<String, Unit>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean, textStyle: TextStyle?,
        keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int, minLines: Int,
        visualTransformation: VisualTransformation?, onTextLayout: Function1<*, *>?, interactionSource: MutableInteractionSource?,
        cursorBrush: Brush?, decorationBox: Function3<Function2<Composer, Int, Unit>, Composer, Int, Any?>?, composer: Composer,
        changed: Int, changed1: Int, defaults: Int,
    ) = basicTextField(
        composer as GapComposer, value, { onValueChange.invoke(it) }, modifier,
        defaults and 8 != 0 || enabled, defaults and 16 == 0 && readOnly,
    ) { decorationBox?.invoke(innerTextField, composer, 0) }
}

internal fun clickableText(composer: GapComposer, text: AnnotatedString, modifier: Modifier?, onClick: (Int) -> Unit) {
    val node = composer.leaf("Text", modifier)
    node.text = text.text
    // Unlike this fixed offset, Compose passes onClick the offset of the character under the
    // pointer.
    val offset = text.getStringAnnotations(0, text.length).firstOrNull()?.start ?: 0
    node.onClick = { onClick(offset) }
}

@Composable
fun ClickableText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    onClick: (Int) -> Unit,
) = clickableText(GapComposer.current(), text, modifier, onClick)

object ClickableTextKt {
    @JvmStatic
    fun a(
        text: AnnotatedString, modifier: Modifier?, style: TextStyle?, softWrap: Boolean, overflow: Int, maxLines: Int,
        onTextLayout: Function1<*, *>?, onClick: Function1<Int, Unit>, composer: Composer, changed: Int, defaults: Int,
    ) = clickableText(composer as GapComposer, text, modifier) { onClick.invoke(it) }
}

@Composable
fun BasicText(text: String, modifier: Modifier = Modifier, style: TextStyle = TextStyle.Default) {
    GapComposer.current().leaf("Text", modifier).text = text
}
