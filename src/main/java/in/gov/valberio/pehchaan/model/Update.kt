/*
 * Gson-mapped container of optional change payloads, with every field nullable and defaulting to
 * null.
 */
package `in`.gov.valberio.pehchaan.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key hofAddress is read into the property named hof.
 */
data class Update(
    @SerializedName("mobile") val mobile: Mobile? = null,
    @SerializedName("address") val address: Address? = null,
    @SerializedName("hofAddress") val hof: HofAddress? = null,
    @SerializedName("email") val email: Email? = null
)
