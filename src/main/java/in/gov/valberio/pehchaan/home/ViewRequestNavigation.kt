/*
 * Calls onViewRequest whenever a HOF request is loaded into the given state.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import `in`.gov.valberio.pehchaan.`in`.gov.valberio.pehchaan.model.HofRequestUiModel
import timber.log.Timber

@Composable
internal fun HandleViewRequestNavigation(
    onViewRequest: () -> Unit,
    requestState: MutableState<HofRequestUiModel?>
) {
    // Keyed on the request value, so the effect fires again for each new non-null request and does
    // nothing on null.
    LaunchedEffect(requestState.value) {
        if (requestState.value != null) {
            Timber.d("NAVIGATION → ViewRequestScreen")
            onViewRequest()
        }
    }
}
