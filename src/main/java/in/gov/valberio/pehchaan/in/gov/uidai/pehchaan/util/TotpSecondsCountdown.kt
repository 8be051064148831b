package `in`.gov.valberio.pehchaan.`in`.gov.uidai.pehchaan.util

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/** Drives the per-second countdown view of the TOTP screen.
 * Once a second, puts the seconds left in the current 30-second
 * step into [secondsState]. Does nothing without a secret. */
suspend fun CoroutineScope.runSecondsCountdown(
  secret: String?,
  secondsState: MutableState<Int>,
) {
  if (secret.isNullOrEmpty()) return
  while (isActive) {
    val epochSeconds = System.currentTimeMillis() / 1000
    var remaining = 30
    // At elapsed 0 a step has just begun, so the full 30 is kept; e.g. epoch second 95 gives
    // elapsed 5, leaving 25.
    val elapsed = epochSeconds % 30
    if (elapsed != 0L) {
      remaining = (30 - elapsed).toInt()
    }
    secondsState.value = remaining
    // Ticks are not aligned to second boundaries, so the shown value can lag by up to a second.
    delay(1000)
  }
}
