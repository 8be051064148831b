// Stand-in for the text fields, sheets, dialogs, menus and snackbars of androidx.compose.material3
// (Jetpack Compose Material 3). A text field is a node whose value can be typed; sheets, dialogs and
// menus are nodes that carry their dismiss action, with their content as children.
package androidx.compose.material3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.noKeysArray
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.colorOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume

class TextFieldColors(val colors: List<Color>)

object OutlinedTextFieldDefaults {
    val shape: Shape @Composable get() = androidx.compose.foundation.shape.RoundedCornerShape(4.dp)

    /**
     * Only the first seven colors are kept; the label, error, disabled, placeholder and container
     * colors after them are dropped, while the library keeps all of them.
     */
    @Composable
    fun colors(
        focusedTextColor: Color = Color.Unspecified,
        unfocusedTextColor: Color = Color.Unspecified,
        focusedContainerColor: Color = Color.Unspecified,
        unfocusedContainerColor: Color = Color.Unspecified,
        cursorColor: Color = Color.Unspecified,
        focusedBorderColor: Color = Color.Unspecified,
        unfocusedBorderColor: Color = Color.Unspecified,
        focusedLabelColor: Color = Color.Unspecified,
        unfocusedLabelColor: Color = Color.Unspecified,
        errorBorderColor: Color = Color.Unspecified,
        disabledTextColor: Color = Color.Unspecified,
        disabledBorderColor: Color = Color.Unspecified,
        focusedPlaceholderColor: Color = Color.Unspecified,
        unfocusedPlaceholderColor: Color = Color.Unspecified,
        errorContainerColor: Color = Color.Unspecified,
        disabledContainerColor: Color = Color.Unspecified,
    ) = TextFieldColors(listOf(focusedTextColor, unfocusedTextColor, focusedContainerColor, unfocusedContainerColor, cursorColor, focusedBorderColor, unfocusedBorderColor))

    @JvmStatic
    fun d(c0: Any?, c1: Any?, c2: Any?, c3: Any?, c4: Any?, c5: Any?, c6: Any?, c7: Any?, composer: Composer, mask: Int) =
        TextFieldColors(listOf(c0, c1, c2, c3, c4, c5, c6, c7).map { colorOf(it) })
}

object TextFieldDefaults {
    @Composable
    fun colors(
        focusedTextColor: Color = Color.Unspecified,
        unfocusedTextColor: Color = Color.Unspecified,
        focusedContainerColor: Color = Color.Unspecified,
        unfocusedContainerColor: Color = Color.Unspecified,
        cursorColor: Color = Color.Unspecified,
        focusedIndicatorColor: Color = Color.Unspecified,
        unfocusedIndicatorColor: Color = Color.Unspecified,
        disabledContainerColor: Color = Color.Unspecified,
        disabledIndicatorColor: Color = Color.Unspecified,
        focusedLabelColor: Color = Color.Unspecified,
        unfocusedLabelColor: Color = Color.Unspecified,
    ) = TextFieldColors(listOf(focusedTextColor, unfocusedTextColor, focusedContainerColor, unfocusedContainerColor, cursorColor))
}

/** Emits a text field node showing [value]; typing calls [onValueChange] unless the field is read-only. */
internal inline fun textFieldNode(
    composer: GapComposer,
    kind: String,
    value: String,
    noinline onValueChange: (String) -> Unit,
    modifier: Modifier?,
    enabled: Boolean,
    readOnly: Boolean,
    decorations: () -> Unit,
) {
    composer.node(kind, modifier) { node ->
        node.value = value
        node.enabled = enabled
        if (!readOnly) node.onValueChange = onValueChange
        decorations()
    }
}

/**
 * Each edit collapses the selection to the end of the new text. For example, typing x between a
 * and b gives "axb" with the cursor at 3, whereas the library keeps the selection that the edit
 * produced, here 2.
 */
