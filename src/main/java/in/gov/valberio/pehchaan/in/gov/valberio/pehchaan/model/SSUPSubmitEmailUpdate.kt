/*
 * Request body; the Kotlin field urn is written to JSON under the key srn.
 */
package `in`.gov.valberio.pehchaan.`in`.gov.valberio.pehchaan.model

import com.google.gson.annotations.SerializedName

data class SSUPSubmitEmailUpdate(
    @SerializedName("uidNumber")
    val uidNumber: String,
    @SerializedName("srn")
    val urn: String
)
