/*
 * Ends a suspended Play Integrity wait with the received nonce and queues a PlayIntegritySuccess
 * event.
 */
package `in`.gov.valberio.pehchaan.registration

import `in`.gov.valberio.analyticsmod.AnalyticsEvent
import `in`.gov.valberio.analyticsmod.AnalyticsService
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class PlayIntegritySuccessCallback(
    private val continuation: Continuation<String>,
    private val token: String
) : (String) -> Unit {
    override fun invoke(nonce: String) {
        continuation.resume(nonce)
        // The event records the token given at construction, not the nonce just received.
        AnalyticsService.service.enqueue(AnalyticsEvent.PlayIntegritySuccess(token))
    }
}