internal fun valueChange(current: TextFieldValue, onValueChange: (TextFieldValue) -> Unit): (String) -> Unit = { text ->
    onValueChange(current.copy(text = text, selection = TextRange(text.length)))
}

/**
 * The visual transformation, prefix, suffix, isError, line limits, keyboard options and text style
 * are ignored. A password transformation therefore masks nothing here, unlike the library.
 */
@Composable
fun OutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = LocalTextStyle.current,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    prefix: (@Composable () -> Unit)? = null,
    suffix: (@Composable () -> Unit)? = null,
    supportingText: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: MutableInteractionSource? = null,
    shape: Shape = OutlinedTextFieldDefaults.shape,
    colors: TextFieldColors = OutlinedTextFieldDefaults.colors(),
) = textFieldNode(GapComposer.current(), "TextField", value, onValueChange, modifier, enabled, readOnly) {
    label?.invoke()
    if (value.isEmpty()) placeholder?.invoke()
    leadingIcon?.invoke()
    trailingIcon?.invoke()
    supportingText?.invoke()
}

@Composable
fun OutlinedTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = LocalTextStyle.current,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    prefix: (@Composable () -> Unit)? = null,
    suffix: (@Composable () -> Unit)? = null,
    supportingText: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: MutableInteractionSource? = null,
    shape: Shape = OutlinedTextFieldDefaults.shape,
    colors: TextFieldColors = OutlinedTextFieldDefaults.colors(),
) = textFieldNode(GapComposer.current(), "TextField", value.text, valueChange(value, onValueChange), modifier, enabled, readOnly) {
    label?.invoke()
    if (value.text.isEmpty()) placeholder?.invoke()
    leadingIcon?.invoke()
    trailingIcon?.invoke()
    supportingText?.invoke()
}

@Composable
fun TextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = LocalTextStyle.current,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    supportingText: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: MutableInteractionSource? = null,
    shape: Shape = OutlinedTextFieldDefaults.shape,
    colors: TextFieldColors = TextFieldDefaults.colors(),
) = textFieldNode(GapComposer.current(), "TextField", value, onValueChange, modifier, enabled, readOnly) {
    label?.invoke()
    if (value.isEmpty()) placeholder?.invoke()
    leadingIcon?.invoke()
    trailingIcon?.invoke()
    supportingText?.invoke()
}

object OutlinedTextFieldKt {
    /**
     * The enabled argument is ignored: the field is always enabled and editable.
     */
    @JvmStatic
    fun a(
        value: TextFieldValue, onValueChange: Function1<TextFieldValue, Unit>, modifier: Modifier?, enabled: Boolean, textStyle: TextStyle?,
        placeholder: Function2<Composer, Int, Any?>?, isError: Boolean, leadingIcon: Function2<Composer, Int, Any?>?,
        trailingIcon: Function2<Composer, Int, Any?>?, keyboardOptions: KeyboardOptions?, singleLine: Boolean, maxLines: Int, minLines: Int,
        shape: Shape?, colors: TextFieldColors?, composer: Composer, changed: Int,
    ) = textFieldNode(composer as GapComposer, "TextField", value.text, valueChange(value) { onValueChange.invoke(it) }, modifier, true, false) {
        if (value.text.isEmpty()) placeholder?.invoke(composer, 0)
        leadingIcon?.invoke(composer, 0)
        trailingIcon?.invoke(composer, 0)
    }

