/*
 * A Gson-parsed reply to the consent request. Every field defaults to null, so check status,
 * responseData or errorCode and errorDetails before reading them.
 */
package `in`.gov.valberio.pehchaan.model

import com.google.gson.annotations.SerializedName

data class SSUPMobileUpdateUserConsentResponse(
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("responseData")
    val responseData: ResponseData? = null,
    @SerializedName("errorCode")
    val errorCode: String? = null,
    @SerializedName("errorDetails")
    val errorDetails: ErrorDetails? = null,
    @SerializedName("transactionId")
    val transactionId: String? = null
)
