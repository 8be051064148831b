/*
 * Handles the delete intent that each posted notification carries: for a CANCEL_NOTIFICATION
 * broadcast with an id, it cancels that system notification and deletes the matching stored row on
 * an IO coroutine.
 */
package `in`.gov.valberio.pehchaan

import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationManagerCompat

import `in`.gov.valberio.pehchaan.model.NotificationDao

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotificationCancelReceiver: Hilt_NotificationCancelReceiver() {

    @Inject
    lateinit var notificationDao: NotificationDao

    override fun onReceive(context: Context, intent: Intent) {
        // The Hilt base onReceive injects notificationDao, so it must run before the DAO is used.
        super.onReceive(context, intent)

        if (intent.action == "CANCEL_NOTIFICATION") {
            val notificationId = intent.getIntExtra("notification_id", -1)
            val notificationManager = NotificationManagerCompat.from(context)

            // -1 is the default for a missing extra, in which case nothing is cancelled or
            // deleted.
            if (notificationId != -1) {
                notificationManager.cancel(null, notificationId)

                // Remove the notification from the database
                CoroutineScope(Dispatchers.IO).launch {
                    // Failures are ignored, so a row that cannot be deleted stays stored.
                    try{
                        notificationDao.deleteById(notificationId)
                    }catch (e:Exception){

                    }
                }
            }
        }
    }

}
