/*
 * Shows the last auto-save time, a Save button and a save-and-exit link for the address form. Save
 * sets the progress flag and copies nine of the field values into a list in a fixed order. It then
 * starts a coroutine that runs translateAddressAndSave with that list and every field state. That
 * function clears the flag again on both of its return paths. Save-and-exit closes the screen
 * straight away and does not start the save.
 */
package `in`.gov.valberio.pehchaan.home

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The field states are passed as MutableState rather than as values, so translateAddressAndSave
 * can read what they hold when translation ends. savingInProgress is the flag that function
 * receives as isSaving.
 */
@Composable
internal fun AddressDetailsContent(
    lastSavedTime: String,
    isSaving: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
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
    screen: DocumentBasedUpdate,
    context: Context,
    onAddressSelected: (String, String) -> Unit,
    addressDetailsDistrict: MutableState<String>,
    addressDetailsState: MutableState<String>,
    addressDetailsPincode: MutableState<String>,
    savingInProgress: MutableState<Boolean>,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(bottom = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // lastSavedTime is shown exactly as given, with no formatting.
        val autoSaveText = "Auto Saved at ${lastSavedTime}"
        Text(text = autoSaveText, color = Color.Gray, fontSize = 12.sp)
        Spacer(modifier = Modifier.height(8.dp))
        // isSaving is read during composition, so the Save button is enabled or disabled again
        // whenever that state changes.
        val savingState = isSaving.value

        // The flag is set before the coroutine starts, so it is already true while translation
        // runs. The list below is taken at click time, but the states themselves are read again
        // after translation. Any edit made during that wait is saved as a raw value, while its
        // translation still comes from the older text.
        Button(
            onClick = {
                savingInProgress.value = true
                // Translation input order matches the indices read back after translation
                val addressTranslateDetails = listOf(
                    addressDetailsHO.value,
                    addressDetailsGA.value,
                    addressDetailsPOB.value,
                    addressDetailsDistrict.value,
                    addressDetailsSD.value,
                    addressDetailsVTC.value,
                    addressDetailsState.value,
                    addressDetailsPremisesName.value,
                    addressDetailsLocality.value,
                )
                coroutineScope.launch {
                    // screen.languageCode is passed twice: once as the code sent back through
                    // onAddressSelected, and once inside screen, where translation reads it. Index
                    // 7 (premises) is translated but never read back, so the saved text uses its
                    // raw value.
                    translateAddressAndSave(
                        addressTranslateDetails,
                        screen,
                        context,
                        onAddressSelected,
                        screen.languageCode,
                        savingInProgress,
                        addressDetailsHO,
                        addressDetailsPOB,
                        addressDetailsGA,
                        addressDetailsBuildingName,
                        addressDetailsPremisesName,
                        addressDetailsLocality,
                        addressDetailsStreet,
                        addressDetailsLandmark,
                        addressDetailsVTC,
                        addressDetailsSD,
                        addressDetailsDistrict,
                        addressDetailsState,
                        addressDetailsPincode,
                    )
                }
            },
            modifier = Modifier
                .fillMaxWidth(0.9f)
                .height(48.dp),
            enabled = savingState,
            shape = RoundedCornerShape(10.dp),
            colors = ButtonDefaults.buttonColors(containerColor = AadhaarColors.primary),
        ) {
            Text(text = "Save")
        }
        Spacer(modifier = Modifier.height(8.dp))
        val buttonLabel = stringResource(R.string.save_and_exit)
        // Calls finish() without reading any field or starting the save, so any unsaved edits are
        // left behind.
        Text(
            text = buttonLabel,
            modifier = Modifier.clickable { screen.finish() },
            color = AadhaarColors.primary,
            fontWeight = FontWeight.Bold,
        )
    }
}
