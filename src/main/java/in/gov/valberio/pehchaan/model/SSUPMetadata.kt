/*
 * Holds status and display metadata for an update request, read from and written to JSON by Gson
 * under the keys named in each annotation. Every field is nullable and defaults to null, so
 * missing keys leave fields null and callers must check before use.
 */
package `in`.gov.valberio.pehchaan.model

import com.google.gson.annotations.SerializedName

/**
 * The value types differ: statusCode is an Int and cancel and resumable are Booleans, but
 * payableAmt and the GPS coordinates are Strings. Any numeric use of those needs parsing.
 */
data class SSUPMetadata(
    @SerializedName("updateIndicator") val updateIndicator: SSUPUpdateIndicator? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("action") val action: String? = null,
    @SerializedName("payableAmt") val payableAmt: String? = null,
    @SerializedName("statusCode") val statusCode: Int? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("currentPage") val currentPage: String? = null,
    @SerializedName("lastUpdatedDateTime") val lastUpdatedDateTime: String? = null,
    @SerializedName("langCode") val langCode: String? = null,
    @SerializedName("createdDateTime") val createdDateTime: String? = null,
    @SerializedName("colorCode") val colorCode: String? = null,
    @SerializedName("displayName") val displayName: String? = null,
    @SerializedName("requestedFor") val requestedFor: String? = null,
    @SerializedName("gpsLatitude") val gpsLatitude: String? = null,
    @SerializedName("gpsLongitude") val gpsLongitude: String? = null,
    @SerializedName("cancel") val cancel: Boolean? = null,
    @SerializedName("resumable") val resumable: Boolean? = null
)
