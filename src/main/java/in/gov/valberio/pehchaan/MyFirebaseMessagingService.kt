/*
 * Turns incoming FCM data messages into stored notification rows and posted system notifications.
 * onMessageReceived reads the data map and drops messages lacking a title or body. It saves a
 * NotificationData through the injected DAO on an IO coroutine, then calls showSystemNotification
 * on the calling thread without waiting for the save. That method downloads an optional thumbnail
 * and builds a notification whose tap opens NotificationHandleActivity with the message fields,
 * whose dismissal reaches NotificationCancelReceiver, and which may carry up to two link buttons.
 * One id ties together the stored row, the posted notification, each PendingIntent request code
 * and a closing local broadcast.
 */
package `in`.gov.valberio.pehchaan

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.firebase.messaging.RemoteMessage

import `in`.gov.valberio.pehchaan.home.NotificationHandleActivity
import `in`.gov.valberio.pehchaan.model.NotificationDao
import `in`.gov.valberio.pehchaan.model.NotificationData

import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyFirebaseMessagingService : Hilt_MyFirebaseMessagingService() {

    /**
     * Filled in by the Hilt-generated base class; onMessageReceived and the coroutine it launches
     * both read it.
     */
    @Inject
    lateinit var notificationDao: NotificationDao

    // Receives messages from FCM
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data

        // A missing or non-numeric id falls back to the clock truncated to 32 bits, which can be
        // negative; "42" gives 42, while "abc" gives the low bits of the current milliseconds.
        val notificationID: Int = data["notification_id"]
            ?.toIntOrNull() ?: System.currentTimeMillis().toInt()

        val title = data["title"]
        val description = data["body"]
        val deeplink = data["deepLink"]
        val button1Deeplink = data["button1Deeplink"]
        val thumbnailUrl = data["thumbnailImage"]

        // Messages without a title or body are ignored
        if (title.isNullOrBlank() || description.isNullOrBlank()) return

        val receivedNotificationItem = NotificationData(
            notificationId = notificationID,
            title = title.orEmpty(),
            message = description.orEmpty(),
            deepLink = deeplink,
            thumbnailImage = thumbnailUrl,
            timestamp = System.currentTimeMillis(),
            button1Deeplink = button1Deeplink
        )

        // Each message gets a fresh scope that nothing cancels, so the insert runs on its own and
        // the notification may be posted before the row exists.
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            // Any DAO failure is swallowed here, so the system notification is still shown even
            // when nothing was stored.
            try {
                notificationDao.insert(receivedNotificationItem)
                // Runs only after the insert completes, so the new row is already present when the
                // cleanup runs.
                notificationDao.deleteOldNotifications()
                Log.d("FCM_PUSH", "${receivedNotificationItem}")

            }catch (e:Exception){

            }
        }
        // The button labels and the second button link are only passed to the notification, never
        // stored in the row built above.
        val button1Label = data["button1Label"]
        val button2Label = data["button2Label"]
        val button1DeeplinkForDialog = data["button1Deeplink"]
        val button2DeeplinkForDialog = data["button2Deeplink"]
        showSystemNotification(notificationID, title, description, deeplink, thumbnailUrl, button1Label, button2Label, button1DeeplinkForDialog , button2DeeplinkForDialog)
    }



    /**
     * Builds and posts the notification synchronously, including blocking thumbnail downloads, so
     * the caller must not be the main thread.
     */
    private fun showSystemNotification(notificationID: Int, title: String?, description: String?, notificationDeeplink: String?, thumbnailUrl: String?, button1Label: String?, button2Label: String?, button1DeeplinkForDialog: String?, button2DeeplinkForDialog: String?) {
        val context = applicationContext
        // The posted notification, its pending intents, the cancel intent and the local broadcast
        // all use the notificationID passed in, which is also the stored row's id.
        val id = notificationID

        // No icon is stored when the thumbnail could be downloaded
        val notificationIcon = if (thumbnailUrl.takeIf { !it.isNullOrEmpty() }?.let {
                downloadBitmap(it)
            } == null) R.drawable.ic_aadhaar_logo else null

        // Prefers the first button's link and falls back to the second; both being null leaves
        // deepLink null.
        val deeplink =  button1DeeplinkForDialog ?: button2DeeplinkForDialog

        val notificationItem = NotificationData(
            notificationId = id,
            title = title ?: "",
            message = description ?: "",
            logoRes = notificationIcon,
            deepLink = deeplink,
            thumbnailImage = thumbnailUrl
        )


        // Create the intent to open the `NotificationHandleActivity`
        val activityIntent = Intent(this, NotificationHandleActivity::class.java).apply {
            // NEW_TASK is needed because the activity starts from outside an activity context;
            // CLEAR_TOP reuses an existing instance of it in the task.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // The extra keys repeat the FCM data keys, so the activity reads the same names the
            // server sends.
            putExtra("notification_id", id)
            putExtra("title", title)
            putExtra("body", description)
            putExtra("deepLink", notificationDeeplink)
            putExtra("button1Label" , button1Label)
            putExtra("button1Deeplink", button1DeeplinkForDialog )
            putExtra("button2Label" , button2Label)
            putExtra("button2Deeplink", button2DeeplinkForDialog )

            Log.e("MyFirebaseServiceData", "........................................................\n" +
                    "${this.action}\n" +
                    "${this.component}\n" +
                    "${this.flags}\n" +
                    "${this.extras?.keySet()?.joinToString { key -> "$key: ${this.extras?.get(key)}" }}\n\n" )
        }


        val requestCodeAct = notificationItem.notificationId
        // Using the notification id as request code keeps PendingIntents of different
        // notifications apart; FLAG_UPDATE_CURRENT replaces the extras when the same id arrives
        // again.
        val activityPendingIntent = PendingIntent.getActivity(
            this,
            requestCodeAct,
            activityIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // Cancel Receiver
        val cancelIntent = Intent(context, NotificationCancelReceiver::class.java).apply {
            action = "CANCEL_NOTIFICATION"
            putExtra("notification_id", notificationItem.notificationId)
        }


        // Used as the delete intent, which fires when the user clears the notification, and not
        // when a tap auto-cancels it.
        val cancelPendingIntent = PendingIntent.getBroadcast(
            context,
            notificationItem.notificationId,
            cancelIntent,
            PendingIntent.FLAG_IMMUTABLE
        )



        val defaultSoundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val bigTextStyle = NotificationCompat.BigTextStyle()
            .bigText(description)

        val notificationBuilder =
            NotificationCompat.Builder(
                context,
                "updates_channel"
            )
                .apply {
                    setContentTitle(title)
                    setSound(defaultSoundUri)
                    // Priority matters only below Android 8; from then on the channel's
                    // IMPORTANCE_HIGH decides how prominently it appears.
                    priority = NotificationCompat.PRIORITY_MAX
                    setContentText(description)
                    setAutoCancel(true)
                    setSmallIcon(R.drawable.ic_aadhaar_logo)
                    setContentIntent(activityPendingIntent)
                    setDeleteIntent(cancelPendingIntent)
                    // This text style is replaced further down when a thumbnail bitmap is
                    // available.
                    setStyle(bigTextStyle)
                }

        // A button appears only when both its label and its link are present; request codes id+1
        // and id+2 keep them apart from the content intent, so id 42 gives 42, 43 and 44.
        if(button1Label != null && button1DeeplinkForDialog != null){
            // ACTION_VIEW hands the parsed link to whichever app handles it, rather than to
            // NotificationHandleActivity.
            val deepLinkIntentButton1 = Intent(Intent.ACTION_VIEW, Uri.parse(button1DeeplinkForDialog))
            val pendingIntentButton1 = PendingIntent.getActivity(
                context,
                notificationItem.notificationId + 1,
                deepLinkIntentButton1,
                PendingIntent.FLAG_IMMUTABLE
            )

            // An icon resource of 0 adds the action with no icon.
            notificationBuilder.addAction(
                0,
                button1Label,
                pendingIntentButton1
            )
        }

        if (button2Label != null && button2DeeplinkForDialog != null) {
            val deepLinkIntentButton2 = Intent(Intent.ACTION_VIEW, Uri.parse(button2DeeplinkForDialog))
            val pendingIntentButton2 = PendingIntent.getActivity(
                context,
                notificationItem.notificationId + 2,
                deepLinkIntentButton2,
                PendingIntent.FLAG_IMMUTABLE
            )

            notificationBuilder.addAction(
                0,
                button2Label,
                pendingIntentButton2
            )
        }

        val thumbnailBitmap = thumbnailUrl.takeIf { !it.isNullOrEmpty() }?.let {
            downloadBitmap(it)
        }
        // Null when the URL is blank, the download fails, or the data does not decode as an image;
        // the notification then keeps the big-text style.
        if (thumbnailBitmap != null) {
            val bigPictureStyle = NotificationCompat.BigPictureStyle()
                .bigPicture(thumbnailBitmap)
                .setBigContentTitle(title)
                .setSummaryText(description)
            notificationBuilder.setStyle(bigPictureStyle)
        }


        val importance = NotificationManager.IMPORTANCE_HIGH
        val notificationManager =
            getSystemService(NotificationManager::class.java)!!

        // Creating an existing channel again does not change its importance, so these settings
        // only take effect the first time the channel is created.
        val channel = NotificationChannel(
            "updates_channel",
            "Channel human readable title",
            importance
        )
        notificationManager.createNotificationChannel(channel)

        // Posting with an id that is already shown replaces that notification instead of adding
        // another.
        notificationManager.notify(notificationItem.notificationId, notificationBuilder.build())

        // Local broadcast with the app's package name as action, delivered only to receivers in
        // this process.
        val intent = Intent("in.gov.valberio.pehchaan").apply {
            putExtra("notification_id", notificationItem.notificationId)
        }

        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)

    }

    companion object {


        /**
         * Blocks for up to three seconds each on connect and read; a non-HTTP URL yields null, and
         * any IOException, including a malformed URL, is printed and turned into null.
         */
        private fun downloadBitmap(url: String): Bitmap? {
            return try {
                val connection: HttpURLConnection = URL(url).openConnection() as? HttpURLConnection ?: return null
                connection.connectTimeout = 3000
                connection.readTimeout = 3000
                connection.doInput = true
                connection.connect()

                val inputStream: InputStream = connection.inputStream
                // The use block closes the stream even if decoding throws; decodeStream returns
                // null for data that is not an image.
                inputStream.use { BitmapFactory.decodeStream(it) }
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
        }
    }

}
