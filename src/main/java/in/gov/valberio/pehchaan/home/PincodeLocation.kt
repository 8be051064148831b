/*
 * Location for one pincode: district, state and subDistrict are always set, while village, post
 * office and the codes may be null.
 */
package `in`.gov.valberio.pehchaan.home

data class PincodeLocation(
    val district: String,
    val state: String,
    val subDistrict: String,
    val village: String?,
    val postOffice: String?,
    val villageCode: String?,
    val districtCode: String?,
    val stateCode: String?,
    val poCode: String?

)
