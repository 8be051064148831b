/*
 * Gson model of a download acknowledgement reply, holding a required status, a nullable payload
 * and nullable error code, error details and transaction id.
 */
package `in`.gov.valberio.pehchaan.model

import com.google.gson.annotations.SerializedName

/**
 * Check responseData for null before use, since it has no default and can be absent.
 */
data class SSUPDownloadAcknowledgementResponse(
    @SerializedName("status")
    val status: String,

    @SerializedName("responseData")
    val responseData: AcknowledgementResponseData?,

    @SerializedName("errorCode")
    val errorCode: String? = null,

    @SerializedName("errorDetails")
    val errorDetails: ErrorDetails? = null,

    @SerializedName("transactionId")
    val transactionId: String? = null
)