    @JvmStatic
    fun b(
        value: String, onValueChange: Function1<String, Unit>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean, textStyle: TextStyle?,
        label: Function2<Composer, Int, Any?>?, placeholder: Function2<Composer, Int, Any?>?, leadingIcon: Function2<Composer, Int, Any?>?,
        trailingIcon: Function2<Composer, Int, Any?>?, isError: Boolean, visualTransformation: VisualTransformation?,
        keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int, minLines: Int,
        interactionSource: MutableInteractionSource?, colors: TextFieldColors?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = textFieldNode(
        composer as GapComposer, "TextField", value, { onValueChange.invoke(it) }, modifier,
        defaults and 8 != 0 || enabled, defaults and 16 == 0 && readOnly,
    ) {
        label?.invoke(composer, 0)
        if (value.isEmpty()) placeholder?.invoke(composer, 0)
        leadingIcon?.invoke(composer, 0)
        trailingIcon?.invoke(composer, 0)
    }
}

enum class SheetValue { Hidden, Expanded, PartiallyExpanded }

@Stable
class SheetState(
    val skipPartiallyExpanded: Boolean,
    initialValue: SheetValue = SheetValue.Hidden,
    val confirmValueChange: (SheetValue) -> Boolean = { true },
    val skipHiddenState: Boolean = false,
) {
    constructor(density: Density, initialValue: SheetValue, confirmValueChange: Function1<SheetValue, Boolean>) :
        this(false, initialValue, { confirmValueChange.invoke(it) })

    constructor(
        skipPartiallyExpanded: Boolean,
        density: Density,
        initialValue: SheetValue = SheetValue.Hidden,
        confirmValueChange: (SheetValue) -> Boolean = { true },
        skipHiddenState: Boolean = false,
    ) : this(skipPartiallyExpanded, initialValue, confirmValueChange, skipHiddenState)

    private val value = mutableStateOf(initialValue)

    val currentValue: SheetValue get() = value.value
    // State changes at once and no animation runs, so targetValue always equals currentValue,
    // whereas in the library the two differ while the sheet is moving.
    val targetValue: SheetValue get() = value.value
    val isVisible: Boolean get() = value.value != SheetValue.Hidden
    val hasExpandedState: Boolean get() = true
    val hasPartiallyExpandedState: Boolean get() = !skipPartiallyExpanded

    internal fun moveTo(target: SheetValue) {
        if (confirmValueChange(target)) value.value = target
    }

    // This method and the other movement methods below return without waiting, while the library
    // suspends until the sheet's animation ends.
    suspend fun show() = moveTo(if (skipPartiallyExpanded) SheetValue.Expanded else SheetValue.PartiallyExpanded)

    suspend fun expand() = moveTo(SheetValue.Expanded)

    suspend fun partialExpand() {
        check(!skipPartiallyExpanded) { "Attempted to animate to partial expanded when skipPartiallyExpanded was enabled." }
        moveTo(SheetValue.PartiallyExpanded)
    }

    suspend fun hide() {
        check(!skipHiddenState) { "Attempted to animate to hidden when skipHiddenState was enabled." }
        moveTo(SheetValue.Hidden)
    }
}

/**
 * Uses a plain remember, so the state is lost when the activity is recreated, unlike the library,
 * which saves sheet state with rememberSaveable.
 */
internal fun rememberedSheetState(composer: GapComposer, skipPartiallyExpanded: Boolean, confirmValueChange: (SheetValue) -> Boolean): SheetState =
    composer.remembered(noKeysArray()) { SheetState(skipPartiallyExpanded, SheetValue.Hidden, confirmValueChange) }

@Composable
fun rememberModalBottomSheetState(skipPartiallyExpanded: Boolean = false, confirmValueChange: (SheetValue) -> Boolean = { true }): SheetState =
    rememberedSheetState(GapComposer.current(), skipPartiallyExpanded, confirmValueChange)

class ModalBottomSheetProperties(val shouldDismissOnBackPress: Boolean = true)

object BottomSheetDefaults {
    val ExpandedShape: Shape @Composable get() = androidx.compose.foundation.shape.RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp)
    val ContainerColor: Color @Composable get() = Color.Unspecified
    val Elevation: Dp = 1.dp
    val ScrimColor: Color @Composable get() = Color(0x52000000)
    val windowInsets: WindowInsets @Composable get() = WindowInsets.NavigationBars
    val properties = ModalBottomSheetProperties()

