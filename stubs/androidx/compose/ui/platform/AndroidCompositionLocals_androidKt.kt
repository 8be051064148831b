// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (Jetpack Compose UI), the
// fields the decompiled callers read.
package androidx.compose.ui.platform

import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.StaticProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner

object AndroidCompositionLocals_androidKt {
    @JvmField
    val a: ProvidableCompositionLocal<Configuration> = compositionLocalOf { noLocalProvidedFor("LocalConfiguration") }

    @JvmField
    val b: StaticProvidableCompositionLocal<Context> = StaticProvidableCompositionLocal { noLocalProvidedFor("LocalContext") }

    @JvmField
    val f: ProvidableCompositionLocal<View> = staticCompositionLocalOf { noLocalProvidedFor("LocalView") }

    @JvmField
    val lifecycleOwner: ProvidableCompositionLocal<LifecycleOwner> = staticCompositionLocalOf { noLocalProvidedFor("LocalLifecycleOwner") }

    @JvmField
    val savedStateRegistryOwner: ProvidableCompositionLocal<SavedStateRegistryOwner> =
        staticCompositionLocalOf { noLocalProvidedFor("LocalSavedStateRegistryOwner") }

    internal fun noLocalProvidedFor(name: String): Nothing = error("CompositionLocal $name not present")
}
