/*
 * Shows the view-request screen for the HOF request held by the view model and wires its back,
 * approve, reject and success callbacks. Nothing is drawn while the request state is null.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavHostController

@Composable
internal fun HofRequestRoute(
    viewModel: AadhaarDetailsUpdateViewModel,
    navController: NavHostController,
    requestId: String
) {
    val requestState by viewModel.hofRequestUiStateFlow.collectAsState()
    // Each time this route enters composition, this resets any earlier approval result to Idle.
    LaunchedEffect(Unit) {
        viewModel.hofApproveState.value = HofApproveState.Idle
    }
    requestState?.let { request ->
        ViewRequestScreen(
            model = viewModel,
            onBack = { NavigationAction(navController, 0).invoke() },

            onApprove = { HofApprovalAction(viewModel, requestId, request, 0).invoke() },

            onReject = { HofApprovalAction(viewModel, requestId, request, 1).invoke() },

            onSuccess = { NavigationAction(navController, 7).invoke() }
        )
    }
}
