/*
 * Gson model of one sub-stage: its order number, name, status and message, with the name and
 * message each also kept in a separate local-text field.
 */
package `in`.gov.valberio.pehchaan.model

import com.google.gson.annotations.SerializedName

/**
 * A key missing from the JSON leaves its field null, including the Int order.
 */
data class SubStage(
    @SerializedName("subStageOrder") val subStageOrder: Int? = null,
    @SerializedName("subStageName") val subStageName: String? = null,
    @SerializedName("subStageNameLocal") val subStageNameLocal: String? = null,
    @SerializedName("subStageStatus") val subStageStatus: String? = null,
    @SerializedName("subStageMessage") val subStageMessage: String? = null,
    @SerializedName("subStageMessageLocal") val subStageMessageLocal: String? = null
)
