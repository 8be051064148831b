// Stand-in-only API of the Compose stand-in (no Jetpack Compose counterpart): the node tree that a
// composition builds. Each emitted element and each layout container is a node; its actions are the
// handlers the composables were given.
package androidx.compose.ui.test.tree

import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.NodeModifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

class Node(var kind: String) : ComposeUiNode {
    var text: String? = null
    var contentDescription: String? = null
    var enabled: Boolean = true
    var checked: Boolean? = null
    var selected: Boolean? = null
    var value: String? = null
    var testTag: String? = null

    var onClick: (() -> Unit)? = null
    var onValueChange: ((String) -> Unit)? = null
    var onCheckedChange: ((Boolean) -> Unit)? = null
    var onDismissRequest: (() -> Unit)? = null

    var parent: Node? = null
        private set
    val children: MutableList<Node> = ArrayList()

    var appliedModifier: Modifier = Modifier
        private set
    private var keyHash = 0
    private var locals: PersistentCompositionLocalMap? = null

    fun add(child: Node) {
        child.parent = this
        children.add(child)
    }

    override fun setModifier(modifier: Modifier) {
        val materialized = ComposedModifierKt.materialize(modifier)
        appliedModifier = materialized
        materialized.foldIn(Unit) { _, element ->
            if (element is NodeModifier) element.applyTo(this)
        }
    }

    override fun setMeasurePolicy(policy: MeasurePolicy) {
        kind = policy.layoutKind
    }

    override fun setCompositionLocalMap(map: PersistentCompositionLocalMap) {
        locals = map
    }

    override fun setCompositeKeyHash(hash: Int) {
        keyHash = hash
    }

    /** This node and all nodes below it, depth first. */
    fun descendants(): Sequence<Node> = sequence {
        yield(this@Node)
        for (child in children) yieldAll(child.descendants())
    }

    /** The texts of this node and its descendants, in order. */
    fun texts(): List<String> = descendants().mapNotNull { it.text }.toList()

    fun describe(): String = buildString {
        append(kind)
        text?.let { append(" text=\"").append(it).append('"') }
        contentDescription?.let { append(" description=\"").append(it).append('"') }
        value?.let { append(" value=\"").append(it).append('"') }
        checked?.let { append(" checked=").append(it) }
        selected?.let { append(" selected=").append(it) }
        testTag?.let { append(" tag=\"").append(it).append('"') }
        if (!enabled) append(" enabled=false")
        if (onClick != null) append(" [click]")
        if (onValueChange != null) append(" [type]")
        if (onCheckedChange != null) append(" [toggle]")
        if (onDismissRequest != null) append(" [dismiss]")
    }

    fun dump(): String = buildString { dumpTo(this, 0) }

    private fun dumpTo(out: StringBuilder, depth: Int) {
        repeat(depth) { out.append("  ") }
        out.append(describe()).append('\n')
        for (child in children) child.dumpTo(out, depth + 1)
    }

    override fun toString(): String = describe()
}
