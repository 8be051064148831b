// Stand-in for the real-name composition-local functions of androidx.compose.runtime (Jetpack Compose
// runtime): staticCompositionLocalOf, compositionLocalOf and CompositionLocalProvider.
package androidx.compose.runtime

fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    StaticProvidableCompositionLocal(defaultFactory)

/**
 * policy is ignored; the library uses it to detect changed provided values.
 */
fun <T> compositionLocalOf(
    policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy(),
    defaultFactory: () -> T,
): ProvidableCompositionLocal<T> = DynamicProvidableCompositionLocal(defaultFactory)

@Composable
fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: @Composable () -> Unit) {
    val composer = GapComposer.current()
    composer.provide(values)
    try {
        content()
    } finally {
        composer.endProvide()
    }
}
