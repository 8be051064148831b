// Stand-in for androidx.compose.runtime.CompositionContext (Jetpack Compose runtime): the parent that a
// sub-composition would inherit locals from.
package androidx.compose.runtime

abstract class CompositionContext internal constructor(internal val locals: PersistentCompositionLocalMap)

internal class ComposerCompositionContext(locals: PersistentCompositionLocalMap) : CompositionContext(locals)

@Composable
fun rememberCompositionContext(): CompositionContext = ComposerCompositionContext(GapComposer.current().currentLocals)
