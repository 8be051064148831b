// Stand-in for androidx.compose.runtime.GapComposer (Jetpack Compose runtime): a plain composer that
// keeps remembered values in a slot table keyed by group key or call site, and builds the node tree of
// androidx.compose.ui.test.tree while the composables run.
package androidx.compose.runtime

import androidx.compose.ui.Modifier
import androidx.compose.ui.test.tree.Node

internal class SlotGroup(@JvmField val key: Any?) {
    @JvmField val entries = ArrayList<Any>()
    @JvmField var cursor = 0
}

internal class SlotValue(@JvmField val key: Any?, @JvmField var value: Any?)

internal class Remembered(@JvmField val keys: Array<out Any?>, @JvmField val value: Any?)

class GapComposer internal constructor(internal val root: CompositionRoot) : Composer {

    @JvmField var S: Boolean = true

    @JvmField var T: Long = 0L

    private val groups = ArrayList<SlotGroup>()
    private val hashes = ArrayList<Long>()
    private val nodes = ArrayList<Node>()
    private val locals = ArrayList<PersistentCompositionLocalMap>()
    private var lastSlot: SlotValue? = null

    internal val rememberedObservers = ArrayList<RememberObserver>()
    internal val forgottenObservers = ArrayList<RememberObserver>()
    internal val sideEffects = ArrayList<() -> Unit>()

    internal fun begin(rootGroup: SlotGroup, rootNode: Node, baseLocals: PersistentCompositionLocalMap) {
        rootGroup.cursor = 0
        groups.add(rootGroup)
        hashes.add(0L)
        nodes.add(rootNode)
        locals.add(baseLocals)
    }

    internal fun finish(rootGroup: SlotGroup) {
        check(groups.size == 1 && groups[0] === rootGroup) { "unbalanced groups: ${groups.size - 1} left open" }
        trimCurrent()
        groups.clear()
        nodes.clear()
    }

    private val current: SlotGroup get() = groups[groups.size - 1]

    val currentNode: Node get() = nodes[nodes.size - 1]

    // ---- groups ----

    fun startGroup(key: Any?) {
        val parent = current
        val group = takeGroup(parent, key)
        group.cursor = 0
        groups.add(group)
        hashes.add(T)
        T = java.lang.Long.rotateLeft(T, 3) xor (key?.hashCode() ?: 0).toLong()
    }

    fun endGroup() {
        check(groups.size > 1) { "endGroup without a group" }
        trimCurrent()
        groups.removeAt(groups.size - 1)
        T = hashes.removeAt(hashes.size - 1)
    }

    private fun trimCurrent() {
        val group = current
        val entries = group.entries
        while (entries.size > group.cursor) {
            forget(entries.removeAt(entries.size - 1))
        }
    }

    private fun takeGroup(parent: SlotGroup, key: Any?): SlotGroup {
        val entries = parent.entries
        val at = parent.cursor
        if (at < entries.size) {
            val found = entries[at]
            if (found is SlotGroup && found.key == key) {
                parent.cursor++
                return found
            }
            for (j in at + 1 until entries.size) {
                val later = entries[j]
                if (later is SlotGroup && later.key == key) {
                    // Entries between the cursor and a matching group further on are forgotten, so
                    // reordering loses state: groups A, B becoming B, A drop A when B is matched
                    // and then build a fresh A; the library moves keyed groups and keeps both
                    // states.
                    repeat(j - at) { forget(entries.removeAt(at)) }
                    parent.cursor++
                    return later
                }
            }
        }
        val group = SlotGroup(key)
        entries.add(at, group)
        parent.cursor++
        return group
    }

    internal fun nextSlot(key: Any?): SlotValue {
        val group = current
        val entries = group.entries
        val at = group.cursor
        if (at < entries.size) {
            val found = entries[at]
            if (found is SlotValue && found.key == key) {
                group.cursor++
                lastSlot = found
                return found
            }
            if (key != null) {
                for (j in at + 1 until entries.size) {
                    val later = entries[j]
                    if (later is SlotValue && later.key == key) {
                        repeat(j - at) { forget(entries.removeAt(at)) }
                        group.cursor++
                        lastSlot = later
                        return later
                    }
                }
            }
        }
        val slot = SlotValue(key, Composer.Companion.a)
        entries.add(at, slot)
        group.cursor++
        lastSlot = slot
        return slot
    }

    private fun forget(entry: Any) {
        when (entry) {
            is SlotGroup -> for (i in entry.entries.indices.reversed()) forget(entry.entries[i])
            is SlotValue -> forgetValue(entry.value)
        }
    }

    private fun forgetValue(value: Any?) {
        when (value) {
            is RememberObserver -> forgottenObservers.add(value)
            is Remembered -> forgetValue(value.value)
        }
    }

    private fun store(slot: SlotValue, value: Any?) {
        val old = slot.value
        if (old === value) return
        forgetValue(old)
        slot.value = value
        val observed = if (value is Remembered) value.value else value
        if (observed is RememberObserver) rememberedObservers.add(observed)
    }

