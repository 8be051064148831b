package `in`.gov.valberio.pehchaan.model

import com.google.gson.annotations.SerializedName

/**
 * Download Acknowledgement
 */

data class SSUPDownloadAcknowledgement(
    @SerializedName("urn")
    val urn: String,

    @SerializedName("invoiceId")
    val invoiceId: String? = null,


    @SerializedName("uidNumber")
    val uidNumber: String,

    @SerializedName("timestamp")
    val timestamp: Long
)
