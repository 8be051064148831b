// Stand-in for androidx.lifecycle.compose.LocalLifecycleOwnerKt (lifecycle-runtime-compose).
package androidx.lifecycle.compose

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.LifecycleOwner

object LocalLifecycleOwnerKt {
    @JvmField
    val a: ProvidableCompositionLocal<LifecycleOwner> =
        staticCompositionLocalOf { error("CompositionLocal LocalLifecycleOwner not present") }
}
