package `in`.gov.valberio.pehchaan.registration

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Reports the authentications that finish inside the registration screens, so a screen waiting for
 * one of them can continue. The last outcome is replayed to a collector that starts later.
 */
object RegistrationFlowManager {

    enum class Outcome { PROFILE_UNLOCK, BIOMETRIC_UPDATE }

    private val outcomes = MutableSharedFlow<Outcome>(replay = 1, extraBufferCapacity = 4)
    val outcomeFlow: SharedFlow<Outcome> = outcomes.asSharedFlow()

    fun onAuthSuccess(outcome: Outcome) {
        outcomes.tryEmit(outcome)
    }
}
