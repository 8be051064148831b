// Stand-in for androidx.activity.compose.BackHandler (activity-compose): while its call site is in the
// composition, a callback on the activity's OnBackPressedDispatcher runs the latest onBack.
package androidx.activity.compose

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.RememberObserver

internal class BackHandlerEntry(private val dispatcher: OnBackPressedDispatcher?) : OnBackPressedCallback(true), RememberObserver {
    var onBack: () -> Unit = {}

    override fun handleOnBackPressed() = onBack()

    override fun onRemembered() {
        dispatcher?.addCallback(this)
    }

    override fun onForgotten() = remove()

    override fun onAbandoned() = remove()
}

fun backHandler(composer: GapComposer, enabled: Boolean, onBack: () -> Unit) {
    // With no owner provided this stub registers nothing, unlike activity-compose, whose
    // BackHandler throws IllegalStateException.
    val dispatcher = composer.consume(LocalOnBackPressedDispatcherOwner.local)?.onBackPressedDispatcher
    val entry = composer.remembered(arrayOf(dispatcher)) { BackHandlerEntry(dispatcher) }
    entry.onBack = onBack
    entry.isEnabled = enabled
}

@Composable
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) = backHandler(GapComposer.current(), enabled, onBack)

object BackHandlerKt {
    @JvmStatic
    fun a(enabled: Boolean, onBack: Function0<Unit>, composer: Composer, changed: Int, defaults: Int) =
        backHandler(composer as GapComposer, if (defaults and 1 != 0) true else enabled) { onBack.invoke() }
}
