/*
 * Gson maps the mobile, uid, relationType and channel strings and a signed flag onto same-named
 * JSON keys.
 */
package `in`.gov.valberio.pehchaan.model

import com.google.gson.annotations.SerializedName

data class HofAddress(
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("uid")
    val uid: String,
    @SerializedName("relationType")
    val relationType: String,
    @SerializedName("signed")
    val signed: Boolean,
    @SerializedName("channel")
    val channel: String
)