    @Composable
    fun DragHandle(modifier: Modifier = Modifier) {
        GapComposer.current().leaf("DragHandle", modifier)
    }
}

/** Shows the sheet node while its call site is in the composition; leaving the composition hides the state. */
internal class SheetPresence(private val state: SheetState) : RememberObserver {
    /**
     * Moves the sheet at once when it enters the composition, with no entry animation as in the
     * library.
     */
    override fun onRemembered() {
        if (!state.isVisible) state.moveTo(if (state.skipPartiallyExpanded) SheetValue.Expanded else SheetValue.PartiallyExpanded)
    }

    override fun onForgotten() {
    }

    override fun onAbandoned() {
    }
}

internal inline fun sheetNode(composer: GapComposer, modifier: Modifier?, state: SheetState, noinline onDismissRequest: () -> Unit, content: () -> Unit) {
    composer.remembered(arrayOf(state)) { SheetPresence(state) }
    composer.node("ModalBottomSheet", modifier) { node ->
        node.onDismissRequest = onDismissRequest
        content()
    }
}

/**
 * properties are ignored, so the dismiss action is attached even when shouldDismissOnBackPress is
 * false. Shape, colors, scrim and insets are not drawn.
 */
@Composable
fun ModalBottomSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(),
    sheetMaxWidth: Dp = Dp.Unspecified,
    shape: Shape = BottomSheetDefaults.ExpandedShape,
    containerColor: Color = BottomSheetDefaults.ContainerColor,
    contentColor: Color = Color.Unspecified,
    tonalElevation: Dp = 0.dp,
    scrimColor: Color = BottomSheetDefaults.ScrimColor,
    dragHandle: (@Composable () -> Unit)? = { BottomSheetDefaults.DragHandle() },
    contentWindowInsets: @Composable () -> WindowInsets = { BottomSheetDefaults.windowInsets },
    properties: ModalBottomSheetProperties = ModalBottomSheetProperties(),
    content: @Composable ColumnScope.() -> Unit,
) = sheetNode(GapComposer.current(), modifier, sheetState, onDismissRequest) {
    dragHandle?.invoke()
    ColumnScopeInstance.content()
}

object ModalBottomSheetKt {
    @JvmStatic
    fun a(
        onDismissRequest: Function0<Unit>, modifier: Modifier?, sheetState: SheetState?, sheetMaxWidth: Float, skipFlag: Boolean, shape: Shape?,
        containerColor: Any?, contentColor: Any?, tonalElevation: Float, scrimColor: Any?, dragHandle: Function2<Composer, Int, Any?>?,
        contentWindowInsets: Any?, properties: ModalBottomSheetProperties?, content: Function3<ColumnScope, Composer, Int, Any?>,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        val gap = composer as GapComposer
        val state = sheetState ?: rememberedSheetState(gap, false) { true }
        sheetNode(gap, modifier, state, { onDismissRequest.invoke() }) {
            dragHandle?.invoke(composer, 0)
            content.invoke(ColumnScopeInstance, composer, 0)
        }
    }

    @JvmStatic
    fun b(
        onDismissRequest: Function0<Unit>, modifier: Modifier?, sheetState: SheetState?, sheetMaxWidth: Float, shape: Shape?,
        containerColor: Any?, contentColor: Any?, tonalElevation: Float, scrimColor: Any?, dragHandle: Function2<Composer, Int, Any?>?,
        contentWindowInsets: Any?, properties: ModalBottomSheetProperties?, content: Function3<ColumnScope, Composer, Int, Any?>,
        composer: Composer, changed: Int, defaults: Int,
    ) = a(onDismissRequest, modifier, sheetState, sheetMaxWidth, false, shape, containerColor, contentColor, tonalElevation, scrimColor,
        dragHandle, contentWindowInsets, properties, content, composer, changed, 0, defaults)

