package `in`.gov.valberio.pehchaan.home

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The address of an update request as the app keeps it between screens: the English fields, their
 * local-language twins, the codes picked from the pincode directory and the proof of address.
 * Gson maps it by the same keys as [in.gov.valberio.pehchaan.model.Address], so careOf is "co".
 * Serializable, so a screen can hand it to the previous one through a SavedStateHandle.
 */
data class AddressDetails(
    @SerializedName("co")
    val careOf: String? = null,
    @SerializedName("house")
    val house: String? = null,
    @SerializedName("street")
    val street: String? = null,
    @SerializedName("locality")
    val locality: String? = null,
    @SerializedName("landmark")
    val landmark: String? = null,
    @SerializedName("district")
    val district: String? = null,
    @SerializedName("vtc")
    val vtc: String? = null,
    @SerializedName("po")
    val po: String? = null,
    @SerializedName("pincode")
    val pincode: String? = null,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("districtCode")
    val districtCode: String? = null,
    @SerializedName("stateCode")
    val stateCode: String? = null,
    @SerializedName("villageCode")
    val villageCode: String? = null,
    @SerializedName("poCode")
    val poCode: String? = null,
    @SerializedName("localAddressEdited")
    val localAddressEdited: Boolean? = false,
    @SerializedName("localLanguageCo")
    val localLanguageCo: String? = null,
    @SerializedName("localLanguageHouse")
    val localLanguageHouse: String? = null,
    @SerializedName("localLanguageStreet")
    val localLanguageStreet: String? = null,
    @SerializedName("localLanguageLocality")
    val localLanguageLocality: String? = null,
    @SerializedName("localLanguageLandmark")
    val localLanguageLandmark: String? = null,
    @SerializedName("localLanguageDistrict")
    val localLanguageDistrict: String? = null,
    @SerializedName("localLanguageVtc")
    val localLanguageVtc: String? = null,
    @SerializedName("localLanguagePo")
    val localLanguagePo: String? = null,
    @SerializedName("localLanguageState")
    val localLanguageState: String? = null,
    @SerializedName("documentType")
    val documentType: String? = null,
    @SerializedName("fileName")
    val fileName: String? = null,
    @SerializedName("poaProof")
    val poaProof: String? = null
) : Serializable {

    /** The English address as the preview shows it: the filled fields joined with ", ". */
    fun englishText(): String =
        listOfNotNull(house, street, locality, landmark, vtc, po, district, state, pincode)
            .filter { it.isNotBlank() }.joinToString(", ")

    /** The same address in the local language; the pincode has no local form and is kept as it is. */
    fun localText(): String =
        listOfNotNull(
            localLanguageHouse, localLanguageStreet, localLanguageLocality, localLanguageLandmark, localLanguageVtc,
            localLanguagePo, localLanguageDistrict, localLanguageState, pincode
        ).filter { it.isNotBlank() }.joinToString(", ")
}
