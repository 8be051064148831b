// Stand-in for androidx.compose.runtime.EffectsKt (Jetpack Compose runtime), the shapes the decompiled
// callers use.
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope

object EffectsKt {
    @JvmStatic
    fun e(composer: Composer, key1: Any?, block: Function2<*, *, *>) {
        (composer as GapComposer).remembered(arrayOf(key1)) { LaunchedEffectImpl(effectContext, suspendingTask(block)) }
    }

    @JvmStatic
    fun h(effect: Function0<Unit>, composer: Composer) {
        (composer as GapComposer).sideEffect { effect.invoke() }
    }

    @JvmStatic
    fun i(composer: Composer): CoroutineScope = RememberedCoroutineScope(effectContext)
}
