/*
 * Checks three things about a push message stored by the messaging service. It must be listed on
 * the notification screen. Opening that screen must first ask for the POST_NOTIFICATIONS
 * permission. Tapping the entry must open its deep link with ACTION_VIEW. Screens are closed after
 * each test.
 */
package `in`.gov.valberio.pehchaan

import android.Manifest
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import device.keystore.AndroidKeyStoreStandIn
import `in`.gov.valberio.pehchaan.Screens.click
import `in`.gov.valberio.pehchaan.Screens.idleUntil
import `in`.gov.valberio.pehchaan.Screens.open
import `in`.gov.valberio.pehchaan.Screens.texts
import `in`.gov.valberio.pehchaan.home.NotificationHandleActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationScreenTest {
    @After
    fun closeScreens() = Screens.closeAll()

    @Test
    fun storedNotificationIsListedAfterThePermissionRequestAndOpensItsLink() {
        AndroidKeyStoreStandIn.install()
        // Repeated three times so the body is long enough to be cut short on screen, which is what
        // offers the See more toggle clicked below.
        val message = "Your request to update the address was approved. ".repeat(3)
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(
            RemoteMessage.Builder("fcm@local").setData(
                mapOf("notification_id" to "42", "title" to "Update ready", "body" to message, "deepLink" to "pehchaan://track")
            ).build()
        )
        val activity = open(NotificationHandleActivity::class.java)
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(activity).lastRequestedPermission?.requestedPermissions?.toList())
        // The list is filled asynchronously, so the test waits for the title before asserting; the
        // assertion message prints every text found.
        idleUntil { texts(activity).contains("Update ready") }
        assertTrue(texts(activity).toString(), texts(activity).contains("Update ready"))

        click(activity, "See more")
        assertTrue(texts(activity).contains("See less"))

        click(activity, "Update ready")
        // The started intent is taken from the activity's shadow, so the link's target is checked
        // without being launched.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("pehchaan://track", opened.dataString)
    }
}
