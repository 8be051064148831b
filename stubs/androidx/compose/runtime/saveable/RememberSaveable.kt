// Stand-in for androidx.compose.runtime.saveable (Jetpack Compose runtime-saveable): rememberSaveable
// keeps its value per call site like remember; with no saveable state registry in the stand-in,
// values are not carried across activity recreation.
package androidx.compose.runtime.saveable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.GapComposer

interface SaverScope {
    fun canBeSaved(value: Any): Boolean
}

interface Saver<Original, Saveable : Any> {
    fun SaverScope.save(value: Original): Saveable?

    fun restore(value: Saveable): Original?
}

fun <Original, Saveable : Any> Saver(save: SaverScope.(value: Original) -> Saveable?, restore: (value: Saveable) -> Original?): Saver<Original, Saveable> =
    object : Saver<Original, Saveable> {
        override fun SaverScope.save(value: Original): Saveable? = save.invoke(this, value)

        override fun restore(value: Saveable): Original? = restore.invoke(value)
    }

@Composable
fun <T : Any> rememberSaveable(vararg inputs: Any?, saver: Saver<T, out Any>? = null, key: String? = null, init: () -> T): T =
    GapComposer.current().remembered(inputs) { init() }
