// Stand-in for the flow and producer functions of androidx.compose.runtime (Jetpack Compose runtime):
// collectAsState, produceState, snapshotFlow and the snapshot collection factories.
package androidx.compose.runtime

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

interface ProduceStateScope<T> : MutableState<T>, CoroutineScope {
    suspend fun awaitDispose(onDispose: () -> Unit): Nothing
}

private class ProduceStateScopeImpl<T>(
    state: MutableState<T>,
    override val coroutineContext: CoroutineContext,
) : ProduceStateScope<T>, MutableState<T> by state {
    override suspend fun awaitDispose(onDispose: () -> Unit): Nothing {
        try {
            kotlinx.coroutines.awaitCancellation()
        } finally {
            onDispose()
        }
    }
}

internal fun <T> producedState(composer: GapComposer, initialValue: T, keys: Array<out Any?>, producer: suspend ProduceStateScope<T>.() -> Unit): State<T> {
    val result = composer.remembered(noKeysArray()) { mutableStateOf(initialValue) }
    composer.remembered(keys) {
        LaunchedEffectImpl(effectContext) { ProduceStateScopeImpl(result, coroutineContext).producer() }
    }
    return result
}

@Composable
fun <T> produceState(initialValue: T, producer: suspend ProduceStateScope<T>.() -> Unit): State<T> =
    producedState(GapComposer.current(), initialValue, arrayOf(Unit), producer)

@Composable
fun <T> produceState(initialValue: T, key1: Any?, producer: suspend ProduceStateScope<T>.() -> Unit): State<T> =
    producedState(GapComposer.current(), initialValue, arrayOf(key1), producer)

@Composable
fun <T> produceState(initialValue: T, key1: Any?, key2: Any?, producer: suspend ProduceStateScope<T>.() -> Unit): State<T> =
    producedState(GapComposer.current(), initialValue, arrayOf(key1, key2), producer)

@Composable
fun <T> produceState(initialValue: T, vararg keys: Any?, producer: suspend ProduceStateScope<T>.() -> Unit): State<T> =
    producedState(GapComposer.current(), initialValue, keys, producer)

internal fun <T> collectedState(composer: GapComposer, flow: Flow<T>, initial: T, context: CoroutineContext): State<T> =
    producedState(composer, initial, arrayOf(flow, context)) {
        if (context == EmptyCoroutineContext) {
            flow.collect { value = it }
        } else {
            withContext(context) { flow.collect { value = it } }
        }
    }

@Composable
fun <T> StateFlow<T>.collectAsState(context: CoroutineContext = EmptyCoroutineContext): State<T> =
    collectedState(GapComposer.current(), this, value, context)

@Composable
fun <T : R, R> Flow<T>.collectAsState(initial: R, context: CoroutineContext = EmptyCoroutineContext): State<R> =
    collectedState(GapComposer.current(), this, initial, context)

/**
 * The block reads live values and runs again after any write to a state it read; the library runs
 * it in a read-only snapshot and runs it again only when changes are applied.
 */
fun <T> snapshotFlow(block: () -> T): Flow<T> = flow {
    val readSet = StateObservation.newStateSet()
    val changes = Channel<Unit>(Channel.CONFLATED)
    val listener: (Any) -> Unit = { state -> if (readSet.contains(state)) changes.trySend(Unit) }
    StateObservation.addWriteListener(listener)
    try {
        var last: Any? = changes
        while (true) {
            readSet.clear()
            val value = StateObservation.observeReads({ readSet.add(it) }, block)
            if (value != last) {
                last = value
                emit(value)
            }
            changes.receive()
        }
    } finally {
        StateObservation.removeWriteListener(listener)
    }
}

fun <T> mutableStateListOf(): SnapshotStateList<T> = SnapshotStateList()

fun <T> mutableStateListOf(vararg elements: T): SnapshotStateList<T> = SnapshotStateList<T>().also { it.addAll(elements) }

fun <T> Collection<T>.toMutableStateList(): SnapshotStateList<T> = SnapshotStateList<T>().also { it.addAll(this) }

fun <K, V> mutableStateMapOf(): SnapshotStateMap<K, V> = SnapshotStateMap()

fun <K, V> mutableStateMapOf(vararg pairs: Pair<K, V>): SnapshotStateMap<K, V> = SnapshotStateMap<K, V>().also { it.putAll(pairs) }
