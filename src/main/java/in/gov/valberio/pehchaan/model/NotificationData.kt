/*
 * Room row in the notifications table whose id and timestamp default from the clock when built.
 */
package `in`.gov.valberio.pehchaan.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "notifications")
data class NotificationData(
    @PrimaryKey val notificationId: Int = System.currentTimeMillis().toInt(),
    val title: String,
    val message: String,
    val logoRes: Int? = null,
    val deepLink: String? = null,
    val button1Deeplink: String? = null,
    val timestamp: Long = System.currentTimeMillis(),
    val thumbnailImage: String? =null
)
