/*
 * Keyed on isValid: when input becomes valid, the view model validates the SRN, and when it
 * becomes invalid, validation resets to Idle.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
fun SrnValidationEffect(
    isValid: Boolean,
    viewModel: AadhaarDetailsUpdateViewModel,
    requestId: String,
    aadhaarNumber: String
) {
    LaunchedEffect(isValid) {
        if (isValid) {
            // The request ID is sent as the SRN and the Aadhaar number as the HOF UID.
            viewModel.validateSrnExistence(
                hofUid = aadhaarNumber,
                srn = requestId
            )
        } else {
            viewModel.srnValidationState.value =
                AadhaarDetailsUpdateViewModel.SrnValidationState.Idle
        }
    }
}
