// Stand-in for androidx.compose.ui.window.Dialog and DialogProperties (Jetpack Compose UI): a dialog is
// a node of the tree that carries its dismiss action; its content composes as its children.
package androidx.compose.ui.window

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer

class DialogProperties(
    val dismissOnBackPress: Boolean = true,
    val dismissOnClickOutside: Boolean = true,
    val usePlatformDefaultWidth: Boolean = true,
    val decorFitsSystemWindows: Boolean = true,
)

internal inline fun dialogNode(composer: GapComposer, kind: String, properties: DialogProperties, noinline onDismissRequest: () -> Unit, content: () -> Unit) {
    composer.node(kind, null) { node ->
        if (properties.dismissOnBackPress || properties.dismissOnClickOutside) node.onDismissRequest = onDismissRequest
        content()
    }
}

@Composable
fun Dialog(onDismissRequest: () -> Unit, properties: DialogProperties = DialogProperties(), content: @Composable () -> Unit) =
    dialogNode(GapComposer.current(), "Dialog", properties, onDismissRequest, content)

class PopupProperties(val focusable: Boolean = false, val dismissOnBackPress: Boolean = true, val dismissOnClickOutside: Boolean = true)

@Composable
fun Popup(onDismissRequest: (() -> Unit)? = null, properties: PopupProperties = PopupProperties(), content: @Composable () -> Unit) {
    // PopupProperties are ignored here: the node gets onDismissRequest even when both dismiss
    // flags are false, and focusable has no effect.
    GapComposer.current().node("Popup", null) { node ->
        node.onDismissRequest = onDismissRequest
        content()
    }
}

object AndroidDialog_androidKt {
    @JvmStatic
    fun a(onDismissRequest: Function0<Unit>, properties: DialogProperties?, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, defaults: Int) =
        dialogNode(composer as GapComposer, "Dialog", properties ?: DialogProperties(), { onDismissRequest.invoke() }) { content.invoke(composer, 0) }
}
