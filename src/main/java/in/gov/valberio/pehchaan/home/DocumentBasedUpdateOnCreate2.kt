/*
 * Applies a Material theme and renders TitleContent, passing the owner and state reference through
 * unchanged.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import kotlin.jvm.internal.Ref

internal class DocumentBasedUpdateOnCreate2 internal constructor(
    private val owner: DocumentBasedUpdate,
    private val stateRef: Ref.ObjectRef<*>
) {
    @Composable
    fun Content() {
        MaterialTheme {
            // These are the same two objects that the first stage received.
            TitleContent(
                owner,
                stateRef
            )
        }
    }

}
