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
    // Runs once per entry into composition, clearing any approve outcome left over from an earlier
    // request.
    LaunchedEffect(Unit) {
        viewModel.hofApproveState.value = HofApproveState.Idle
    }
    // Renders nothing while the request is null; approve and reject both get the whole model, with
    // requestId passed as uid.
    requestState?.let { request ->
        ViewRequestScreen(
            model = viewModel,
            onBack = NavigationAction.Back(navController),

            onApprove = HofApprovalAction.Approve(
                viewModel = viewModel,
                uid = requestId,
                hofRequest = request  // ✅ FULL MODEL
            ),

            onReject = HofApprovalAction.Reject(
                viewModel = viewModel,
                uid = requestId,
                hofRequest = request
            ),

            onSuccess = NavigationAction.ToHofResult(navController)
        )
    }
}
