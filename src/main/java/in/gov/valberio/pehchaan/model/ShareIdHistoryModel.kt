/*
 * Holds one history entry's display strings as a Parcelable value, with no defaults.
 */
package `in`.gov.valberio.pehchaan.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShareIdHistoryModel(
    val imageUrl: String,
    val merchantName: String, val details: String,
    val time: String,
    val authType: String,
    val date: String

) : Parcelable
