package `in`.gov.valberio.pehchaan.`in`.gov.valberio.pehchaan.model

import com.google.gson.annotations.SerializedName

/**
 * Simple model for each request in the history list.
 */
data class SSUPHistoryItem(
    @SerializedName("srn") val srn: String? = null,
    val status: String? = null
)
