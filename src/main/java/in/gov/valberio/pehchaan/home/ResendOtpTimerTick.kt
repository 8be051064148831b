/*
 * Runs one countdown tick: at zero or below it sets finished, and otherwise it clears the flag,
 * waits a second and decrements once.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun resendOtpTimerTick(
    timerState: MutableIntState,
    finished: MutableState<Boolean>
) {
    if (timerState.intValue <= 0) {
        finished.value = true
    } else {
        finished.value = false
        delay(1000)
        timerState.intValue--
    }
}
