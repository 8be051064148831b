/*
 * Suspending action that shows a "Timed OTP Copied!" snackbar on the given host and returns once
 * it is dismissed.
 */
package `in`.gov.valberio.pehchaan.`in`.gov.uidai.pehchaan.util

import androidx.compose.material3.SnackbarHostState

import kotlinx.coroutines.CoroutineScope

internal class CopyOtpSnackbar(
    private val snackbarHostState: SnackbarHostState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        snackbarHostState.showSnackbar("Timed OTP Copied!")
    }
}
