/*
 * Maps one status entry that Gson reads from JSON. Each property is bound through @SerializedName
 * to a JSON key of the same spelling, and the entry also holds a nested list of stages.
 */
package `in`.gov.valberio.pehchaan.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves its
 * property null.
 */
data class StatusData(
    @SerializedName("createdDate") val createdDate: String? = null,
    @SerializedName("typeOfRequest") val typeOfRequest: String? = null,
    @SerializedName("channel") val channel: String? = null,
    @SerializedName("canCancel") val canCancel: Boolean? = null,
    @SerializedName("resMessage") val resMessage: String? = null,
    @SerializedName("resMessageLocal") val resMessageLocal: String? = null,
    @SerializedName("awb") val awb: String? = null,
    @SerializedName("requestScope") val requestScope: String? = null,
    @SerializedName("stages") val stages: List<Stage>? = null
)
