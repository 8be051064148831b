// Stand-in for the real-name API of androidx.lifecycle.compose (lifecycle-runtime-compose):
// LocalLifecycleOwner, collectAsStateWithLifecycle and LifecycleEventEffect.
package androidx.lifecycle.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

val LocalLifecycleOwner: ProvidableCompositionLocal<LifecycleOwner> get() = LocalLifecycleOwnerKt.a

@Composable
fun <T> StateFlow<T>.collectAsStateWithLifecycle(
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    context: CoroutineContext = EmptyCoroutineContext,
): State<T> = collectAsStateWithLifecycle(value, lifecycleOwner.lifecycle, minActiveState, context)

@Composable
fun <T> Flow<T>.collectAsStateWithLifecycle(
    initialValue: T,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    context: CoroutineContext = EmptyCoroutineContext,
): State<T> = collectAsStateWithLifecycle(initialValue, lifecycleOwner.lifecycle, minActiveState, context)

@Composable
fun <T> Flow<T>.collectAsStateWithLifecycle(
    initialValue: T,
    lifecycle: Lifecycle,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    context: CoroutineContext = EmptyCoroutineContext,
): State<T> {
    val flow = this
    return produceState(initialValue, flow, lifecycle, minActiveState, context) {
        lifecycle.repeatOnLifecycle(minActiveState) {
            if (context == EmptyCoroutineContext) {
                flow.collect { value = it }
            } else {
                withContext(context) { flow.collect { value = it } }
            }
        }
    }
}

internal class LifecycleEventObserverEntry(
    private val lifecycle: Lifecycle,
    private val event: Lifecycle.Event,
) : RememberObserver {
    var onEvent: () -> Unit = {}
    private val observer = LifecycleEventObserver { _, received -> if (received == event) onEvent() }

    override fun onRemembered() = lifecycle.addObserver(observer)

    override fun onForgotten() = lifecycle.removeObserver(observer)

    override fun onAbandoned() = onForgotten()
}

internal fun lifecycleEventEffect(composer: GapComposer, event: Lifecycle.Event, owner: LifecycleOwner?, onEvent: () -> Unit) {
    require(event != Lifecycle.Event.ON_DESTROY) { "LifecycleEventEffect cannot be used to listen for Lifecycle.Event.ON_DESTROY" }
    val lifecycle = (owner ?: composer.consume(LocalLifecycleOwnerKt.a)).lifecycle
    val entry = composer.remembered(arrayOf(lifecycle, event)) { LifecycleEventObserverEntry(lifecycle, event) }
    entry.onEvent = onEvent
}

@Composable
fun LifecycleEventEffect(event: Lifecycle.Event, lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current, onEvent: () -> Unit) =
    lifecycleEventEffect(GapComposer.current(), event, lifecycleOwner, onEvent)
