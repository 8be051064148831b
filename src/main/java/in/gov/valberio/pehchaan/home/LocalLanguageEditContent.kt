/*
 * Draws an address form as a vertically scrolling column of four fields for house, street,
 * locality and landmark. Each field shows its text from the shared addressFields state. Edits are
 * written back by copying that state with one property replaced, so the other three values are
 * kept. Focusing a field stores its ActiveField in activeField and sets pendingFocus, and both are
 * read by other code. The four focus requesters are only handed through to the fields.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

class LocalLanguageEditContent(
    private val screen: DocumentBasedUpdate,
    private val houseFocusRequester: FocusRequester,
    private val streetFocusRequester: FocusRequester,
    private val localityFocusRequester: FocusRequester,
    private val landmarkFocusRequester: FocusRequester,
    private val addressLabels: MutableState<List<String>>,
    private val addressFields: MutableState<LocalAddressFields>,
    private val activeField: MutableState<ActiveField>,
    private val pendingFocus: MutableState<Boolean>
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        // The incoming padding is applied before verticalScroll so it stays fixed, while the 20 dp
        // padding comes after it and scrolls with the fields.
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .verticalScroll(rememberScrollState())
                .padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Labels are looked up by position, and any index the list lacks falls back to an
            // English default. For example, a two-entry list gives custom house and street labels
            // but Locality and Landmark. The callbacks are remembered without keys, yet they still
            // see current text because they read addressFields.value when called rather than
            // capturing it.
            screen.LocalInputField(
                label = addressLabels.value.getOrElse(0) { "House" },
                value = addressFields.value.house,
                isFocused = activeField.value == ActiveField.HOUSE,
                focusRequester = houseFocusRequester,
                onValueChange = remember {
                    { it: TextFieldValue -> addressFields.value = addressFields.value.copy(house = it) }
                },
                onFocus = remember {
                    {
                        // Every field's isFocused is compared against activeField, so this
                        // assignment marks this field and unmarks the others. pendingFocus is set
                        // here but not reset anywhere in this class.
                        activeField.value = ActiveField.HOUSE
                        pendingFocus.value = true
                    }
                }
            )
            screen.LocalInputField(
                label = addressLabels.value.getOrElse(1) { "Street" },
                value = addressFields.value.street,
                isFocused = activeField.value == ActiveField.STREET,
                focusRequester = streetFocusRequester,
                onValueChange = remember {
                    { it: TextFieldValue -> addressFields.value = addressFields.value.copy(street = it) }
                },
                onFocus = remember {
                    {
                        activeField.value = ActiveField.STREET
                        pendingFocus.value = true
                    }
                }
            )
            screen.LocalInputField(
                label = addressLabels.value.getOrElse(2) { "Locality" },
                value = addressFields.value.locality,
                isFocused = activeField.value == ActiveField.LOCALITY,
                focusRequester = localityFocusRequester,
                onValueChange = remember {
                    { it: TextFieldValue -> addressFields.value = addressFields.value.copy(locality = it) }
                },
                onFocus = remember {
                    {
                        activeField.value = ActiveField.LOCALITY
                        pendingFocus.value = true
                    }
                }
            )
            screen.LocalInputField(
                label = addressLabels.value.getOrElse(3) { "Landmark" },
                value = addressFields.value.landmark,
                isFocused = activeField.value == ActiveField.LANDMARK,
                focusRequester = landmarkFocusRequester,
                onValueChange = remember {
                    { it: TextFieldValue -> addressFields.value = addressFields.value.copy(landmark = it) }
                },
                onFocus = remember {
                    {
                        activeField.value = ActiveField.LANDMARK
                        pendingFocus.value = true
                    }
                }
            )
            // Leaves 160 dp of blank space after the last field so the column can scroll it
            // further up the screen.
            Spacer(Modifier.height(160.dp))
        }
    }
}
