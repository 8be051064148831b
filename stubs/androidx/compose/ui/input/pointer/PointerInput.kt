// Stand-in for androidx.compose.ui.input.pointer (Jetpack Compose UI): pointerInput runs its block while
// the call site is in the composition; the tap detector it starts gives the modified node its click.
package androidx.compose.ui.input.pointer

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.RememberObserver
import androidx.compose.ui.Modifier
import androidx.compose.ui.NodeModifier
import androidx.compose.ui.composed
import androidx.compose.ui.test.tree.Node
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

interface PointerInputScope : Density {
    /** Registers what a tap on the node does; the tap runs [onTap] in the scope of the pointer input block. */
    fun onTap(onTap: suspend () -> Unit)
}

fun interface PointerInputEventHandler {
    suspend operator fun PointerInputScope.invoke()
}

class PointerInputHandler internal constructor(
    override val density: Float,
    private val handler: PointerInputEventHandler,
) : PointerInputScope, RememberObserver {
    /**
     * Font scale is fixed at 1 here, while the library takes it from the node's density, so sp
     * conversions here ignore the user's font size setting.
     */
    override val fontScale: Float get() = 1f
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var tap: (suspend () -> Unit)? = null
    private var job: Job? = null

    init {
        job = scope.launch(start = CoroutineStart.UNDISPATCHED) { with(handler) { invoke() } }
    }

    override fun onTap(onTap: suspend () -> Unit) {
        tap = onTap
    }

    internal val tapAction: (() -> Unit)?
        get() = tap?.let { action -> { scope.launch(start = CoroutineStart.UNDISPATCHED) { action() } } }

    override fun onRemembered() {
    }

    override fun onForgotten() = scope.cancel()

    override fun onAbandoned() = scope.cancel()
}

class PointerInputElement(val handler: PointerInputHandler) : NodeModifier {
    override fun applyTo(node: Node) {
        handler.tapAction?.let { node.onClick = it }
    }
}

private fun Modifier.pointerInputOf(keys: Array<out Any?>, handler: PointerInputEventHandler): Modifier = composed {
    val composer = GapComposer.current()
    val density = composer.consume(androidx.compose.ui.platform.LocalDensity).density
    then(PointerInputElement(composer.remembered(keys) { PointerInputHandler(density, handler) }))
}

fun Modifier.pointerInput(key1: Any?, block: PointerInputEventHandler): Modifier = pointerInputOf(arrayOf(key1), block)

fun Modifier.pointerInput(key1: Any?, key2: Any?, block: PointerInputEventHandler): Modifier = pointerInputOf(arrayOf(key1, key2), block)

fun Modifier.pointerInput(vararg keys: Any?, block: PointerInputEventHandler): Modifier = pointerInputOf(keys, block)

class PointerInputChange(val id: Long, val position: androidx.compose.ui.geometry.Offset, val pressed: Boolean)
