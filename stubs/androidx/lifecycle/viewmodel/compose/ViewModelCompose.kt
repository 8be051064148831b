// Stand-in for androidx.lifecycle.viewmodel.compose (lifecycle-viewmodel-compose): LocalViewModelStoreOwner
// and viewModel(), which asks a ViewModelProvider on the current owner (its default factory included,
// which is how Hilt view models are made).
package androidx.lifecycle.viewmodel.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.compositionLocalOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

object LocalViewModelStoreOwner {
    @JvmField
    val local: ProvidableCompositionLocal<ViewModelStoreOwner?> = compositionLocalOf { null }

    /**
     * Only the provided value is read here. The real getter falls back to the owner found on the
     * current view tree, so this can give null where the real one does not.
     */
    val current: ViewModelStoreOwner?
        @Composable get() = local.current

    infix fun provides(viewModelStoreOwner: ViewModelStoreOwner): ProvidedValue<ViewModelStoreOwner?> = local.provides(viewModelStoreOwner)
}

fun <VM : ViewModel> viewModelOf(owner: ViewModelStoreOwner, modelClass: Class<VM>, key: String?, factory: ViewModelProvider.Factory?): VM {
    val provider = if (factory != null) ViewModelProvider(owner, factory) else ViewModelProvider(owner)
    return if (key != null) provider[key, modelClass] else provider[modelClass]
}

@Composable
fun <VM : ViewModel> viewModel(
    modelClass: Class<VM>,
    viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    },
    key: String? = null,
    factory: ViewModelProvider.Factory? = null,
): VM = viewModelOf(viewModelStoreOwner, modelClass, key, factory)

@Composable
inline fun <reified VM : ViewModel> viewModel(
    viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    },
    key: String? = null,
    factory: ViewModelProvider.Factory? = null,
): VM = viewModelOf(viewModelStoreOwner, VM::class.java, key, factory)

