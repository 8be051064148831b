/*
 * Gson maps the JSON key emailUpdated onto emailId, alongside a validated flag.
 */
package `in`.gov.valberio.pehchaan.model

import com.google.gson.annotations.SerializedName

data class Email(
    @SerializedName("emailUpdated")
    val emailId: String,
    @SerializedName("validated")
    val validated: Boolean
)
