/*
 * Hosts snackbars for the payment flow. Messages sent through the given SnackbarHostState appear
 * here, each drawn as a default Material 3 Snackbar.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

@Composable
fun HofMakePaymentScreen5(snackbarHostState: SnackbarHostState) {
    androidx.compose.material3
        .SnackbarHost(
            hostState = snackbarHostState,
            snackbar = { snackbarData -> Snackbar(snackbarData) },
        )
}
