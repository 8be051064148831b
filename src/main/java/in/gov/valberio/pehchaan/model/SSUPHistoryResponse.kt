/*
 * Gson model of a history reply, holding a status, an optional list of SSUPHistoryItem records,
 * and error and transaction fields.
 */
package `in`.gov.valberio.pehchaan.model

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, so responseData may be null rather than empty and needs a check
 * before iterating.
 */
data class SSUPHistoryResponse(
    @SerializedName("status") val status: String? = null,
    @SerializedName("responseData") val responseData: List<SSUPHistoryItem>? = null,
    @SerializedName("errorCode") val errorCode: String? = null,
    @SerializedName("errorDetails") val errorDetails: ErrorDetails? = null,
    @SerializedName("transactionId") val transactionId: String? = null
)
