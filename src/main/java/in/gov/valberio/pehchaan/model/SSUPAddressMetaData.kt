/*
 * Metadata sent with an address update: an UpdateIndicator plus status, action and currentPage
 * strings, all required and non-null in Kotlin.
 */
package `in`.gov.valberio.pehchaan.model

import com.google.gson.annotations.SerializedName

data class SSUPAddressMetaData(
    @SerializedName("updateIndicator")
    val updateIndicator: UpdateIndicator,
    @SerializedName("status")
    val status: String,
    @SerializedName("action")
    val action: String,
    @SerializedName("currentPage")
    val currentPage: String,
)
