package `in`.gov.valberio.pehchaan.`in`.gov.uidai.pehchaan.util

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Clears the pressed flag two seconds after the last press.
internal class ActionButtonsSectionResetJob(
    private val lastPressActive: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // If the calling coroutine is cancelled during this wait, the flag is never cleared.
        delay(2000L)
        lastPressActive.value = false
    }
}
