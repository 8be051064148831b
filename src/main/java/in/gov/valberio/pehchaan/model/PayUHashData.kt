package `in`.gov.valberio.pehchaan.model

import com.google.gson.annotations.SerializedName

/**
 * Inner container of the hash response payload: { "status": ..., "responseData": { "hash": "..." }, "errorCode": ... }
 */
data class PayUHashData(
    @SerializedName("hash") val hash: String? = null
)
