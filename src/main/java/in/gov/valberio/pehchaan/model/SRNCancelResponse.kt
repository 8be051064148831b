/*
 * Gson reads a cancel reply into a status, the shared ResponseData payload, an error code and
 * ErrorDetails, each defaulting to null when the key is absent.
 */
package `in`.gov.valberio.pehchaan.model

import com.google.gson.annotations.SerializedName

data class SRNCancelResponse(
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("responseData")
    val responseData: ResponseData? = null,
    @SerializedName("errorCode")
    val errorCode: String? = null,
    @SerializedName("errorDetails")
    val errorDetails: ErrorDetails? = null,
)
