// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (Jetpack Compose runtime), the
// shapes the decompiled callers use.
package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer

object ComposableLambdaKt {
    @JvmStatic
    fun b(key: Int, block: Any, composer: Composer): ComposableLambdaImpl =
        rememberedLambda(composer as GapComposer, key, true, block)
}

internal fun rememberedLambda(composer: GapComposer, key: Int, tracked: Boolean, block: Any): ComposableLambdaImpl {
    composer.startGroup(key)
    try {
        val slot = composer.P()
        val lambda = if (slot is ComposableLambdaImpl) {
            slot.update(block)
            slot
        } else {
            ComposableLambdaImpl(key, block, tracked).also { composer.m0(it) }
        }
        return lambda
    } finally {
        composer.endGroup()
    }
}
