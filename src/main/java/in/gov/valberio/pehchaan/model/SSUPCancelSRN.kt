/*
 * Gson model for a cancel request; note that the srn property is read and written under the JSON
 * key "urn".
 */
package `in`.gov.valberio.pehchaan.model

import com.google.gson.annotations.SerializedName

data class SSUPCancelSRN(
    @SerializedName("uidNumber")
    val uidNumber: String,
    @SerializedName("urn")
    val srn: String,
    @SerializedName("status")
    val status: String
)
