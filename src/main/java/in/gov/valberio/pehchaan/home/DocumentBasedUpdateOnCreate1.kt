/*
 * Applies the Material theme, then builds the second stage with the same owner and state
 * reference.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import kotlin.jvm.internal.Ref

internal class DocumentBasedUpdateOnCreate1 internal constructor(
    private val owner: DocumentBasedUpdate,
    private val stateRef: Ref.ObjectRef<*>
) {
    @Composable
    fun Content() {
        MaterialTheme {
            // A new instance of the second stage is built on every recomposition of this block.
            DocumentBasedUpdateOnCreate2(owner, stateRef).Content()
        }
    }

}
