/*
 * Gson-mapped mobile number with a flag for whether it was validated.
 */
package `in`.gov.valberio.pehchaan.model

import com.google.gson.annotations.SerializedName

data class Mobile (

    @SerializedName("mobileNumber")
    val mobileNumber: String,

    @SerializedName("validated")
    val validated: Boolean
)
