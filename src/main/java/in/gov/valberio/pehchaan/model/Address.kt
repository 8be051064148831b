/*
 * Holds one postal address, with parallel local-language variants of the main fields,
 * administrative codes and details of an attached supporting document, as an immutable value that
 * Gson maps to and from JSON. Each property's serialized key is set explicitly by its annotation,
 * so renaming a Kotlin property leaves the wire format unchanged, and careOf travels as "co".
 */
package `in`.gov.valberio.pehchaan.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, which Gson
 * uses when reading; a key missing from the JSON therefore keeps its default, and a key sent as
 * null overwrites it with null. The defaults leave most fields null, channel "SSUP", country
 * "India", and signed and localAddressEdited false. When writing, Gson's default settings drop
 * null fields from the output. Equality and copy() cover all fields, including the mutable
 * digiLockerFormFields list.
 */
data class Address(
    @SerializedName("co")
    val careOf: String? = null,
    @SerializedName("house")
    val house: String? = null,
    @SerializedName("landmark")
    val landmark: String? = null,
    @SerializedName("street")
    val street: String? = null,
    @SerializedName("locality")
    val locality: String? = null,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("district")
    val district: String? = null,
    @SerializedName("pincode")
    val pincode: String? = null,
    @SerializedName("vtc")
    val vtc: String? = null,
    @SerializedName("village")
    val village: String? = null,
    @SerializedName("po")
    val po: String? = null,
    @SerializedName("poaProof")
    val poaProof: String? = null,
    @SerializedName("fileType")
    val fileType: String? = null,
    @SerializedName("fileName")
    val fileName: String? = null,
    @SerializedName("fileSize")
    val fileSize: Long? = null,
    @SerializedName("documentType")
    val documentType: String? = null,
    @SerializedName("documentTypeName")
    val documentTypeName: String? = null,
    @SerializedName("poaDocumentHash")
    val poaDocumentHash: String? = null,
    @SerializedName("channel")
    val channel: String? = "SSUP",
    @SerializedName("digiLockerFormFields")
    val digiLockerFormFields: MutableList<String>? = null,
    @SerializedName("signed")
    val signed: Boolean? = false,
    @SerializedName("country")
    val country: String? = "India",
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
    @SerializedName("localLanguageState")
    val localLanguageState: String? = null,
    @SerializedName("localLanguageVtc")
    val localLanguageVtc: String? = null,
    @SerializedName("localLanguagePo")
    val localLanguagePo: String? = null,
    @SerializedName("villageCode")
    val villageCode: String? = null,
    @SerializedName("districtCode")
    val districtCode: String? = null,
    @SerializedName("stateCode")
    val stateCode: String? = null,
    @SerializedName("poCode")
    val poCode: String? = null
)
