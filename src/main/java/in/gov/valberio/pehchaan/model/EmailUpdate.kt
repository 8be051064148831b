/*
 * Nullable counterpart to Email: missing emailUpdated or validated keys leave these fields null.
 */
package `in`.gov.valberio.pehchaan.model

import com.google.gson.annotations.SerializedName

data class EmailUpdate(
    @SerializedName("emailUpdated")
    val email: String? = null,
    @SerializedName("validated")
    val validated: Boolean? = null
)
