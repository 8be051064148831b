// Stand-in for androidx.compose.runtime.SnapshotStateKt (Jetpack Compose runtime), the shapes the
// decompiled callers use.
package androidx.compose.runtime

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

object SnapshotStateKt {
    @JvmStatic
    fun <T> g(value: T): MutableState<T> = mutableStateOf(value)

    @JvmStatic
    fun <T> a(flow: Flow<T>, initial: T?, context: CoroutineContext?, composer: Composer, changed: Int, defaults: Int): State<T?> {
        val start = if (flow is StateFlow<T> && initial == null) flow.value else initial
        return collectedState(composer as GapComposer, flow, start, context ?: EmptyCoroutineContext)
    }
}
