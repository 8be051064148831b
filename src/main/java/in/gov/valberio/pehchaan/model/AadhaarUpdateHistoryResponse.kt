/*
 * Gson maps the reply envelope: a status, the list of history items, and an error code, error
 * details and transaction id, all nullable.
 */
package `in`.gov.valberio.pehchaan.model

import com.google.gson.annotations.SerializedName

data class AadhaarUpdateHistoryResponse(
    @SerializedName("status") val status: String? = null,
    @SerializedName("responseData") val responseData: List<AadhaarUpdateHistoryItem>? = null,
    @SerializedName("errorCode") val errorCode: String? = null,
    @SerializedName("errorDetails") val errorDetails: ErrorDetails? = null,
    @SerializedName("transactionId") val transactionId: String? = null
)
