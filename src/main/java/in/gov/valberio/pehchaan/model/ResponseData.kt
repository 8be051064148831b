/*
 * Holds the record details returned inside a service reply; Gson fills each property from the JSON
 * key named in its annotation and leaves any absent key null.
 */
package `in`.gov.valberio.pehchaan.model

import com.google.gson.annotations.SerializedName

data class ResponseData(
    @SerializedName("uidNumber")
    val uidNumber: String?,
    @SerializedName("urn")
    val urn: String?,
    @SerializedName("requestDescription")
    val requestDescription: String?,
    @SerializedName("lastUpdatedDateTime")
    val lastUpdatedDateTime: String?,
    @SerializedName("creationDateTime")
    val creationDateTime: String?,
    @SerializedName("payableAmt")
    val payableAmt: String?,
)
