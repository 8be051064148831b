/*
 * Renders the bottom-bar button that asks the view model to fetch HOF request details for the
 * entered request ID and Aadhaar number.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.components.bottomBarSingle

@Composable
internal fun ContinueToViewRequestButton(
    canContinue: Boolean,
    validationState: MutableState<AadhaarDetailsUpdateViewModel.SrnValidationState>,
    viewModel: AadhaarDetailsUpdateViewModel,
    requestId: String,
    aadhaarNumber: String
) {
    bottomBarSingle(
        text = stringResource(R.string.continue_to_view_request),
        enabled = canContinue &&
                validationState.value !is AadhaarDetailsUpdateViewModel.SrnValidationState.Checking,

        onClick = { if (canContinue) viewModel.fetchHofRequestDetails(requestId, aadhaarNumber) }
    )
}
