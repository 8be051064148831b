/*
 * Nested payload of SSUPPaymentResponse holding its own status, errorCode and an optional
 * PaymentInfo, all nullable.
 */
package `in`.gov.valberio.pehchaan.model

import com.google.gson.annotations.SerializedName

data class SSUPPaymentResponseData(
    @SerializedName("status")val status : String? = null,
    @SerializedName("responseData") val responseData: PaymentInfo? = null,
    @SerializedName("errorCode") val errorCode: String? = null
)
