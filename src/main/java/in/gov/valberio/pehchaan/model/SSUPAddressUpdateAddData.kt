/*
 * Address update body; unlike SRNRequest, uidNumber here is a Long, so Gson writes it as a JSON
 * number, not a string.
 */
package `in`.gov.valberio.pehchaan.model

import com.google.gson.annotations.SerializedName

data class SSUPAddressUpdateAddData(
    @SerializedName("uidNumber")
    val uidNumber: Long,
    @SerializedName("urn")
    val urn: String,
    @SerializedName("metaData")
    val metaData: SSUPAddressMetaData,
    @SerializedName("update")
    val update: Update,
)
