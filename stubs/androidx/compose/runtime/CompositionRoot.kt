// Stand-in-only part of the Compose runtime stand-in (no Jetpack Compose counterpart): one composition
// with its slot table and node tree. A write to a state that the last pass read schedules the next
// pass on the main looper; every pass runs the whole content from the root.
package androidx.compose.runtime

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.compose.ui.test.tree.Node
import java.util.concurrent.atomic.AtomicBoolean

class CompositionRoot(
    val activity: Activity?,
    private val locals: () -> PersistentCompositionLocalMap,
) {
    private var content: Function2<Composer, Int, Any?>? = null
    private val slots = SlotGroup(0)
    private val observed = StateObservation.newStateSet()
    private val scheduled = AtomicBoolean(false)

    @Volatile
    private var dirty = false
    private var composing = false

    var disposed = false
        private set

    /** The node tree of the last pass. */
    var node: Node = Node("Root")
        private set

    init {
        roots.add(this)
    }

    fun setContent(content: Function2<Composer, Int, Any?>) {
        this.content = content
        compose()
    }

    fun compose() {
        check(Looper.myLooper() == Looper.getMainLooper()) { "compositions run on the main thread" }
        val content = this.content ?: return
        if (disposed) return
        if (composing) {
            dirty = true
            return
        }
        composing = true
        dirty = false
        val composer = GapComposer(this)
        val next = Node("Root")
        var completed = false
        try {
            composer.begin(slots, next, locals())
            observed.clear()
            GapComposer.runWith(composer) {
                StateObservation.observeReads({ observed.add(it) }) { content.invoke(composer, 0) }
            }
            composer.finish(slots)
            completed = true
        } finally {
            composing = false
            if (completed) node = next
            // Objects stored by a pass that threw still get onRemembered and its side effects
            // still run, while node keeps the previous tree; the library calls onAbandoned on such
            // objects and runs no effects.
            dispatch(composer)
        }
    }

    private fun dispatch(composer: GapComposer) {
        for (i in composer.forgottenObservers.indices.reversed()) composer.forgottenObservers[i].onForgotten()
        for (observer in composer.rememberedObservers) observer.onRemembered()
        for (effect in composer.sideEffects) effect()
    }

    fun invalidate() {
        if (disposed) return
        dirty = true
        if (scheduled.compareAndSet(false, true)) {
            // Passes run from a Handler post as soon as the main looper reaches it, not on a
            // display frame as with the library's frame clock.
            mainHandler.post {
                scheduled.set(false)
                if (dirty) compose()
            }
        }
    }

    fun dispose() {
        if (disposed) return
        disposed = true
        roots.remove(this)
        val forgotten = ArrayList<RememberObserver>()
        collectObservers(slots, forgotten)
        slots.entries.clear()
        for (i in forgotten.indices.reversed()) forgotten[i].onForgotten()
    }

    private fun collectObservers(group: SlotGroup, out: MutableList<RememberObserver>) {
        for (entry in group.entries) {
            when (entry) {
                is SlotGroup -> collectObservers(entry, out)
                is SlotValue -> {
                    val value = entry.value
                    val held = if (value is Remembered) value.value else value
                    if (held is RememberObserver) out.add(held)
                }
            }
        }
    }

    companion object {
        private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
        private val roots = java.util.Collections.synchronizedSet(LinkedHashSet<CompositionRoot>())

        private fun snapshot(): List<CompositionRoot> = synchronized(roots) { roots.toList() }

        internal fun stateWritten(state: Any) {
            for (root in snapshot()) {
                if (root.observed.contains(state)) root.invalidate()
            }
        }

        /** The live compositions hosted by [activity], oldest first. */
        @JvmStatic
        fun rootsOf(activity: Activity): List<CompositionRoot> = snapshot().filter { it.activity === activity }

        /** Runs the passes that writes have scheduled; true when one ran. */
        @JvmStatic
        fun recomposePending(): Boolean {
            var ran = false
            for (root in snapshot()) {
                if (root.dirty && !root.disposed) {
                    root.compose()
                    ran = true
                }
            }
            return ran
        }
    }
}

fun persistentCompositionLocalMapOf(vararg values: ProvidedValue<*>): PersistentCompositionLocalMap =
    CompositionLocalValues.Empty.plus(values)
