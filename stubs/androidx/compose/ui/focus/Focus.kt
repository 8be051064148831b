// Stand-in for the focus API of androidx.compose.ui.focus (Jetpack Compose UI): FocusRequester, FocusState,
// FocusProperties and the focus modifiers. One requester holds the focus at a time; moving it tells the
// onFocusChanged callbacks of the nodes involved.
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier
import androidx.compose.ui.NodeModifier
import androidx.compose.ui.recorded
import androidx.compose.ui.test.tree.Node
import java.util.WeakHashMap

interface FocusState {
    val isFocused: Boolean
    val hasFocus: Boolean
    val isCaptured: Boolean
}

private data class FocusStateImpl(override val isFocused: Boolean) : FocusState {
    /**
     * No child nodes are tracked, so hasFocus equals isFocused; in Compose it is also true when a
     * descendant holds focus.
     */
    override val hasFocus: Boolean get() = isFocused
    override val isCaptured: Boolean get() = false
}

class FocusRequester {
    internal var callbacks: List<(FocusState) -> Unit> = emptyList()

    var isFocused: Boolean = false
        private set

    /**
     * Works on a requester bound to no node too, where Compose throws IllegalStateException for
     * one not attached through a focusRequester modifier.
     */
    fun requestFocus() {
        val previous = focused
        if (previous === this) return
        focused = this
        previous?.changed(false)
        changed(true)
    }

    fun freeFocus(): Boolean {
        if (focused !== this) return false
        focused = null
        changed(false)
        return true
    }

    /**
     * Captures nothing and isCaptured stays false, whereas Compose marks the focused node
     * captured.
     */
    fun captureFocus(): Boolean = isFocused

    private fun changed(value: Boolean) {
        isFocused = value
        val state = FocusStateImpl(value)
        for (callback in callbacks) callback(state)
    }

    companion object {
        private var focused: FocusRequester? = null

        val Default = FocusRequester()

        @JvmStatic
        fun a(requester: FocusRequester) = requester.requestFocus()

        internal fun clear() {
            focused?.freeFocus()
        }
    }
}

private class FocusTarget {
    var requester: FocusRequester? = null
    val callbacks = ArrayList<(FocusState) -> Unit>()

    fun link() {
        requester?.callbacks = callbacks.toList()
    }
}

private val targets = WeakHashMap<Node, FocusTarget>()

private fun targetOf(node: Node): FocusTarget = targets.getOrPut(node) { FocusTarget() }

class FocusRequesterElement(val requester: FocusRequester) : NodeModifier {
    override fun applyTo(node: Node) {
        targetOf(node).apply { requester = this@FocusRequesterElement.requester }.link()
    }
}

class FocusChangedElement(val onFocusChanged: (FocusState) -> Unit) : NodeModifier {
    override fun applyTo(node: Node) {
        targetOf(node).apply { callbacks.add(onFocusChanged) }.link()
    }
}

interface FocusProperties {
    var canFocus: Boolean

    fun a() {
        canFocus = false
    }
}

private class FocusPropertiesImpl : FocusProperties {
    override var canFocus: Boolean = true
}

/** Moves the focus to this node, as a tap on it would; false when no focus modifier is on it. */
internal fun requestFocusOf(node: Node): Boolean {
    val target = targets[node] ?: return false
    val requester = target.requester ?: FocusRequester().also { target.requester = it; target.link() }
    requester.requestFocus()
    return true
}

fun Modifier.focusRequester(focusRequester: FocusRequester): Modifier = then(FocusRequesterElement(focusRequester))

fun Modifier.onFocusChanged(onFocusChanged: (FocusState) -> Unit): Modifier = then(FocusChangedElement(onFocusChanged))

fun Modifier.focusProperties(scope: FocusProperties.() -> Unit): Modifier = recorded("focusProperties", FocusPropertiesImpl().apply(scope).canFocus)

fun Modifier.focusable(enabled: Boolean = true): Modifier = recorded("focusable", enabled)

object FocusRequesterModifierKt {
    @JvmStatic
    fun a(modifier: Modifier, requester: FocusRequester): Modifier = modifier.focusRequester(requester)
}

object FocusChangedModifierKt {
    @JvmStatic
    fun a(modifier: Modifier, onFocusChanged: Function1<FocusState, Unit>): Modifier = modifier.onFocusChanged { onFocusChanged.invoke(it) }
}
