/*
 * Renders the second step of the address update form as one scrolling column: a heading, four
 * free-text address fields, a pincode field, and four read-only location fields. Every field reads
 * and writes caller-owned MutableState, so the caller keeps the values across recompositions and
 * reads them on submit. Entering a six-character pincode starts a lookup in the given coroutine
 * scope, turning on the loading flag and reporting failures in a Toast.
 */
package `in`.gov.valberio.pehchaan.home

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.StepIndicator

@Composable
fun AddressDetailsScreenContent(scrollState: ScrollState, vm: DocumentBasedUpdate, houseNumber: MutableState<String>, streetName: MutableState<String>, localityName: MutableState<String>, landmark: MutableState<String>, pincode: MutableState<String>, coroutineScope: CoroutineScope, loading: MutableState<Boolean>, ctx: Context, districtName: MutableState<String?>, stateName: MutableState<String?>, villageName: MutableState<String>, postOfficeName: MutableState<String>, paddingValues: PaddingValues) {
    // The outer padding keeps content clear of the scaffold bars before scrolling is applied,
    // while the inner 20 dp padding scrolls with the content.
    Column(modifier = Modifier.padding(paddingValues).verticalScroll(scrollState).padding(20.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        StepIndicator(4, count = 2)
        Spacer(modifier = Modifier.height(16.dp))
        Text(text = stringResource(R.string.new_address_details), color = AadhaarColors.heading, fontSize = 16.sp, fontWeight = FontWeight.j)
        Spacer(modifier = Modifier.height(16.dp))
        vm.AddressTextField(stringResource(R.string.house_building_apartment), houseNumber.value, { houseNumber.value = it }, true)
        vm.AddressTextField(stringResource(R.string.street_road_lane), streetName.value, { streetName.value = it }, true)
        vm.AddressTextField(stringResource(R.string.area_locality_sector), localityName.value, { localityName.value = it }, true)
        vm.AddressTextField(stringResource(R.string.landmark), landmark.value, { landmark.value = it }, true)
        Text(text = "*", color = AadhaarColors.required, fontSize = 16.sp, fontWeight = FontWeight.j)
        // Each edit is stored first, then a lookup runs only when the text is exactly six
        // characters long, so 56000 does nothing and 560001 launches one request; going to seven
        // characters and back to six launches another. Only the length is checked. A thrown
        // exception turns loading back off and shows its message, or a fixed text when the message
        // is null.
        vm.AddressTextField(stringResource(R.string.pincode), pincode.value, { newValue -> pincode.value = newValue; if (newValue.length == 6) { coroutineScope.launch { loading.value = true; try { fetchPincodeDetails(vm, newValue, ctx) } catch (e: Exception) { loading.value = false; Toast.makeText(ctx, e.message ?: "Failed to fetch pincode details", Toast.LENGTH_SHORT).show() } } } }, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
        // The four location fields are disabled and only display state, and a null district or
        // state shows as an empty field.
        vm.AddressTextField("District", districtName.value ?: "", enabled = false)
        vm.AddressTextField("State", stateName.value ?: "", enabled = false)
        vm.AddressTextField("Village / VTC", villageName.value, enabled = false)
        vm.AddressTextField("Post Office", postOfficeName.value, enabled = false)
    }
}
