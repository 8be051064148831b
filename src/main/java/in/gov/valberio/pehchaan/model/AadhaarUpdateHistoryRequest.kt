/*
 * Wraps the uid sent in an update-history request as JSON.
 */
package `in`.gov.valberio.pehchaan.model

import com.google.gson.annotations.SerializedName

data class AadhaarUpdateHistoryRequest(
    @SerializedName("uid") val uid: String
)
