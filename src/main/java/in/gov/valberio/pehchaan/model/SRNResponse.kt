/*
 * Gson reads a reply shaped like SRNCancelResponse plus a transactionId; all five fields default
 * to null, so an error-only reply leaves responseData null.
 */
package `in`.gov.valberio.pehchaan.model

import com.google.gson.annotations.SerializedName

data class SRNResponse(
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("responseData")
    val responseData: ResponseData? = null,
    @SerializedName("errorCode")
    val errorCode: String? = null,
    @SerializedName("errorDetails")
    val errorDetails: ErrorDetails? = null,
    @SerializedName("transactionId")
    val transactionId: String? = null,
)
