package `in`.gov.valberio.pehchaan.registration

import kotlinx.coroutines.Job

/**
 * One SIM setup step: its texts, state, a countdown starting at 60, and its timer job.
 */
data class SimSetupStep(
    val title: String,
    val successMessage: String,
    val errorMessage: String,
    val state: StepState = StepState.IDLE,
    val remainingTime: Int = 60,
    val timerJob: Job? = null
)
