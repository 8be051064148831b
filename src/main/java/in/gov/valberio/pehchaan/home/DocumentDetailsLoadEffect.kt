/*
 * A suspend effect that asks the screen's DocumentBasedViewModel to fetch documents only while
 * documentsState is empty, so running it again after a list has loaded starts no second fetch.
 */
package `in`.gov.valberio.pehchaan.home

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class DocumentDetailsLoadEffect(
    private val screen: DocumentBasedUpdate,
    private val context: Context,
    private val documentsState: MutableState<List<ProofDocument>>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (documentsState.value.isEmpty()) {
            val viewModel = screen.documentViewModel()
            viewModel.fetchDocuments(context)
        }
    }
}
