// Stand-in for androidx.lifecycle.compose.LifecycleEffectKt (lifecycle-runtime-compose), the shape the
// re-sourced callers use.
package androidx.lifecycle.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

object LifecycleEffectKt {
    @JvmStatic
    fun LifecycleEventEffect(event: Lifecycle.Event, owner: LifecycleOwner?, onEvent: Function0<Unit>, composer: Composer, changed: Int, defaults: Int) =
        lifecycleEventEffect(composer as GapComposer, event, owner) { onEvent.invoke() }
}
