/*
 * Gson envelope for a payment reply: a status, an optional nested SSUPPaymentResponseData, error
 * fields and a transactionId.
 */
package `in`.gov.valberio.pehchaan.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so readers must null-check each one.
 */
data class SSUPPaymentResponse (
    @SerializedName("status")val status : String? = null,
    @SerializedName("responseData") val responseData : SSUPPaymentResponseData? = null,
    @SerializedName("errorCode") val errorCode : String? = null,
    @SerializedName("errorDetails") val errorDetails : ErrorDetails? = null,
    @SerializedName("transactionId") val transactionId : String? = null
)
