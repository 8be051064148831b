/*
 * Draws the step indicator with counts chosen by flowType; a flowType outside the five listed
 * values draws nothing.
 */
package `in`.gov.valberio.pehchaan.registration

import androidx.compose.runtime.Composable
import unnamed.StepIndicator

@Composable
internal fun FaceAuthActivity.`FaceAuthActivityOnCreate4`() {
    when (flowType) {
        "OnBoarding" -> StepIndicator(3, 3)
        "AddProfile" -> StepIndicator(2, 2)
        "Mobile" -> StepIndicator(3, 2)
        "Hof" -> StepIndicator(3, 2)
        "Document" -> StepIndicator(4, 3)
    }
}
