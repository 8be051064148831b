// Stand-in for the real-name factories of androidx.compose.runtime.internal (Jetpack Compose runtime).
package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer

fun composableLambdaInstance(key: Int, tracked: Boolean, block: Any): ComposableLambdaImpl =
    ComposableLambdaImpl(key, block, tracked)

fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any): ComposableLambdaImpl =
    rememberedLambda(GapComposer.current(), key, tracked, block)

fun composableLambda(composer: Composer, key: Int, tracked: Boolean, block: Any): ComposableLambdaImpl =
    rememberedLambda(composer as GapComposer, key, tracked, block)
