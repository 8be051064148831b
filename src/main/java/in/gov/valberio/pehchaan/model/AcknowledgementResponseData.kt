/*
 * Gson-mapped acknowledgement result holding a urn, an acknowledgement slip string and a message,
 * each declared as a non-null string.
 */
package `in`.gov.valberio.pehchaan.model

import com.google.gson.annotations.SerializedName

data class AcknowledgementResponseData(
    @SerializedName("urn")
    val urn: String,
    @SerializedName("acknowledgementSlip")
    val acknowledgementSlip: String,
    @SerializedName("message")
    val message: String

)
