/*
 * Counts down from 60 to 0 once per second, writing the remaining seconds into the step's entry,
 * and marks the step ERROR if it is still LOADING when the count ends.
 */
package `in`.gov.valberio.pehchaan.registration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun startTimerForStep(
        viewModel: RegistrationViewModel,
        stepIndex: Int,
        scope: CoroutineScope
) {
        var time = 60
        while (time >= 0 && scope.isActive) {
                // Assigns a modified copy of the list rather than mutating it in place, so a new
                // value is published.
                val currentList = viewModel.setupStepsState.value.toMutableList()
                currentList[stepIndex] = currentList[stepIndex].copy(remainingTime = time)
                viewModel.setupStepsState.value = currentList
                delay(1000)
                time--
        }

        // Timeout logic
        if (viewModel.setupStepsState.value[stepIndex].state == StepState.LOADING) {
                viewModel.updateStepState(stepIndex, StepState.ERROR)
        }
}
