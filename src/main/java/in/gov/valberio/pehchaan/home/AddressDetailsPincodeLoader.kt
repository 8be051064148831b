/*
 * Turns a pincode lookup response into address fields once the request has content. The Base64
 * text is decoded to JSON and walked level by level: state, district, sub-district, village, post
 * office. Each post office becomes one PincodeLocation that carries the names and codes of all the
 * levels above it. The number of entries found then picks the outcome: none clears the names and
 * sets not-found, one fills the names and codes directly, and several go to the view model with
 * the selection sheet shown.
 */
package `in`.gov.valberio.pehchaan.home

import android.util.Base64
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import `in`.gov.valberio.pehchaan.network.ApiState
import org.json.JSONObject

/**
 * Writes only to the state holders passed in, plus the view model's pincode options when there are
 * several matches.
 */
suspend fun loadPincodeDetails(
    documentBasedUpdateScreen: DocumentBasedUpdate,
    uiState: State<ApiState<*>?>,
    pincodeDistrict: MutableState<String?>,
    pincodeState: MutableState<String?>,
    pincodeVillage: MutableState<String>,
    pincodePostOffice: MutableState<String>,
    isPincodeNotFound: MutableState<Boolean>,
    pincodeDistrictCode: MutableState<String>,
    pincodeStateCode: MutableState<String>,
    pincodeVillageCode: MutableState<String>,
    pincodePostOfficeCode: MutableState<String>,
    showAddressBottomSheet: MutableState<Boolean>
) {
    // Loading, error or null states do nothing here, so the fields keep their values.
    if (uiState.value is ApiState.Content<*>) {
        // Precondition: the content response must be a String holding Base64 text. This cast sits
        // outside both try blocks.
        val rawResponse = (uiState.value as ApiState.Content<*>).response as String
        // If decoding fails, the string becomes empty. JSONObject then throws below, results stays
        // empty, and the not-found branch runs.
        val jsonString = try {
            String(Base64.decode(rawResponse, Base64.DEFAULT))
        } catch (_: Exception) {
            ""
        }

        val results = mutableListOf<PincodeLocation>()
        // A missing required key ("data", "pincodeDetails", "stateInfo" or any name field) ends
        // the whole walk. Entries added before that point are kept and still count toward the
        // branch chosen below.
        try {
            val root = JSONObject(jsonString)
            val data = root.getJSONObject("data")
            val pincodeDetails = data.getJSONObject("pincodeDetails")

            val stateArray = pincodeDetails.getJSONArray("stateInfo")
            for (i in 0 until stateArray.length()) {
                val stateInfo = stateArray.getJSONObject(i)
                val stateNameLocal = stateInfo.getString("stateName")
                // optString with a null fallback gives null for a missing code. The single-result
                // branch later turns that null into an empty string.
                val stateCodeLocal = stateInfo.optString("stateCodeNew", null)

                // Each nested array is optional. If one is missing, that branch is skipped and
                // adds no entries, and no error is raised.
                val districtArray = stateInfo.optJSONArray("districtInfo")
                if (districtArray != null) {
                    for (j in 0 until districtArray.length()) {
                        val districtInfo = districtArray.getJSONObject(j)
                        val districtNameLocal = districtInfo.getString("districtName")
                        val districtCodeLocal = districtInfo.optString("districtCodeNew", null)

                        val subDistrictArray = districtInfo.optJSONArray("subDistrictInfo")
                        if (subDistrictArray != null) {
                            for (k in 0 until subDistrictArray.length()) {
                                val subDistrictInfo = subDistrictArray.getJSONObject(k)
                                val subDistrictName = subDistrictInfo.getString("subDistrictName")

                                val villageArray = subDistrictInfo.optJSONArray("villageInfo")
                                if (villageArray != null) {
                                    for (m in 0 until villageArray.length()) {
                                        val villageInfo = villageArray.getJSONObject(m)
                                        val villageNameLocal = villageInfo.getString("villageName")
                                        val villageCodeLocal = villageInfo.optString("villageCodeNew", null)

                                        val poArray = villageInfo.optJSONArray("postofficeInfo")
                                        if (poArray != null) {
                                            for (n in 0 until poArray.length()) {
                                                val poInfo = poArray.getJSONObject(n)
                                                val poNameLocal = poInfo.getString("postOfficeName")
                                                val poCodeLocal = poInfo.optString("postOfficeCode", null)

                                                // Example: one state with one district and one
                                                // sub-district holding two villages, each with one
                                                // post office, gives two entries. That count leads
                                                // to the bottom sheet.
                                                results.add(
                                                    PincodeLocation(
                                                        districtNameLocal,
                                                        stateNameLocal,
                                                        subDistrictName,
                                                        villageNameLocal,
                                                        poNameLocal,
                                                        villageCodeLocal,
                                                        districtCodeLocal,
                                                        stateCodeLocal,
                                                        poCodeLocal,
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Parse errors are swallowed here, so the outcome rests only on what results collected
            // before the error.
            e.localizedMessage
        }

        when {
            // Only the four name fields are cleared. The four code fields keep whatever values
            // they held before.
            results.isEmpty() -> {
                pincodeDistrict.value = ""
                pincodeState.value = ""
                pincodeVillage.value = ""
                pincodePostOffice.value = ""
                isPincodeNotFound.value = true
            }
            // The sub-district name is collected but not written to any field here.
            results.size == 1 -> {
                val loc = results.first()
                pincodeDistrict.value = loc.district
                pincodeState.value = loc.state
                pincodeVillage.value = loc.village ?: ""
                pincodePostOffice.value = loc.postOffice ?: ""
                pincodeDistrictCode.value = loc.districtCode ?: ""
                pincodeStateCode.value = loc.stateCode ?: ""
                pincodeVillageCode.value = loc.villageCode ?: ""
                pincodePostOfficeCode.value = loc.poCode ?: ""
            }
            // No field is written in this case. The chosen entry has to come from the bottom
            // sheet, which reads the options from the view model.
            results.size > 1 -> {
                documentBasedUpdateScreen.viewModel.setPincodeOptions(results)
                showAddressBottomSheet.value = true
            }
        }
    }
}
