/*
 * Maps one JSON stage object, including its nested sub-stages, into an immutable value through
 * Gson.
 */
package `in`.gov.valberio.pehchaan.model

import com.google.gson.annotations.SerializedName

/**
 * Each property is nullable and defaults to null, so Kotlin also generates a no-argument
 * constructor, and any key absent from the JSON leaves its property null.
 */
data class Stage(
    @SerializedName("stageOrder")
    val stageOrder: Int? = null,
    @SerializedName("stageName")
    val stageName: String? = null,
    @SerializedName("stageNameLocal")
    val stageNameLocal: String? = null,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("messageLocal")
    val messageLocal: String? = null,
    @SerializedName("stageDescription")
    val stageDescription: String? = null,
    @SerializedName("actionDescription")
    val actionDescription: String? = null,
    @SerializedName("expectedTimeToComplete")
    val expectedTimeToComplete: String? = null,
    @SerializedName("subStages")
    val subStages: List<SubStage>? = null
)
