// Stand-in for the effect functions of androidx.compose.runtime (Jetpack Compose runtime):
// LaunchedEffect, DisposableEffect, SideEffect and rememberCoroutineScope. Effects start after the pass
// that remembered them and stop when their call site leaves the composition or their keys change.
package androidx.compose.runtime

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Effects and remembered scopes run on Dispatchers.Main; the library uses the composition's own
 * coroutine context, which also carries its frame clock.
 */
internal val effectContext: CoroutineContext get() = Dispatchers.Main

internal class LaunchedEffectImpl(
    private val context: CoroutineContext,
    private val task: suspend CoroutineScope.() -> Unit,
) : RememberObserver {
    private var job: Job? = null

    override fun onRemembered() {
        job?.cancel()
        job = CoroutineScope(context).launch(block = task)
    }

    override fun onForgotten() {
        job?.cancel()
        job = null
    }

    override fun onAbandoned() = onForgotten()
}

class DisposableEffectScope {
    inline fun onDispose(crossinline onDisposeEffect: () -> Unit): DisposableEffectResult =
        object : DisposableEffectResult {
            override fun dispose() {
                onDisposeEffect()
            }
        }
}

interface DisposableEffectResult {
    fun dispose()
}

private val disposableEffectScope = DisposableEffectScope()

internal class DisposableEffectImpl(private val effect: DisposableEffectScope.() -> DisposableEffectResult) : RememberObserver {
    private var result: DisposableEffectResult? = null

    override fun onRemembered() {
        result = disposableEffectScope.effect()
    }

    override fun onForgotten() {
        result?.dispose()
        result = null
    }

    override fun onAbandoned() {
    }
}

class RememberedCoroutineScope internal constructor(context: CoroutineContext) : CoroutineScope, RememberObserver {
    /**
     * A Job in the context from getContext becomes the parent of this scope's SupervisorJob; the
     * library rejects a context holding a Job and hands back a scope that is already cancelled.
     */
    override val coroutineContext: CoroutineContext = context + SupervisorJob(context[Job])

    override fun onRemembered() {
    }

    override fun onForgotten() = cancel()

    override fun onAbandoned() = cancel()
}

@Composable
fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) {
    GapComposer.current().remembered(arrayOf(key1)) { LaunchedEffectImpl(effectContext, block) }
}

@Composable
fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) {
    GapComposer.current().remembered(arrayOf(key1, key2)) { LaunchedEffectImpl(effectContext, block) }
}

@Composable
fun LaunchedEffect(key1: Any?, key2: Any?, key3: Any?, block: suspend CoroutineScope.() -> Unit) {
    GapComposer.current().remembered(arrayOf(key1, key2, key3)) { LaunchedEffectImpl(effectContext, block) }
}

@Composable
fun LaunchedEffect(vararg keys: Any?, block: suspend CoroutineScope.() -> Unit) {
    GapComposer.current().remembered(keys) { LaunchedEffectImpl(effectContext, block) }
}

@Composable
fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    GapComposer.current().remembered(arrayOf(key1)) { DisposableEffectImpl(effect) }
}

@Composable
fun DisposableEffect(key1: Any?, key2: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    GapComposer.current().remembered(arrayOf(key1, key2)) { DisposableEffectImpl(effect) }
}

@Composable
fun DisposableEffect(vararg keys: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    GapComposer.current().remembered(keys) { DisposableEffectImpl(effect) }
}

@Composable
fun SideEffect(effect: () -> Unit) {
    GapComposer.current().sideEffect(effect)
}

@Composable
fun rememberCoroutineScope(getContext: () -> CoroutineContext = { EmptyCoroutineContext }): CoroutineScope =
    GapComposer.current().remembered(noKeysArray()) { RememberedCoroutineScope(effectContext + getContext()) }

@Suppress("UNCHECKED_CAST")
internal fun suspendingTask(block: Function2<*, *, *>): suspend CoroutineScope.() -> Unit = {
    val task = block as Function2<CoroutineScope, Continuation<Unit>, Any?>
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation -> task.invoke(this, continuation) }
}
