package `in`.gov.valberio.pehchaan.home

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that stores [value] in [state] when launched.
 */
class EmailReviewAutoSaveEffect(
    val value: String,
    val state: MutableState<String>
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is unused; each launch writes value into state once.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        state.value = value
    }
}
