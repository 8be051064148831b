/*
 * Waits two seconds, then clears isLoading, even if it was already false.
 */
package `in`.gov.valberio.pehchaan.`in`.gov.uidai.pehchaan.home

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun hideAfterTwoSeconds(isLoading: MutableState<Boolean>) {
    delay(2_000)
    isLoading.value = false
}
