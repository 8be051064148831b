/*
 * Suspending GET of notifications, paged by offset and limit query parameters, resuming with a
 * list of NotificationData.
 */
package in.gov.valberio.pehchaan.model;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface NotificationApi {
    @GET("notifications")
    Object getNotifications(@Query("offset") int i, @Query("limit") int i2, Continuation<? super List<NotificationData>> continuation);
}
