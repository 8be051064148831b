/*
 * Holds one entry of an update-history list, which Gson fills from the JSON keys named in each
 * SerializedName annotation. English and regional forms of the name, birth date, gender and
 * address sit side by side.
 */
package `in`.gov.valberio.pehchaan.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable String defaulting to null, so Kotlin also emits a no-argument
 * constructor that Gson can use, and an absent key leaves that property null.
 */
data class AadhaarUpdateHistoryItem(
    @SerializedName("uid") val uid: String? = null,
    @SerializedName("eid") val eid: String? = null,
    @SerializedName("date") val date: String? = null,
    @SerializedName("user_img") val userImg: String? = null,
    @SerializedName("english_name") val englishName: String? = null,
    @SerializedName("local_language_name") val localLanguageName: String? = null,
    @SerializedName("mobile") val mobile: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("local_language_dob") val localLanguageDob: String? = null,
    @SerializedName("dob") val dob: String? = null,
    @SerializedName("gender") val gender: String? = null,
    @SerializedName("regional_gender") val regionalGender: String? = null,
    @SerializedName("english_address") val englishAddress: String? = null,
    @SerializedName("regional_address") val regionalAddress: String? = null,
    @SerializedName("local_address_tkn") val localAddressTkn: String? = null,
    @SerializedName("enrolment_type") val enrolmentType: String? = null,
    @SerializedName("enrolment_description") val enrolmentDescription: String? = null,
    @SerializedName("enc_timestamp") val encTimestamp: String? = null
)