    @JvmStatic
    fun g(skipPartiallyExpanded: Boolean, confirmValueChange: Function1<SheetValue, Boolean>?, composer: Composer, changed: Int, defaults: Int): SheetState =
        rememberedSheetState(composer as GapComposer, skipPartiallyExpanded) { confirmValueChange?.invoke(it) ?: true }
}

@Stable
class BottomSheetScaffoldState(val bottomSheetState: SheetState, val snackbarHostState: SnackbarHostState)

@Composable
fun rememberBottomSheetScaffoldState(
    bottomSheetState: SheetState = rememberStandardBottomSheetState(),
    snackbarHostState: SnackbarHostState = androidx.compose.runtime.remember { SnackbarHostState() },
): BottomSheetScaffoldState = androidx.compose.runtime.remember(bottomSheetState, snackbarHostState) { BottomSheetScaffoldState(bottomSheetState, snackbarHostState) }

/**
 * Kept with a plain remember, so it is not saved across activity recreation as the library's
 * rememberSaveable state is.
 */
@Composable
fun rememberStandardBottomSheetState(
    initialValue: SheetValue = SheetValue.PartiallyExpanded,
    confirmValueChange: (SheetValue) -> Boolean = { true },
    skipHiddenState: Boolean = true,
): SheetState = GapComposer.current().remembered(noKeysArray()) { SheetState(false, initialValue, confirmValueChange, skipHiddenState) }

@Composable
fun BottomSheetScaffold(
    sheetContent: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    scaffoldState: BottomSheetScaffoldState = rememberBottomSheetScaffoldState(),
    sheetPeekHeight: Dp = 56.dp,
    sheetShape: Shape = BottomSheetDefaults.ExpandedShape,
    sheetContainerColor: Color = Color.Unspecified,
    sheetDragHandle: (@Composable () -> Unit)? = { BottomSheetDefaults.DragHandle() },
    sheetSwipeEnabled: Boolean = true,
    containerColor: Color = Color.Unspecified,
    content: @Composable (PaddingValues) -> Unit,
) {
    GapComposer.current().node("BottomSheetScaffold", modifier) {
        content(androidx.compose.foundation.layout.PaddingValuesImpl(0f, 0f, 0f, sheetPeekHeight.value))
        // The sheet is emitted only while it is visible and has no peek or drag behavior;
        // sheetPeekHeight only sets the content's bottom padding, and sheetSwipeEnabled is
        // ignored.
        if (scaffoldState.bottomSheetState.isVisible) {
            GapComposer.current().node("BottomSheet", null) {
                sheetDragHandle?.invoke()
                ColumnScopeInstance.sheetContent()
            }
        }
    }
}

@Composable
fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: (@Composable () -> Unit)? = null,
    icon: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    text: (@Composable () -> Unit)? = null,
    shape: Shape = androidx.compose.foundation.shape.RoundedCornerShape(28.dp),
    containerColor: Color = Color.Unspecified,
    iconContentColor: Color = Color.Unspecified,
    titleContentColor: Color = Color.Unspecified,
    textContentColor: Color = Color.Unspecified,
    tonalElevation: Dp = 6.dp,
    properties: DialogProperties = DialogProperties(),
) {
    GapComposer.current().node("AlertDialog", modifier) { node ->
        if (properties.dismissOnBackPress || properties.dismissOnClickOutside) node.onDismissRequest = onDismissRequest
        icon?.invoke()
        title?.invoke()
        text?.invoke()
        // Confirm is emitted before dismiss, while the library places the dismiss button ahead of
        // confirm in its button row.
        confirmButton()
        dismissButton?.invoke()
    }
}

@Composable
fun BasicAlertDialog(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    properties: DialogProperties = DialogProperties(),
    content: @Composable () -> Unit,
) {
    // properties are ignored, so the dismiss action is set even when dismissOnBackPress and
    // dismissOnClickOutside are both false. This differs from the library and from AlertDialog
    // above.
    GapComposer.current().node("AlertDialog", modifier) { node ->
        node.onDismissRequest = onDismissRequest
        content()
    }
}

