/*
 * Sets the showLogout flag false after five seconds; if it is already false, returns immediately
 * without waiting.
 */
package `in`.gov.valberio.pehchaan.`in`.gov.uidai.pehchaan.home

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun hideAfterFiveSeconds(showLogout: MutableState<Boolean>) {
    if (!showLogout.value) return
    delay(5_000)
    showLogout.value = false
}
