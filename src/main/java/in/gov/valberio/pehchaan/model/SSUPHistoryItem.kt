/*
 * One history record mapped by Gson, built from the resident's identifiers and names plus nested
 * status, metadata and update sections.
 */
package `in`.gov.valberio.pehchaan.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a record missing any key still constructs;
 * callers must null-check each section before reading it.
 */
data class SSUPHistoryItem(
    @SerializedName("statusResponse") val statusResponse: StatusResponse? = null,
    @SerializedName("uidNumber") val uidNumber: String? = null,
    @SerializedName("urn") val urn: String? = null,
    @SerializedName("residentName") val residentName: String? = null,
    @SerializedName("residentLocalName") val residentLocalName: String? = null,
    @SerializedName("metaData") val metaData: SSUPMetadata? = null,
    @SerializedName("update") val update: UpdateSection? = null
)
