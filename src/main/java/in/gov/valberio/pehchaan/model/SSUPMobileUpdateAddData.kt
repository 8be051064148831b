/*
 * A Gson request body that pairs uidNumber and urn with MetaData and Update. uidNumber is a String
 * here.
 */
package `in`.gov.valberio.pehchaan.model

import com.google.gson.annotations.SerializedName

data class SSUPMobileUpdateAddData(
     @SerializedName("uidNumber")
    val uidNumber: String,
     @SerializedName("urn")
    val urn: String,
     @SerializedName("metaData")
    val metaData: MetaData,
     @SerializedName("update")
    val update: Update,
)
