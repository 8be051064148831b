/*
 * Data access contract for stored notifications: lookups, inserts and deletions are suspending
 * calls, while the count arrives as a Flow and recent items as a PagingSource keyed by Integer.
 */
package in.gov.valberio.pehchaan.model;

import androidx.paging.PagingSource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface NotificationDao {
    Object deleteById(int i, Continuation<? super Unit> continuation);

    Object deleteOldNotifications(Continuation<? super Unit> continuation);

    Object getNotificationById(int i, Continuation<? super NotificationData> continuation);

    Flow<Integer> getNotificationCount();

    PagingSource<Integer, NotificationData> getRecentNotifications();

    Object insert(NotificationData notificationData, Continuation<? super Unit> continuation);
}
