/*
 * Renders snackbars from the given host state with error colours, white text and 8 dp rounded
 * corners, so every message queued on this host gets the same styling.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors

internal class AddressPreviewSnackbar(private val snackbarHostState : SnackbarHostState  ) {
    @Composable
    operator fun invoke() {
        // The snackbar slot receives each SnackbarData from the host and only restyles it; the
        // text and duration come from showSnackbar.
        SnackbarHost(
            hostState = snackbarHostState,
            snackbar = { data ->
                Snackbar(
                    snackbarData   = data,
                    containerColor = AadhaarColors.Error,
                    contentColor   = Color.White,
                    shape          = RoundedCornerShape(8.dp)
                )
            }
        )
    }
}
