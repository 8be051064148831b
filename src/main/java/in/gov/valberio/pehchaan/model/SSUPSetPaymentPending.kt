/*
 * Gson request body that pairs a UID number and URN with metadata and an update object.
 */
package `in`.gov.valberio.pehchaan.model

import com.google.gson.annotations.SerializedName

/**
 * The update field defaults to a fresh EmptyUpdate, so the body always carries that object unless
 * a caller passes another one.
 */
data class SSUPSetPaymentPending(
    @SerializedName("uidNumber")
    val uidNumber: String,
    @SerializedName("urn")
    val urn: String,
    @SerializedName("metaData")
    val metaData: MetaData,
    @SerializedName("update")
    val update: EmptyUpdate = EmptyUpdate()
)
