package `in`.gov.valberio.pehchaan

import android.Manifest
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.tree.ComposeTree
import com.google.firebase.messaging.RemoteMessage
import device.keystore.AndroidKeyStoreStandIn
import `in`.gov.valberio.pehchaan.home.NotificationHandleActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationScreenTest {
    @Test
    fun storedNotificationIsListedAfterThePermissionRequestAndOpensItsLink() {
        AndroidKeyStoreStandIn.install()
        val message = "Your request to update the address was approved. ".repeat(3)
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(
            RemoteMessage.Builder("fcm@local").setData(
                mapOf("notification_id" to "42", "title" to "Update ready", "body" to message, "deepLink" to "pehchaan://track")
            ).build()
        )
        val activity = Robolectric.buildActivity(NotificationHandleActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        ComposeTree.idle()
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(activity).lastRequestedPermission?.requestedPermissions?.toList())
        var root = ComposeTree.root(activity)!!
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            ComposeTree.idle()
            root = ComposeTree.root(activity)!!
            if (ComposeTree.findByText(root, "Update ready") != null) return@repeat
            Thread.sleep(20)
        }
        assertNotNull(root.dump(), ComposeTree.findByText(root, "Update ready"))

        ComposeTree.click(ComposeTree.findByText(root, "See more")!!)
        assertNotNull(ComposeTree.findByText(ComposeTree.root(activity)!!, "See less"))

        ComposeTree.click(ComposeTree.findByText(ComposeTree.root(activity)!!, "Update ready")!!)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
    }
}
