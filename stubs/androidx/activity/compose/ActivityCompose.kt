// Stand-in for the real-name entry points of androidx.activity.compose (activity-compose): setContent,
// LocalActivity and the owners of the back dispatcher and the result registry.
package androidx.activity.compose

import android.app.Activity
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.ComposeView

internal fun ComponentActivity.setContentRoot(content: Function2<Composer, Int, Any?>) {
    val existing = window.decorView.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) as? ComposeView
    if (existing != null) {
        existing.setContent(content)
    } else {
        val view = ComposeView(this)
        setContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        view.setContent(content)
    }
}

/**
 * The parent argument is ignored in this stub, unlike activity-compose, which sets it as the
 * ComposeView's parent composition context.
 */
fun ComponentActivity.setContent(parent: CompositionContext? = null, content: @Composable () -> Unit) =
    setContentRoot { _: Composer, _: Int -> content() }

val LocalActivity: ProvidableCompositionLocal<Activity?> = compositionLocalOf { null }

object LocalOnBackPressedDispatcherOwner {
    @JvmField
    val local: ProvidableCompositionLocal<OnBackPressedDispatcherOwner?> = staticCompositionLocalOf { null }

    /**
     * This gives only a provided owner, or null. The library's getter also falls back to the view
     * tree and context owners.
     */
    val current: OnBackPressedDispatcherOwner?
        @Composable get() = local.current

    infix fun provides(owner: OnBackPressedDispatcherOwner): ProvidedValue<OnBackPressedDispatcherOwner?> = local.provides(owner)
}

object LocalActivityResultRegistryOwner {
    @JvmField
    val local: ProvidableCompositionLocal<ActivityResultRegistryOwner?> = staticCompositionLocalOf { null }

    val current: ActivityResultRegistryOwner?
        @Composable get() = local.current

    infix fun provides(owner: ActivityResultRegistryOwner): ProvidedValue<ActivityResultRegistryOwner?> = local.provides(owner)
}
