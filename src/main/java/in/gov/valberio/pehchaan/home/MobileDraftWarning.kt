/*
 * Suspends until the snackbar saying a mobile-update draft already exists is dismissed.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.material3.SnackbarHostState

suspend fun showMobileDraftWarning(snackbarHostState: SnackbarHostState) {
    snackbarHostState.showSnackbar("You already have an active draft for mobile number update.")
}
