/*
 * Gson serializes this request body from uidNumber, urn and MetaData; authCaptureSequence defaults
 * to null, and Gson omits null fields unless configured otherwise.
 */
package `in`.gov.valberio.pehchaan.model

import com.google.gson.annotations.SerializedName

data class SRNRequest(
    @SerializedName("uidNumber")
    val uidNumber: String,
    @SerializedName("urn")
    val urn: String,
    @SerializedName("metaData")
    val metaData: MetaData,
    @SerializedName("authCaptureSequence")
    val authCaptureSequence: AuthCaptureSequenceJson? = null,
)
