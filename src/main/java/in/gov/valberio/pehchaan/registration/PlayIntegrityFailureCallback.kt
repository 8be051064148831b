/*
 * Ends a suspended Play Integrity wait with failure by resuming the waiting coroutine with the
 * exception, then queues a PlayIntegrityFailed event.
 */
package `in`.gov.valberio.pehchaan.registration

import `in`.gov.valberio.analyticsmod.AnalyticsEvent
import `in`.gov.valberio.analyticsmod.AnalyticsService
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

internal class PlayIntegrityFailureCallback(
    private val continuation: Continuation<String>
) : (Exception) -> Unit {
    override fun invoke(exception: Exception) {
        continuation.resumeWithException(exception)
        // The cause falls back to "Cause Unknown" and the message falls back to
        // exception.toString() when either is null.
        AnalyticsService.service.enqueue(AnalyticsEvent.PlayIntegrityFailed(cause = exception.cause?.toString() ?: "Cause Unknown", message = exception.message ?: exception.toString()))

    }
}
