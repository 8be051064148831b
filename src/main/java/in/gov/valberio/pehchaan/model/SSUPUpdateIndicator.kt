/*
 * Holds Gson-serialized flags that name which identity fields an update covers, such as address,
 * date of birth, mobile, head of family, introducer or documents.
 */
package `in`.gov.valberio.pehchaan.model

import com.google.gson.annotations.SerializedName

/**
 * Every flag defaults to null rather than false, so a caller sets only the flags it needs; under
 * Gson's default settings null fields are left out of the JSON, so unset flags are not sent.
 */
data class SSUPUpdateIndicator(
    @SerializedName("address")
    val address: Boolean? = null,
    @SerializedName("dob")
    val dob: Boolean? = null,
    @SerializedName("email")
    val email: Boolean? = null,
    @SerializedName("language")
    val language: Boolean? = null,
    @SerializedName("name")
    val name: Boolean? = null,
    @SerializedName("gender")
    val gender: Boolean? = null,
    @SerializedName("mobile")
    val mobile: Boolean? = null,
    @SerializedName("hof")
    val hof: Boolean? = null,
    @SerializedName("introducer")
    val introducer: Boolean? = null,
    @SerializedName("document")
    val document: Boolean? = null
)
