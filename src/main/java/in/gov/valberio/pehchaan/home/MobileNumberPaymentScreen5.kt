/*
 * Shows the snackbars queued on the given SnackbarHostState, drawing each one's data through a
 * shared snackbar layout lambda.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.GapComposer

@Composable
fun MobileNumberPaymentScreen5( status: SnackbarHostState){


    SnackbarHost(hostState = status, snackbar = { `ComposableSingletons$PaymentActivityKt`.lambda4.invoke(it, GapComposer.current(), 0) })
}
