/*
 * Boolean flags, one per field, read by Gson from JSON keys with the same names.
 */
package `in`.gov.valberio.pehchaan.model

import com.google.gson.annotations.SerializedName

/**
 * Only language has a Kotlin default, so code building this directly must supply the other seven
 * flags explicitly.
 */
data class UpdateIndicator(
    @SerializedName("language") val language: Boolean = false,
    @SerializedName("name") val name: Boolean,
    @SerializedName("dob") val dob: Boolean,
    @SerializedName("gender") val gender: Boolean,
    @SerializedName("address") val address: Boolean,
    @SerializedName("hof") val hof: Boolean,
    @SerializedName("email") val email: Boolean,
    @SerializedName("mobile") val mobile: Boolean
)