@Composable
fun DropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    if (!expanded) return
    GapComposer.current().node("DropdownMenu", modifier) { node ->
        node.onDismissRequest = onDismissRequest
        ColumnScopeInstance.content()
    }
}

@Composable
fun DropdownMenuItem(
    text: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    contentPadding: PaddingValues = androidx.compose.foundation.layout.PaddingValuesImpl(12f, 0f, 12f, 0f),
    interactionSource: MutableInteractionSource? = null,
) = clickableNode(GapComposer.current(), "DropdownMenuItem", modifier, enabled, onClick) {
    leadingIcon?.invoke()
    text()
    trailingIcon?.invoke()
}

abstract class ExposedDropdownMenuBoxScope internal constructor(private val onExpandedChange: (Boolean) -> Unit, private val expanded: Boolean) {
    fun Modifier.menuAnchor(): Modifier = then(androidx.compose.foundation.ClickableElement(true, null, null, { onExpandedChange(!expanded) }))

    fun b(modifier: Modifier): Modifier = modifier.menuAnchor()

    @Composable
    fun ExposedDropdownMenu(
        expanded: Boolean,
        onDismissRequest: () -> Unit,
        modifier: Modifier = Modifier,
        content: @Composable ColumnScope.() -> Unit,
    ) = DropdownMenu(expanded, onDismissRequest, modifier, content)
}

internal class ExposedDropdownMenuBoxScopeImpl(onExpandedChange: (Boolean) -> Unit, expanded: Boolean) :
    ExposedDropdownMenuBoxScope(onExpandedChange, expanded)

internal inline fun exposedBox(composer: GapComposer, expanded: Boolean, noinline onExpandedChange: (Boolean) -> Unit, modifier: Modifier?, content: (ExposedDropdownMenuBoxScope) -> Unit) {
    composer.node("ExposedDropdownMenuBox", modifier) { content(ExposedDropdownMenuBoxScopeImpl(onExpandedChange, expanded)) }
}

@Composable
fun ExposedDropdownMenuBox(
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ExposedDropdownMenuBoxScope.() -> Unit,
) = exposedBox(GapComposer.current(), expanded, onExpandedChange, modifier) { it.content() }

object ExposedDropdownMenuKt {
    @JvmStatic
    fun a(
        expanded: Boolean, onExpandedChange: Function1<Boolean, Unit>, modifier: Modifier?, content: Function3<ExposedDropdownMenuBoxScope, Composer, Int, Any?>,
        composer: Composer, changed: Int, defaults: Int,
    ) = exposedBox(composer as GapComposer, expanded, { onExpandedChange.invoke(it) }, modifier) { content.invoke(it, composer, 0) }
}

object ExposedDropdownMenuDefaults {
    @Composable
    fun TrailingIcon(expanded: Boolean, modifier: Modifier = Modifier) =
        emitIcon(GapComposer.current(), if (expanded) "collapse" else "expand", modifier)

    @JvmStatic
    fun a(expanded: Boolean, composer: Composer) = emitIcon(composer as GapComposer, if (expanded) "collapse" else "expand", null)
}

enum class SnackbarDuration { Short, Long, Indefinite }

enum class SnackbarResult { Dismissed, ActionPerformed }

interface SnackbarVisuals {
    val message: String
    val actionLabel: String?
    val withDismissAction: Boolean
    val duration: SnackbarDuration
}

interface SnackbarData {
    val visuals: SnackbarVisuals

    fun a(): SnackbarVisuals = visuals

    fun performAction()

    fun dismiss()
}

@Stable
class SnackbarHostState {
    private val mutex = Mutex()
    private val current = mutableStateOf<SnackbarData?>(null)

