/*
 * Gson model combining an UpdateIndicator with status and action strings; currentPage defaults to
 * empty when built in Kotlin.
 */
package `in`.gov.valberio.pehchaan.model

import com.google.gson.annotations.SerializedName

data class MetaData(
    @SerializedName("updateIndicator")
    val updateIndicator: UpdateIndicator,
    @SerializedName("status")
    val status: String,
    @SerializedName("action")
    val action: String,
    @SerializedName("currentPage")
    val currentPage: String = "" ,
)
