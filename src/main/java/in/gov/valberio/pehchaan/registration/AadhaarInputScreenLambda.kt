package `in`.gov.valberio.pehchaan.registration

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Blinks the cursor of the number entry: the state flips every half second for as long as the
 * effect runs.
 */
internal class AadhaarInputScreenLambda(
    private val blinkState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            delay(500)
            blinkState.value = !blinkState.value
        }
    }
}
