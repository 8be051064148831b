/*
 * Maps a JSON status and responseData list; each field stays null when its key is absent.
 */
package `in`.gov.valberio.pehchaan.`in`.gov.valberio.pehchaan.model

import com.google.gson.annotations.SerializedName

data class SSUPHistoryResponse(
    @SerializedName("status") val status: String? = null,
    @SerializedName("responseData") val responseData: List<`in`.gov.valberio.pehchaan.model.SSUPHistoryItem>? = null
)
