/*
 * Gson-mapped group of optional address, mobile and email details, each null when its key is
 * absent.
 */
package `in`.gov.valberio.pehchaan.model

import com.google.gson.annotations.SerializedName

import `in`.gov.valberio.pehchaan.home.AddressDetails

data class UpdateSection(
    @SerializedName("address") val address: AddressDetails? = null,
    @SerializedName("mobile") val mobile: MobileUpdate? = null,
    @SerializedName("email") val email: EmailUpdate? = null
)
