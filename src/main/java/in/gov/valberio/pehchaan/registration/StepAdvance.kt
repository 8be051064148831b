/*
 * Moves the registration step to VID input only for an Aadhaar flow that is not a VID update;
 * otherwise the step stays as it is.
 */
package `in`.gov.valberio.pehchaan.registration

import androidx.compose.runtime.MutableState

suspend fun advanceToVidInput(isAadhaar: Boolean, vidUpdate: Boolean, step: MutableState<RegistrationStep>) {
    if (isAadhaar && !vidUpdate) {
        step.value = RegistrationStep.VidInput
    }
}
