// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl (Jetpack Compose runtime): a
// composable lambda that runs its block inside a group keyed by its key.
package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer

@Suppress("UNCHECKED_CAST")
class ComposableLambdaImpl(val key: Int, block: Any?, private val tracked: Boolean) :
    Function2<Composer, Int, Any?>,
    Function3<Any?, Composer, Int, Any?>,
    Function4<Any?, Any?, Composer, Int, Any?>,
    Function5<Any?, Any?, Any?, Composer, Int, Any?>,
    Function6<Any?, Any?, Any?, Any?, Composer, Int, Any?> {

    private var block: Any? = block

    /**
     * This only swaps the block; the library's version also invalidates the scopes that ran the
     * old block, so a changed lambda recomposes its callers. The tracked flag is never read.
     */
    fun update(block: Any?) {
        this.block = block
    }

    private inline fun <R> grouped(composer: Composer, call: () -> R): R {
        val gap = composer as GapComposer
        gap.startGroup(key)
        try {
            return call()
        } finally {
            gap.endGroup()
        }
    }

    override fun invoke(c: Composer, changed: Int): Any? =
        grouped(c) { (block as Function2<Composer, Int, Any?>).invoke(c, changed) }

    override fun invoke(p1: Any?, c: Composer, changed: Int): Any? =
        grouped(c) { (block as Function3<Any?, Composer, Int, Any?>).invoke(p1, c, changed) }

    override fun invoke(p1: Any?, p2: Any?, c: Composer, changed: Int): Any? =
        grouped(c) { (block as Function4<Any?, Any?, Composer, Int, Any?>).invoke(p1, p2, c, changed) }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, c: Composer, changed: Int): Any? =
        grouped(c) { (block as Function5<Any?, Any?, Any?, Composer, Int, Any?>).invoke(p1, p2, p3, c, changed) }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, c: Composer, changed: Int): Any? =
        grouped(c) { (block as Function6<Any?, Any?, Any?, Any?, Composer, Int, Any?>).invoke(p1, p2, p3, p4, c, changed) }

    fun g(p1: Any?, p2: Any?, p3: Any?, c: Composer, changed: Int): Any? = invoke(p1, p2, p3, c, changed)
}
