// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt (Jetpack Compose UI), the fields the
// decompiled callers read.
package androidx.compose.ui.platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

object CompositionLocalsKt {
    @JvmField
    val h: ProvidableCompositionLocal<Density> = staticCompositionLocalOf { AndroidCompositionLocals_androidKt.noLocalProvidedFor("LocalDensity") }

    @JvmField
    val i: ProvidableCompositionLocal<FocusManager> = staticCompositionLocalOf { AndroidCompositionLocals_androidKt.noLocalProvidedFor("LocalFocusManager") }

    @JvmField
    val q: ProvidableCompositionLocal<SoftwareKeyboardController?> = staticCompositionLocalOf { null }

    @JvmField
    val t: ProvidableCompositionLocal<ViewConfiguration> = staticCompositionLocalOf { AndroidCompositionLocals_androidKt.noLocalProvidedFor("LocalViewConfiguration") }

    @JvmField
    val clipboardManager: ProvidableCompositionLocal<ClipboardManager> =
        staticCompositionLocalOf { AndroidCompositionLocals_androidKt.noLocalProvidedFor("LocalClipboardManager") }

    @JvmField
    val textInputService: ProvidableCompositionLocal<TextInputService?> = staticCompositionLocalOf { null }

    /**
     * This defaults to Ltr when nothing is provided, while the library's LocalLayoutDirection
     * throws.
     */
    @JvmField
    val layoutDirection: ProvidableCompositionLocal<LayoutDirection> = staticCompositionLocalOf { LayoutDirection.Ltr }
}
