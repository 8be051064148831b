/*
 * Declares the stored operations on share events: insert or replace, lookup by id, three status
 * changes, and deletion by age. Each method takes a Continuation and returns Object, so its
 * implementation can return either a result or the coroutine suspension marker.
 */
package in.gov.valberio.pehchaan.useranalytics;

import in.gov.valberio.pehchaan.useranalytics.useranalytics.VcShareEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for vc_share_events, implemented by VcShareEventDao_Impl. Continuation-taking methods
 * are suspend calls.
 */
public interface VcShareEventDao {
    Object insert(VcShareEvent event, Continuation<? super Unit> continuation);

    /**
     * The result is null when no row has the given eventId.
     */
    Object getEventById(String eventId, Continuation<? super VcShareEvent> continuation);

    /**
     * workerId comes before eventId. The implementation sets status SENDING and stores this
     * worker.
     */
    Object markProcessing(String workerId, String eventId, Continuation<? super Unit> continuation);

    Object markSubmitted(String eventId, Continuation<? super Unit> continuation);

    /**
     * errorCode comes before eventId. The implementation sets status FAILED, stores the code and
     * raises retryCount by one.
     */
    Object markFailed(String errorCode, String eventId, Continuation<? super Unit> continuation);

    /**
     * Rows whose numeric timestampMillis is below cutoffMillis are deleted.
     */
    Object deleteOlderThan(long cutoffMillis, Continuation<? super Unit> continuation);
}
