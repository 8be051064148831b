/*
 * Sends data-only messages to the messaging service and checks what it does with them. A message
 * with a body is shown as a notification and stored in the notifications table, and sending that
 * notification's delete intent cancels it. A message without a body shows nothing. The main looper
 * is idled after delivery and after the delete intent, so their posted work runs before the
 * checks.
 */
package `in`.gov.valberio.pehchaan

import android.app.NotificationManager
import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import `in`.gov.valberio.pehchaan.model.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushMessageTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun message(vararg data: Pair<String, String>) =
        RemoteMessage.Builder("fcm@local").setData(mapOf(*data)).build()

    /**
     * Polls the database up to 50 times, 20 ms apart, about one second in all, because the insert
     * may not have landed yet; it returns the titles once any exist, or an empty list when time
     * runs out.
     */
    private fun storedTitles(): List<String> {
        val titles = mutableListOf<String>()
        repeat(50) {
            AppDatabase.getDatabase(app).openHelper.readableDatabase.query("SELECT title FROM notifications").use { c ->
                titles.clear()
                while (c.moveToNext()) titles.add(c.getString(0))
            }
            if (titles.isNotEmpty()) return titles
            Thread.sleep(20)
        }
        return titles
    }

    @Test
    fun pushMessageIsStoredShownAndCancelled() {
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        service.onMessageReceived(message("notification_id" to "7", "title" to "Update ready", "body" to "Your address is updated"))
        shadowOf(Looper.getMainLooper()).idle()

        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        // android.title is the extras key under which a notification keeps its title.
        assertEquals(listOf("Update ready"), shown.map { it.extras.getString("android.title") })
        assertEquals(listOf("Update ready"), storedTitles())

        // Sending the delete intent, as dismissing the notification would, must leave no
        // notification shown.
        shown.single().deleteIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.size)
    }

    @Test
    fun messageWithoutBodyIsIgnored() {
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        // Only a title is sent, with no body and no notification_id, so nothing may be shown.
        service.onMessageReceived(message("title" to "No body"))
        assertEquals(0, shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.size)
    }
}
