package `in`.gov.valberio.pehchaan.model

data class NotificationData(
    val notificationId: Int = System.currentTimeMillis().toInt(),
    val title: String,
    val message: String,
    val logoRes: Int? = null,
    val deepLink: String? = null,
    val button1Deeplink: String? = null,
    val timestamp: Long = System.currentTimeMillis(),
    val thumbnailImage: String? =null
)
