/*
 * Polls a stored timestamp once a second and writes the milliseconds left in a fifteen-minute
 * window into a Compose state. The loop never ends on its own; it stops only when the calling
 * coroutine is cancelled.
 */
package `in`.gov.valberio.pehchaan.home

private class HomeContentTimer(
    private val preferences: android.content.SharedPreferences,
    private val key: String,
    private val state: androidx.compose.runtime.MutableState<Long>,
) {
    suspend fun start() {
        while (true) {
            val pinSetTime = preferences.getLong(key, 0L)

            // A stored value of 0, which is also the getLong default for a missing key, means no
            // timestamp, so nothing remains.
            if (pinSetTime != 0L) {
                val currentTime = System.currentTimeMillis()
                val elapsed = currentTime - pinSetTime
                val fifteenMinutesInMillis = 15 * 60 * 1000L
                val remaining = fifteenMinutesInMillis - elapsed
                // For example, a timestamp set ten minutes ago leaves 900000 - 600000 = 300000 ms.
                // One set twenty minutes ago goes negative and is clamped to 0.
                state.value = remaining.coerceAtLeast(0L)
            } else {
                state.value = 0L
            }

            kotlinx.coroutines.delay(1000L)
        }
    }
}
