package `in`.gov.valberio.pehchaan.home

import android.util.Base64
import org.json.JSONArray
import org.json.JSONObject

/**
 * One post office of a pincode with the place names and codes an address keeps, read from the
 * answer to the pincodeDetails query (state > district > sub-district > village > post office).
 */
data class PincodePostOffice(
    val name: String,
    val pincode: String,
    val vtc: String,
    val district: String,
    val state: String,
    val villageCode: String,
    val districtCode: String,
    val stateCode: String,
    val poCode: String,
) {
    /** How the post office is offered in the list: post office, village, district and state. */
    val label: String get() = listOf(name, vtc, district, state).filter { it.isNotBlank() }.joinToString(", ")

    companion object {

        /**
         * The post offices of an SSUPPINCODE answer, Base64 JSON or plain JSON, in the answer's
         * order. An unknown pincode gives an empty list.
         */
        fun parse(response: String): List<PincodePostOffice> {
            val text = response.trim().let { body ->
                if (body.startsWith("{")) body else String(Base64.decode(body, Base64.DEFAULT), Charsets.UTF_8)
            }
            val details = JSONObject(text).optJSONObject("data")?.optJSONObject("pincodeDetails") ?: return emptyList()
            val offices = mutableListOf<PincodePostOffice>()
            details.optJSONArray("stateInfo").each { state ->
                state.optJSONArray("districtInfo").each { district ->
                    district.optJSONArray("subDistrictInfo").each { subDistrict ->
                        subDistrict.optJSONArray("villageInfo").each { village ->
                            village.optJSONArray("postofficeInfo").each { office ->
                                offices += PincodePostOffice(
                                    name = office.optString("postOfficeName"),
                                    pincode = office.optString("pincode"),
                                    vtc = village.optString("villageName"),
                                    district = district.optString("districtName"),
                                    state = state.optString("stateName"),
                                    villageCode = village.optString("villageCodeNew"),
                                    districtCode = district.optString("districtCodeNew"),
                                    stateCode = state.optString("stateCodeNew"),
                                    poCode = office.optString("postOfficeCode"),
                                )
                            }
                        }
                    }
                }
            }
            return offices
        }

        private inline fun JSONArray?.each(block: (JSONObject) -> Unit) {
            if (this == null) return
            for (i in 0 until length()) {
                optJSONObject(i)?.let(block)
            }
        }
    }
}
