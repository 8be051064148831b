/*
 * Renders the owner's DocumentNavGraph, passing its srn, documentList and uid, with the string
 * currently held in titleRef as status.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.runtime.Composable
import kotlin.jvm.internal.Ref

internal class OnCreateContent(
    private val owner: DocumentBasedUpdate,
    private val titleRef: Ref.ObjectRef<String>
)
{
    @Composable
    fun Content() {
        owner.DocumentNavGraph(
            srn = owner.srn,
            documentList = owner.documentList,
            action = owner.uid,
            status = titleRef.element,
        )
    }
}
