// Stand-in for the real-name composition locals of androidx.compose.ui.platform (Jetpack Compose UI).
package androidx.compose.ui.platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

val LocalDensity: ProvidableCompositionLocal<Density> get() = CompositionLocalsKt.h

val LocalFocusManager: ProvidableCompositionLocal<FocusManager> get() = CompositionLocalsKt.i

val LocalSoftwareKeyboardController: ProvidableCompositionLocal<SoftwareKeyboardController?> get() = CompositionLocalsKt.q

val LocalViewConfiguration: ProvidableCompositionLocal<ViewConfiguration> get() = CompositionLocalsKt.t

val LocalClipboardManager: ProvidableCompositionLocal<ClipboardManager> get() = CompositionLocalsKt.clipboardManager

val LocalTextInputService: ProvidableCompositionLocal<TextInputService?> get() = CompositionLocalsKt.textInputService

val LocalLayoutDirection: ProvidableCompositionLocal<LayoutDirection> get() = CompositionLocalsKt.layoutDirection
