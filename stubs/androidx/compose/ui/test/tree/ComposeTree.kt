// Stand-in-only API of the Compose stand-in (no Jetpack Compose counterpart): reads the node tree of an
// activity's compositions and acts on its nodes, for the runner and for tests.
package androidx.compose.ui.test.tree

import android.app.Activity
import androidx.compose.runtime.CompositionRoot

object ComposeTree {
    private val layerKinds = setOf("Dialog", "AlertDialog", "ModalBottomSheet", "BottomSheet", "Popup", "DropdownMenu")

    /** The current root of the activity's composition; several compositions (e.g. fragments) come as children of one "Window" node. */
    @JvmStatic
    fun root(activity: Activity): Node? {
        val roots = CompositionRoot.rootsOf(activity)
        return when (roots.size) {
            0 -> null
            1 -> roots[0].node
            else -> Node("Window").also { window -> roots.forEach { window.add(it.node) } }
        }
    }

    /** Nodes in search order: the topmost dialog or sheet first, then the rest of the tree. */
    private fun searchOrder(root: Node): List<Node> {
        val all = root.descendants().toList()
        val layers = all.filter { it.kind in layerKinds }
        val ordered = LinkedHashSet<Node>()
        for (layer in layers.asReversed()) ordered.addAll(layer.descendants())
        ordered.addAll(all)
        return ordered.toList()
    }

    @JvmStatic
    fun findByText(root: Node, text: String): Node? {
        val nodes = searchOrder(root)
        return nodes.firstOrNull { it.text == text }
            ?: nodes.firstOrNull { it.value == text }
            ?: nodes.firstOrNull { it.text?.contains(text) == true }
    }

    @JvmStatic
    fun findByDescription(root: Node, description: String): Node? {
        val nodes = searchOrder(root)
        return nodes.firstOrNull { it.contentDescription == description }
            ?: nodes.firstOrNull { it.contentDescription?.contains(description) == true }
    }

    private fun Node.selfOrAncestor(test: (Node) -> Boolean): Node? {
        var node: Node? = this
        while (node != null) {
            if (test(node)) return node
            node = node.parent
        }
        return null
    }

    private fun Node.nearest(test: (Node) -> Boolean): Node? =
        selfOrAncestor(test) ?: descendants().firstOrNull(test)

    @JvmStatic
    fun click(node: Node) {
        val target = node.selfOrAncestor { it.onClick != null }
            ?: throw IllegalStateException("nothing to click on or above: $node")
        check(target.enabled) { "disabled: $target" }
        target.onClick!!.invoke()
        idle()
    }

    @JvmStatic
    fun type(node: Node, value: String) {
        val target = node.nearest { it.onValueChange != null }
            ?: throw IllegalStateException("no text field at: $node")
        check(target.enabled) { "disabled: $target" }
        target.onValueChange!!.invoke(value)
        idle()
    }

    /** Taps the text field at this node: the focus moves to it and its onFocusChanged callbacks run. */
    @JvmStatic
    fun focus(node: Node) {
        val target = node.nearest { it.onValueChange != null }
            ?: throw IllegalStateException("no text field at: $node")
        check(androidx.compose.ui.focus.requestFocusOf(target)) { "no focus modifier on: $target" }
        idle()
    }

    @JvmStatic
    fun toggle(node: Node) {
        val target = node.nearest { it.onCheckedChange != null || (it.checked != null && it.onClick != null) }
            ?: throw IllegalStateException("nothing to toggle at: $node")
        check(target.enabled) { "disabled: $target" }
        val change = target.onCheckedChange
        if (change != null) change(!(target.checked ?: false)) else target.onClick!!.invoke()
        idle()
    }

    /** Pulls down the first pull-to-refresh container of the tree, as a finger would: its onRefresh runs. */
    @JvmStatic
    @OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
    fun pullToRefresh(root: Node) {
        val state = root.descendants().firstNotNullOfOrNull { node ->
            node.appliedModifier.foldIn<Any?>(null) { found, element ->
                found ?: (element as? androidx.compose.ui.LayoutModifier)?.takeIf { it.name == "pullRefresh" && it.values[1] == true }?.values?.get(0)
            }
        } ?: throw IllegalStateException("nothing to pull in: ${root.dump()}")
        (state as androidx.compose.material.pullrefresh.PullRefreshState).refresh()
        idle()
    }

    @JvmStatic
    fun dismiss(node: Node) {
        val target = node.selfOrAncestor { it.onDismissRequest != null }
            ?: node.descendants().lastOrNull { it.onDismissRequest != null }
            ?: throw IllegalStateException("nothing to dismiss at: $node")
        target.onDismissRequest!!.invoke()
        idle()
    }

    /**
     * Runs pending recompositions until none is left. Under Robolectric the main looper's due tasks
     * (effects, posted state writes) run in between, so the tree settles.
     */
    @JvmStatic
    fun idle() {
        repeat(100) {
            val recomposed = CompositionRoot.recomposePending()
            val looped = MainLooper.runDueTasks()
            if (!recomposed && !looped) return
        }
    }

    private object MainLooper {
        private val shadowLooper: Class<*>? = try {
            Class.forName("org.robolectric.shadows.ShadowLooper")
        } catch (e: ClassNotFoundException) {
            null
        }

        fun runDueTasks(): Boolean {
            val cls = shadowLooper ?: return false
            if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) return false
            val shadow = cls.getMethod("shadowMainLooper").invoke(null)
            if (cls.getMethod("isIdle").invoke(shadow) as Boolean) return false
            cls.getMethod("idle").invoke(shadow)
            return true
        }
    }
}
