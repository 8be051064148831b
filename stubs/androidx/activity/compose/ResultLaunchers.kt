// Stand-in for rememberLauncherForActivityResult and ManagedActivityResultLauncher (activity-compose):
// the launcher registers with the activity's ActivityResultRegistry while its call site is in the
// composition, and results reach the latest onResult.
package androidx.activity.compose

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.RememberObserver
import androidx.core.app.ActivityOptionsCompat
import java.util.UUID

class ManagedActivityResultLauncher<I, O> internal constructor(
    private val registry: ActivityResultRegistry,
    private var currentContract: ActivityResultContract<I, O>,
) : ActivityResultLauncher<I>(), RememberObserver {
    /**
     * Each launcher gets a fresh random key in this stub. Activity-compose keeps the key in
     * saveable state, so a result that arrives after activity recreation still reaches the new
     * launcher.
     */
    private val key = "ManagedActivityResultLauncher#" + UUID.randomUUID()
    private var launcher: ActivityResultLauncher<I>? = null
    internal var onResult: (O) -> Unit = {}

    internal fun update(contract: ActivityResultContract<I, O>) {
        if (contract !== currentContract) {
            currentContract = contract
            if (launcher != null) register()
        }
    }

    private fun register() {
        launcher?.unregister()
        launcher = registry.register(key, currentContract, ActivityResultCallback { onResult(it) })
    }

    override fun launch(input: I, options: ActivityOptionsCompat?) {
        val registered = launcher ?: throw IllegalStateException("Launcher has not been initialized")
        registered.launch(input, options)
    }

    override fun unregister() {
        throw UnsupportedOperationException("Registration is automatically handled by rememberLauncherForActivityResult")
    }

    override val contract: ActivityResultContract<I, *> get() = currentContract

    override fun onRemembered() = register()

    override fun onForgotten() {
        launcher?.unregister()
        launcher = null
    }

    override fun onAbandoned() = onForgotten()
}

internal fun <I, O> launcherFor(composer: GapComposer, contract: ActivityResultContract<I, O>, onResult: (O) -> Unit): ManagedActivityResultLauncher<I, O> {
    val registry = composer.consume(LocalActivityResultRegistryOwner.local)?.activityResultRegistry
        ?: throw IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner")
    val launcher = composer.remembered(arrayOf(registry)) { ManagedActivityResultLauncher(registry, contract) }
    launcher.update(contract)
    launcher.onResult = onResult
    return launcher
}

@Composable
fun <I, O> rememberLauncherForActivityResult(contract: ActivityResultContract<I, O>, onResult: (O) -> Unit): ManagedActivityResultLauncher<I, O> =
    launcherFor(GapComposer.current(), contract, onResult)

object ActivityResultRegistryKt {
    @JvmStatic
    fun <I, O> a(contract: ActivityResultContract<I, O>, onResult: Function1<O, Unit>, composer: Composer, changed: Int): ManagedActivityResultLauncher<I, O> =
        launcherFor(composer as GapComposer, contract) { onResult.invoke(it) }
}
