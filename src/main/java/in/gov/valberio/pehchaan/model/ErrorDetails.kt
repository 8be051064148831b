/*
 * Carries an error message in English and a local variant; either may be null.
 */
package `in`.gov.valberio.pehchaan.model

import com.google.gson.annotations.SerializedName

data class ErrorDetails(
    @SerializedName("messageEnglish")
    val messageEnglish: String?,
    @SerializedName("messageLocal")
    val messageLocal: String?
)
