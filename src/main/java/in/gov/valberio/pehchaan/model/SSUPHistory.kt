package `in`.gov.valberio.pehchaan.model

import com.google.gson.annotations.SerializedName

/**
 * History
 */

data class SSUPHistory(
    @SerializedName("uidNumber")
    val uidNumber: String
)
