/*
 * Translates the address fields into the screen's language, then saves the result. Translation
 * runs on the IO dispatcher through BhashiniRepository. An empty result clears the saving flag,
 * shows a toast and stops. Otherwise an AddressDetails is built from the raw values and the
 * translations. It is stored in the view model, and a joined local address is passed to
 * onAddressSelected before the flag is cleared.
 */
package `in`.gov.valberio.pehchaan.home

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Precondition: the input list has the order HO, GA, POB, District, SD, VTC, State, Premises,
 * Locality, and the result list keeps that order. A non-empty result needs at least nine entries,
 * because index 8 is read.
 */
internal suspend fun translateAddressAndSave(
    addressTranslateDetails: List<String>,
    documentBasedUpdateScreen: DocumentBasedUpdate,
    context: Context,
    onAddressSelected: (String, String,) -> Unit,
    selectedLanguageCode: String,
    isSaving: MutableState<Boolean>,
    addressDetailsHO: MutableState<String>,
    addressDetailsPOB: MutableState<String>,
    addressDetailsGA: MutableState<String>,
    addressDetailsBuildingName: MutableState<String>,
    addressDetailsPremisesName: MutableState<String>,
    addressDetailsLocality: MutableState<String>,
    addressDetailsStreet: MutableState<String>,
    addressDetailsLandmark: MutableState<String>,
    addressDetailsVTC: MutableState<String>,
    addressDetailsSD: MutableState<String>,
    addressDetailsDistrict: MutableState<String>,
    addressDetailsState: MutableState<String>,
    addressDetailsPincode: MutableState<String>,
) {
    // Only the translation call leaves the caller's context. The states, the Toast and the
    // callback below are all used after it returns to that context.
    val translatedStringList: List<String> = withContext(Dispatchers.IO) {
        BhashiniRepository.translateAddressList(
            addressTranslateDetails,
            documentBasedUpdateScreen.languageCode
        )
    }


    // An empty list is taken as a failed translation. The flag is cleared so the Save button can
    // be used again, and nothing is written.
    if (translatedStringList.isEmpty()) {
        isSaving.value = false
        Toast.makeText(
            context,
            "We are Currently facing Technical Difficulties",
            Toast.LENGTH_SHORT
        ).show()
        return
    }
    // The raw values are read again here, so they can differ from the text that was translated if
    // the user edited during the wait.
    val house = addressDetailsHO.value
    val ga = addressDetailsGA.value
    val pb = addressDetailsPOB.value
    val building = addressDetailsBuildingName.value
    val premises = addressDetailsPremisesName.value
    val locality = addressDetailsLocality.value
    val street = addressDetailsStreet.value
    val landmark = addressDetailsLandmark.value
    val vtc = addressDetailsVTC.value
    val sd = addressDetailsSD.value
    val district = addressDetailsDistrict.value
    val stateName = addressDetailsState.value
    val pincode = addressDetailsPincode.value

    // Each index matches the caller's list: 0 house, 1 GA, 2 POB, 3 district, 4 SD, 5 VTC, 6
    // state.
    val houseLocalTranslated = translatedStringList[0]
    val gaLocalTranslated = translatedStringList[1]
    val pbLocalTranslated = translatedStringList[2]
    val districtLocalTranslated = translatedStringList[3]
    val sdLocalTranslated = translatedStringList[4]
    val vtcLocalTranslated = translatedStringList[5]
    val stateLocalTranslated = translatedStringList[6]
    // Index 7 (premises) is skipped. Locality comes from index 8.
    val localityLocalTranslated = translatedStringList[8]


    // Building name, street, landmark, premises and pincode are stored only as raw values, with no
    // local field.
    val addressData = AddressDetails(
        house = house,
        ga = ga,
        pb = pb,
        buildingName = building,
        premisesName = premises,
        locality = locality,
        street = street,
        landmark = landmark,
        vtc = vtc,
        sd = sd,
        district = district,
        state = stateName,
        pinCode = pincode,
        houseLocal = houseLocalTranslated,
        gaLocal = gaLocalTranslated,
        pbLocal = pbLocalTranslated,
        localityLocal = localityLocalTranslated,
        vtcLocal = vtcLocalTranslated,
        sdLocal = sdLocalTranslated,
        districtLocal = districtLocalTranslated,
        stateLocal = stateLocalTranslated,
    )

    // The language is set before the address, so it is already in place when the address details
    // change.
    documentBasedUpdateScreen.viewModel().updateLanguage(documentBasedUpdateScreen.languageCode)
    documentBasedUpdateScreen.viewModel().addressDetails.value = addressData
    val gson = Gson()
    val addressJson = gson.toJson(addressData)

    // Build a comma-separated address string for UI
    val addressParts = listOf(
        houseLocalTranslated,
        gaLocalTranslated,
        pbLocalTranslated,
        districtLocalTranslated,
        sdLocalTranslated,
        vtcLocalTranslated,
        stateLocalTranslated,
        addressDetailsPremisesName.value,
        localityLocalTranslated
    )

    // Blank parts are dropped, so there is never an empty slot between commas. For example, house
    // "12", an empty GA and POB "Main Road" become "12, Main Road". The raw premises value sits
    // between state and locality.
    val addressForSelectedLocale = addressParts
        .filter { it.isNotBlank() }
        .joinToString(", ")

    // Report the joined address for the selected language
    onAddressSelected(
        selectedLanguageCode,
        addressForSelectedLocale
    )

    // The flag is reset only after the callback returns, on the path that completes the save.
    isSaving.value = false
}
