/*
 * Acts once on the current address-update API state: a non-empty list response goes to onResponse,
 * while an empty list or an error shows a toast. The state is read a single time per invocation,
 * so the effect acts on whatever value is present when it runs.
 */
package `in`.gov.valberio.pehchaan.home

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.State
import `in`.gov.valberio.pehchaan.network.ApiState
import kotlinx.coroutines.CoroutineScope

internal class AddressUpdateResponseEffect(
    private val context: Context,
    private val onResponse: UpdateNavState,
    private val responseState: State<ApiState<*>?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        featureFlagRepository.run {
            // For example, Content holding an empty list skips onResponse and shows the generic
            // short toast. Error shows its msg as a long toast. Any other state, such as fetching
            // or null, does nothing.
            when (val state = responseState.value) {
                is ApiState.Content<*> -> (state.response as List<*>)
                    .takeIf { it.isNotEmpty() }
                    ?.let { onResponse(it) }
                    ?: Toast.makeText(
                        context,
                        "We are currently facing technical difficulties. Please try again later.",
                        Toast.LENGTH_SHORT
                    ).show()

                is ApiState.Error -> Toast.makeText(
                    context,
                    state.msg,
                    Toast.LENGTH_LONG
                ).show()

                else -> {}
            }
        }
    }
}
