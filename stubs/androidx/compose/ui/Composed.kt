// Stand-in for androidx.compose.ui.composed (Jetpack Compose UI).
package androidx.compose.ui

import androidx.compose.runtime.Composable

fun Modifier.composed(factory: @Composable Modifier.() -> Modifier): Modifier = then(ComposedModifier(factory))

