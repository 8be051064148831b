package `in`.gov.valberio.pehchaan.model

import com.google.gson.annotations.SerializedName

/**
 * Request body for PayU hash generation.
 */
data class PayUHashRequest(
    @SerializedName("hashName") val hashName: String,
    @SerializedName("hashString") val hashString: String,
    @SerializedName("productInfo") val productInfo: String
)
