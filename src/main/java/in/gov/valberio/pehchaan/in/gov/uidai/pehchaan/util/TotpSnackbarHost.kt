/*
 * Hosts snackbars for the screen and draws each one with the default Material 3 Snackbar, raised
 * 16 dp above the bottom edge. A message appears only when code shows it through this same
 * SnackbarHostState.
 */
package `in`.gov.valberio.pehchaan.`in`.gov.uidai.pehchaan.util

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Snackbar host for the TOTP generator screen, padded at the bottom.
 */
@Composable
fun TotpSnackbarHost(snackbarHostState: SnackbarHostState) {
  val modifier = Modifier.padding(bottom = 16.dp)
  SnackbarHost(hostState = snackbarHostState, modifier = modifier, snackbar = { data -> Snackbar(snackbarData = data) })
}
