/*
 * Places a snackbar host for the given state, so messages sent through showSnackbar appear here as
 * standard Material 3 snackbars.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

@Composable
internal fun DocumentUploadScreen7(snackbarState: SnackbarHostState) {
    SnackbarHost(
        hostState = snackbarState,
        snackbar = { snackbarData -> Snackbar(snackbarData = snackbarData) }
    )
}
