// Stand-in for androidx.compose.ui.platform.ComposeView and ViewCompositionStrategy (Jetpack Compose UI):
// an Android view that hosts one composition of the stand-in. The composition's node tree takes the
// place of drawing.
package androidx.compose.ui.platform

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionRoot
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.persistentCompositionLocalMapOf
import androidx.compose.ui.focus.ViewFocusManager
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner

/**
 * The third argument is ignored; the library passes it on as the default style attribute.
 */
open class ComposeView(context: Context, attrs: AttributeSet?, defaultsMask: Int) : FrameLayout(context, attrs) {
    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private var content: Function2<Composer, Int, Any?>? = null
    private var composition: CompositionRoot? = null
    private var strategy: ViewCompositionStrategy = ViewCompositionStrategy.Default
    private var releaseStrategy: (() -> Unit)? = null

    val activity: Activity? get() = context.findActivity()

    fun setContent(content: Function2<Composer, Int, Any?>) {
        this.content = content
        if (releaseStrategy == null) releaseStrategy = strategy.installFor(this)
        // The composition is made at once, whether or not the view is attached; the library's view
        // waits until it is attached to a window before composing.
        val root = composition ?: CompositionRoot(activity, ::rootLocals).also { composition = it }
        root.setContent(content)
    }

    fun setContent(content: @Composable () -> Unit) = setContent { _: Composer, _: Int -> content() }

    fun setViewCompositionStrategy(strategy: ViewCompositionStrategy) {
        releaseStrategy?.invoke()
        this.strategy = strategy
        releaseStrategy = strategy.installFor(this)
    }

    fun disposeComposition() {
        composition?.dispose()
        composition = null
    }

    val hasComposition: Boolean get() = composition != null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val content = this.content
        if (composition == null && content != null) setContent(content)
    }

    private fun lifecycleOwner(): LifecycleOwner? = findViewTreeLifecycleOwner() ?: activity as? LifecycleOwner

    internal fun rootLocals(): PersistentCompositionLocalMap {
        val activity = activity
        val values = ArrayList<ProvidedValue<*>>()
        values.add(LocalContext provides context)
        values.add(LocalConfiguration provides context.resources.configuration)
        values.add(LocalView provides this)
        values.add(LocalDensity provides Density(context))
        values.add(LocalFocusManager provides ViewFocusManager(this))
        values.add(LocalSoftwareKeyboardController provides DelegatingSoftwareKeyboardController(this))
        values.add(LocalClipboardManager provides AndroidClipboardManager(context))
        values.add(LocalViewConfiguration provides AndroidViewConfiguration(android.view.ViewConfiguration.get(context)))
        values.add(
            LocalLayoutDirection provides
                if (context.resources.configuration.layoutDirection == android.view.View.LAYOUT_DIRECTION_RTL) LayoutDirection.Rtl else LayoutDirection.Ltr,
        )
        lifecycleOwner()?.let {
            values.add(LocalLifecycleOwner provides it)
            values.add(androidx.lifecycle.compose.LocalLifecycleOwner provides it)
        }
        (findViewTreeViewModelStoreOwner() ?: activity as? ViewModelStoreOwner)?.let {
            values.add(LocalViewModelStoreOwner.local provides it)
        }
        (findViewTreeSavedStateRegistryOwner() ?: activity as? SavedStateRegistryOwner)?.let {
            values.add(LocalSavedStateRegistryOwner provides it)
        }
        if (activity != null) values.add(LocalActivity provides activity)
        (activity as? OnBackPressedDispatcherOwner)?.let { values.add(LocalOnBackPressedDispatcherOwner.local provides it) }
        (activity as? ActivityResultRegistryOwner)?.let { values.add(LocalActivityResultRegistryOwner.local provides it) }
        return persistentCompositionLocalMapOf(*values.toTypedArray())
    }

    internal fun lifecycleFor(): Lifecycle? = lifecycleOwner()?.lifecycle
}

internal fun Context.findActivity(): Activity? {
    var context: Context? = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}

interface ViewCompositionStrategy {
    fun installFor(view: ComposeView): () -> Unit

    object DisposeOnDetachedFromWindow : ViewCompositionStrategy {
        @JvmField
        val a = this

        override fun installFor(view: ComposeView): () -> Unit {
            val listener = object : android.view.View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: android.view.View) {}

                override fun onViewDetachedFromWindow(v: android.view.View) {
                    view.disposeComposition()
                }
            }
            view.addOnAttachStateChangeListener(listener)
            return { view.removeOnAttachStateChangeListener(listener) }
        }
    }

    object DisposeOnViewTreeLifecycleDestroyed : ViewCompositionStrategy {
        @JvmField
        val a = this

        override fun installFor(view: ComposeView): () -> Unit {
            // With no lifecycle found, this falls back to disposing on detach, while the library
            // throws IllegalStateException when the attached view has no lifecycle owner.
            val lifecycle = view.lifecycleFor() ?: return DisposeOnDetachedFromWindow.installFor(view)
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) view.disposeComposition()
            }
            lifecycle.addObserver(observer)
            return { lifecycle.removeObserver(observer) }
        }
    }

    class DisposeOnLifecycleDestroyed(private val lifecycle: Lifecycle) : ViewCompositionStrategy {
        constructor(lifecycleOwner: LifecycleOwner) : this(lifecycleOwner.lifecycle)

        override fun installFor(view: ComposeView): () -> Unit {
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) view.disposeComposition()
            }
            lifecycle.addObserver(observer)
            return { lifecycle.removeObserver(observer) }
        }
    }

    /**
     * This ignores pooling containers and adds an ON_DESTROY observer on the activity; the
     * library's strategy disposes on detach unless the view is inside a pooling container, and in
     * that case disposes when the view is released from the pool.
     */
    object DisposeOnDetachedFromWindowOrReleasedFromPool : ViewCompositionStrategy {
        override fun installFor(view: ComposeView): () -> Unit {
            val detach = DisposeOnDetachedFromWindow.installFor(view)
            val activityLifecycle = (view.activity as? LifecycleOwner)?.lifecycle
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) view.disposeComposition()
            }
            activityLifecycle?.addObserver(observer)
            return {
                detach()
                activityLifecycle?.removeObserver(observer)
            }
        }
    }

    companion object {
        val Default: ViewCompositionStrategy get() = DisposeOnDetachedFromWindowOrReleasedFromPool
    }
}