    /** The remembered value of the calling site, computed again when [keys] differ from the last pass. */
    fun <T> remembered(keys: Array<out Any?>, calculation: () -> T): T {
        val slot = nextSlot(CallSite.key())
        val held = slot.value
        if (held is Remembered && held.keys.contentEquals(keys)) {
            @Suppress("UNCHECKED_CAST")
            return held.value as T
        }
        val value = calculation()
        store(slot, Remembered(keys, value))
        return value
    }

    /** Runs [content] inside a group keyed by the calling site. */
    inline fun <R> group(content: () -> R): R {
        startGroup(CallSite.key())
        try {
            return content()
        } finally {
            endGroup()
        }
    }

    // ---- nodes ----

    fun emit(node: Node) {
        // Nodes join the tree as soon as they are emitted or pushed; the library instead records
        // node changes and applies them through an Applier after the pass.
        currentNode.add(node)
    }

    fun pushNode(node: Node) {
        currentNode.add(node)
        nodes.add(node)
    }

    fun popNode() {
        check(nodes.size > 1) { "popNode without a node" }
        nodes.removeAt(nodes.size - 1)
    }

    /** Emits a node of [kind] for the calling site, composes [content] as its children and returns it. */
    inline fun node(kind: String, modifier: Modifier?, content: (Node) -> Unit): Node {
        val node = Node(kind)
        if (modifier != null) node.setModifier(modifier)
        startGroup(CallSite.key())
        pushNode(node)
        try {
            content(node)
        } finally {
            popNode()
            endGroup()
        }
        return node
    }

    /** Emits a leaf node of [kind]. */
    fun leaf(kind: String, modifier: Modifier?): Node {
        val node = Node(kind)
        if (modifier != null) node.setModifier(modifier)
        emit(node)
        return node
    }

    // ---- composition locals ----

    val currentLocals: PersistentCompositionLocalMap get() = locals[locals.size - 1]

    fun <T> consume(local: CompositionLocal<T>): T = currentLocals.read(local)

    fun provide(values: Array<out ProvidedValue<*>>) {
        locals.add(currentLocals.plus(values))
    }

    fun endProvide() {
        check(locals.size > 1) { "endProvide without provide" }
        locals.removeAt(locals.size - 1)
    }

    // ---- effects ----

    fun sideEffect(effect: () -> Unit) {
        sideEffects.add(effect)
    }

    // ---- Composer ----

    override fun getSkipping(): Boolean = false

    override fun skipToGroupEnd() {
        val group = current
        group.cursor = group.entries.size
    }

    /**
     * getSkipping, and through it E, is always false here; the library answers true when the
     * current group can be skipped.
     */
    override fun E(): Boolean = getSkipping()

    override fun V() = skipToGroupEnd()

    override fun d0(key: Int): Composer {
        startGroup(key)
        return this
    }

    override fun t(): ScopeUpdateScope {
        endGroup()
        return RecomposeScopeImpl(root)
    }

    override fun b0(key: Int) = startGroup(key)

    override fun p(isNode: Boolean) {
        if (isNode) popNode()
        endGroup()
    }

    override fun q() = endGroup()

    fun q(isNode: Boolean) = p(isNode)

    override fun X() = startGroup(DEFAULTS_KEY)

    override fun B(): Boolean = true

    override fun P(): Any? {
        val value = nextSlot(null).value
        return if (value is Remembered) value.value else value
    }

    override fun m0(value: Any?) {
        val slot = lastSlot ?: error("updateRememberedValue before rememberedValue")
        store(slot, value)
    }

    override fun f(value: Any?): Boolean {
        val slot = nextSlot(null)
        if (slot.value == value && slot.value !== Composer.Companion.a) return false
        slot.value = value
        return true
    }

    override fun d(value: Int): Boolean = f(value)

    override fun g(value: Boolean): Boolean = f(value)

    override fun h(value: Any?): Boolean {
        val slot = nextSlot(null)
        if (slot.value === value) return false
        slot.value = value
        return true
    }

    override fun j(local: CompositionLocal<*>): Any? = consume(local)

    override fun l(): PersistentCompositionLocalMap = currentLocals

    override fun f0() = startGroup(NODE_KEY)

    override fun k(factory: Function0<*>) {
        pushNode(factory.invoke() as Node)
    }

    override fun p0() {
        pushNode(Node("Layout"))
    }

    override fun <V, T> b(value: V, block: Function2<T, V, Unit>) {
        @Suppress("UNCHECKED_CAST")
        block.invoke(currentNode as T, value)
    }

    override fun S(flags: Int, parametersChanged: Boolean): Boolean = true

    companion object {
        private const val NODE_KEY = 125
        private const val DEFAULTS_KEY = -127

        private var active: GapComposer? = null

        /** The composer of the composition running on this thread. */
        @JvmStatic
        fun current(): GapComposer = active ?: error("not inside a composition")

        @JvmStatic
        fun currentOrNull(): GapComposer? = active

        internal fun <R> runWith(composer: GapComposer, block: () -> R): R {
            val previous = active
            active = composer
            try {
                return block()
            } finally {
                active = previous
            }
        }
    }
}
