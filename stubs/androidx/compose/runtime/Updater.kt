// Stand-in for androidx.compose.runtime.Updater (Jetpack Compose runtime): applies a value to the node
// the composer is currently building. The blocks are the node setters of ComposeUiNode.
package androidx.compose.runtime

import androidx.compose.ui.node.ComposeUiNode

object Updater {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> b(composer: Composer, value: T, block: Any) {
        (block as Function2<ComposeUiNode, T, Unit>).invoke((composer as GapComposer).currentNode, value)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(composer: Composer, block: Any) {
        (block as Function1<ComposeUiNode, Unit>).invoke((composer as GapComposer).currentNode)
    }
}
