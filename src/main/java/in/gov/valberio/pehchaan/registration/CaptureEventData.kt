/*
 * Wraps a capture data record in an event envelope whose JSON keys get leading underscores through
 * Gson's @SerializedName.
 */
package `in`.gov.valberio.pehchaan.registration

import com.google.gson.annotations.SerializedName

/**
 * Each instance gets its own new CaptureDataAttribute as data, while the other fields start null.
 */
data class CaptureEventData(
    @SerializedName("_category") var category: String? = null,
    @SerializedName("_data") var data: CaptureDataAttribute = CaptureDataAttribute(),
    @SerializedName("_event_id") var event_id: String? = null,
    @SerializedName("_event_timestamp") var event_timestamp: String? = null,
    @SerializedName("_event_type") var event_type: String? = null,
    @SerializedName("_version") var version: String? = null
)
