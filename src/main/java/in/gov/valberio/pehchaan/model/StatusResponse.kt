/*
 * Holds the top-level status reply parsed by Gson: request identifiers, timing strings, an error
 * code with details, and a list of StatusData entries that each carry their own stages.
 */
package `in`.gov.valberio.pehchaan.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so callers must null-check each one, including the statusData
 * list.
 */
data class StatusResponse(
    @SerializedName("eid") val eid: String? = null,
    @SerializedName("srn") val srn: String? = null,
    @SerializedName("uid") val uid: String? = null,
    @SerializedName("lastStatusCheck") val lastStatusCheck: String? = null,
    @SerializedName("expectedTimeToComplete") val expectedTimeToComplete: String? = null,
    @SerializedName("uidCompletedOrRejectedDate") val uidCompletedOrRejectedDate: String? = null,
    @SerializedName("errorCode") val errorCode: String? = null,
    @SerializedName("errorDetails") val errorDetails: String? = null,
    @SerializedName("statusData") val statusData: List<StatusData>? = null
)
