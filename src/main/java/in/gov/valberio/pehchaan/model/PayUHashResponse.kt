package `in`.gov.valberio.pehchaan.model

import com.google.gson.annotations.SerializedName

/**
 * Response body for PayU hash generation; the hash is carried in responseData.
 */
data class PayUHashResponse(
    @SerializedName("status") val status: String? = null,
    @SerializedName("responseData") val responseData: PayUHashData? = null,
    @SerializedName("errorCode") val errorCode: String? = null
)
