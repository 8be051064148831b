/*
 * Shows the HOF result screen once approval state is Success and a request is loaded, and decides
 * approval from the returned status string. It draws nothing if either value is missing or no
 * activity hosts the composition.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

@Composable
internal fun HofResultRoute(
    viewModel: AadhaarDetailsUpdateViewModel
) {

    val approveState by viewModel.hofApproveStateFlow.collectAsState()
    val requestState by viewModel.hofRequestUiStateFlow.collectAsState()

    val status = when (val state = approveState) {
        is HofApproveState.Success -> state.status
        else -> null
    }
    val hofRequest = requestState

    val activity = LocalActivity.current

    if (status != null && hofRequest != null && activity != null) {

        HofResultScreen(
            isApproved = status == "APPROVED",
            requesterName = hofRequest.requesterName,

            onFinish = ActivityFinisher(activity, 0)
        )
    }
}
