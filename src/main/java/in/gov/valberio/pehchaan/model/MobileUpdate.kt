/*
 * Gson-mapped partial mobile update whose fields default to null, so either field can be left out.
 */
package `in`.gov.valberio.pehchaan.model

import com.google.gson.annotations.SerializedName

data class MobileUpdate(

    @SerializedName("mobileNumber")
    val mobileNumber: String? = null,

    @SerializedName("validated")
    val validated: Boolean? = null
)
