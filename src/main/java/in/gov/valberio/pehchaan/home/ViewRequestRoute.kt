/*
 * Hosts the HOF receiver screen for a request ID, using onBack as its navigation action and
 * routing view-request through the controller.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

@Composable
internal fun ViewRequestRoute(
    viewModel: AadhaarDetailsUpdateViewModel,
    requestId: String,
    onBack: () -> Unit,
    navController: NavHostController
) {
    HofReceiverScreen(
        viewModel = viewModel,
        requestId = requestId,
        navigationAction = onBack,
        onViewRequest = { NavigationAction(navController, 5).invoke() }
    )
}
