package `in`.gov.valberio.pehchaan.`in`.gov.uidai.pehchaan.util

import androidx.compose.runtime.MutableState
import `in`.gov.valberio.pehchaan.home.TotpGenerator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Shows the TOTP for [secret] in [codeState] and refreshes it whenever the
 * 30-second time step (`epochSeconds / 30`) changes, checking every 500 ms.
 * Without a secret, dashes are shown instead.
 */
suspend fun CoroutineScope.refreshTotpCode(
    secret: String?,
    codeState: MutableState<String>
) {
    if (secret.isNullOrEmpty()) {
        codeState.value = "--------"
        return
    }
    codeState.value = TotpGenerator.currentOtp(secret)
    // Index of the 30-second step, e.g. epoch second 1,000,000,015 gives 33,333,333; a new code is
    // fetched only when this changes.
    var lastWindow = System.currentTimeMillis() / 1000 / 30
    while (isActive) {
        val currentWindow = System.currentTimeMillis() / 1000 / 30
        if (currentWindow != lastWindow) {
            codeState.value = TotpGenerator.currentOtp(secret)
            lastWindow = currentWindow
        }
        // Polling every 500 ms means a new code appears at most about half a second late.
        delay(500)
    }
}
