/*
 * Gson-mapped envelope for an address update reply. Every field is nullable with a null default,
 * so callers must null-check status, responseData, errorCode, errorDetails and transactionId.
 */
package `in`.gov.valberio.pehchaan.model

import com.google.gson.annotations.SerializedName

data class AddressUpdateResponse(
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
