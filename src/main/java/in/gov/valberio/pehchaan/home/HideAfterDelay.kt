/*
 * Suspends 2000 ms, then sets the given visibility flag to false.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun hideAfterDelay(visibilityState: MutableState<Boolean>) {
    delay(2000)
    visibilityState.value = false
}
