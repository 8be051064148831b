// Stand-in for androidx.compose.runtime.RecomposeScopeImpl, RecomposeScope and ScopeUpdateScope (Jetpack
// Compose runtime). The stand-in recomposes from the root, so a scope asks its composition to run again;
// the restart block the callers store stays with the scope.
package androidx.compose.runtime

interface ScopeUpdateScope {
    fun updateScope(block: Function2<Composer, Int, Any?>)
}

interface RecomposeScope {
    fun invalidate()
}

class RecomposeScopeImpl internal constructor(private val owner: CompositionRoot) : ScopeUpdateScope, RecomposeScope {
    @JvmField
    var d: Function2<Composer, Int, Any?>? = null

    override fun updateScope(block: Function2<Composer, Int, Any?>) {
        d = block
    }

    override fun invalidate() = owner.invalidate()
}
