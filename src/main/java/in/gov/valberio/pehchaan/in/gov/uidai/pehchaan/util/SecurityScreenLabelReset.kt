package `in`.gov.valberio.pehchaan.`in`.gov.uidai.pehchaan.util

import androidx.compose.runtime.MutableState

/**
 * Sets [labelState] back to false after 2 seconds.
 */
suspend fun resetLabelAfterDelay(labelState: MutableState<Boolean>) {
    // If the caller's scope is cancelled during the delay, the label is left true.
    kotlinx.coroutines.delay(2000)
    labelState.value = false
}