    val currentSnackbarData: SnackbarData? get() = current.value

    private class Visuals(
        override val message: String,
        override val actionLabel: String?,
        override val withDismissAction: Boolean,
        override val duration: SnackbarDuration,
    ) : SnackbarVisuals

    private class Data(override val visuals: SnackbarVisuals, private val continuation: CancellableContinuation<SnackbarResult>) : SnackbarData {
        override fun performAction() {
            if (continuation.isActive) continuation.resume(SnackbarResult.ActionPerformed)
        }

        override fun dismiss() {
            if (continuation.isActive) continuation.resume(SnackbarResult.Dismissed)
        }
    }

    suspend fun showSnackbar(
        message: String,
        actionLabel: String? = null,
        withDismissAction: Boolean = false,
        duration: SnackbarDuration = if (actionLabel == null) SnackbarDuration.Short else SnackbarDuration.Indefinite,
    ): SnackbarResult = showSnackbar(Visuals(message, actionLabel, withDismissAction, duration))

    suspend fun showSnackbar(visuals: SnackbarVisuals): SnackbarResult = mutex.withLock {
        try {
            val millis = when (visuals.duration) {
                SnackbarDuration.Short -> 4000L
                SnackbarDuration.Long -> 10000L
                SnackbarDuration.Indefinite -> Long.MAX_VALUE
            }
            withTimeoutOrNull(millis) {
                suspendCancellableCoroutine { continuation -> current.value = Data(visuals, continuation) }
            } ?: SnackbarResult.Dismissed
        } finally {
            current.value = null
        }
    }
}

internal fun emitSnackbar(composer: GapComposer, data: SnackbarData, modifier: Modifier?) {
    // withDismissAction, actionOnNewLine, shape and colors are ignored, so no close button is
    // emitted, unlike the library Snackbar, which shows one when withDismissAction is true.
    composer.node("Snackbar", modifier) { node ->
        node.onDismissRequest = { data.dismiss() }
        composer.leaf("Text", null).text = data.visuals.message
        data.visuals.actionLabel?.let { label ->
            composer.node("Button", null) { button ->
                button.onClick = { data.performAction() }
                composer.leaf("Text", null).text = label
            }
        }
    }
}

@Composable
fun SnackbarHost(hostState: SnackbarHostState, modifier: Modifier = Modifier, snackbar: @Composable (SnackbarData) -> Unit = { Snackbar(it) }) {
    val data = hostState.currentSnackbarData ?: return
    GapComposer.current().node("SnackbarHost", modifier) { snackbar(data) }
}

@Composable
fun Snackbar(
    snackbarData: SnackbarData,
    modifier: Modifier = Modifier,
    actionOnNewLine: Boolean = false,
    shape: Shape = androidx.compose.foundation.shape.RoundedCornerShape(4.dp),
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    actionColor: Color = Color.Unspecified,
    actionContentColor: Color = Color.Unspecified,
    dismissActionContentColor: Color = Color.Unspecified,
) = emitSnackbar(GapComposer.current(), snackbarData, modifier)

object SnackbarHostKt {
    @JvmStatic
    fun b(hostState: SnackbarHostState, modifier: Modifier?, snackbar: Function3<SnackbarData, Composer, Int, Any?>?, composer: Composer, changed: Int, defaults: Int) {
        val data = hostState.currentSnackbarData ?: return
        (composer as GapComposer).node("SnackbarHost", modifier) {
            if (snackbar != null) snackbar.invoke(data, composer, 0) else emitSnackbar(composer, data, null)
        }
    }
}

object SnackbarKt {
    @JvmStatic
    fun c(
        data: SnackbarData, modifier: Modifier?, shape: Shape?, containerColor: Any?, contentColor: Any?, actionColor: Any?,
        actionContentColor: Any?, dismissActionContentColor: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = emitSnackbar(composer as GapComposer, data, modifier)
}
