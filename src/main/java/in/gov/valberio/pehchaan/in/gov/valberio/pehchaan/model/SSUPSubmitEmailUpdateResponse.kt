/*
 * Maps a JSON reply with status, responseData, errorCode, errorDetails and transactionId keys; any
 * key absent from the JSON leaves its field null.
 */
package `in`.gov.valberio.pehchaan.`in`.gov.valberio.pehchaan.model

import com.google.gson.annotations.SerializedName
import `in`.gov.valberio.pehchaan.model.ErrorDetails

data class SSUPSubmitEmailUpdateResponse(
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("responseData")
    val responseData: `in`.gov.valberio.pehchaan.model.ResponseData? = null,
    @SerializedName("errorCode")
    val errorCode: String? = null,
    @SerializedName("errorDetails")
    val errorDetails: ErrorDetails? = null,
    @SerializedName("transactionId")
    val transactionId: String? = null
)
