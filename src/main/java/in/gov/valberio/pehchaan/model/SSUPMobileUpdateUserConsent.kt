/*
 * Has the same keys as SSUPMobileUpdateAddData, but uidNumber is a Long, so Gson writes it as a
 * JSON number.
 */
package `in`.gov.valberio.pehchaan.model

import com.google.gson.annotations.SerializedName

data class SSUPMobileUpdateUserConsent(
    @SerializedName("uidNumber")
    val uidNumber: Long,
    @SerializedName("urn")
    val urn: String,
    @SerializedName("metaData")
    val metaData: MetaData,
    @SerializedName("update")
    val update: Update
)
