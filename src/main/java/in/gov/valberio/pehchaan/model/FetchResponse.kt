/*
 * Gson envelope for a fetch reply: status, payload, error code, error details and transaction ID,
 * each nullable so absent keys stay null.
 */
package `in`.gov.valberio.pehchaan.model

import com.google.gson.annotations.SerializedName

data class FetchResponse(
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("responseData")
    val responseData: FetchResponseData? = null,
    @SerializedName("errorCode")
    val errorCode: String? = null,
    @SerializedName("errorDetails")
    val errorDetails: ErrorDetails? = null,
    @SerializedName("transactionId")
    val transactionId: String? = null
)
