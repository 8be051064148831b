/*
 * Reacts to the document-list API result. An error shows its message in a long toast. Content is
 * stored on the screen and, when the list is non-empty, also written to documentsState for the UI.
 * An empty list shows a short toast and leaves documentsState as it was.
 */
package `in`.gov.valberio.pehchaan.home

import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import `in`.gov.valberio.pehchaan.network.ApiState
import kotlinx.coroutines.CoroutineScope

internal class DocumentDetailsStateEffect(
    private val screen: DocumentBasedUpdate,
    private val apiState: State<ApiState<List<ProofDocument>>?>,
    private val documentsState: MutableState<List<ProofDocument>>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = apiState.value
        when (state) {
            null, is ApiState.Fetching -> {
                // nothing to show until a result arrives
            }
            is ApiState.Error -> {
                // The screen is passed as the Context for the toast.
                Toast.makeText(screen, state.msg, Toast.LENGTH_LONG).show()
            }
            is ApiState.Content -> {
                // The list is stored on the screen even when it is empty, before the emptiness
                // check.
                val list = state.response
                screen.documentList = list
                if (list.isEmpty()) {
                    Toast.makeText(
                        screen,
                        "We are Currently facing technical difficulties",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    documentsState.value = list
                    screen.documentList = list

                }
            }
        }
    }
}
