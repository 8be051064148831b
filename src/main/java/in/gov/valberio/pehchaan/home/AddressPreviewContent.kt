/*
 * Builds the scrolling body of the address preview step: a heading, editable preview cards for the
 * English and local-language address, and a consent row. The class holds no state of its own. The
 * caller supplies the scroll state, the address strings with their save callbacks, and two
 * MutableState holders, which invoke reads or writes on each composition. Card edits reach the
 * caller only through onSave, and consent changes only when the row is tapped. A top-level
 * composable with the same name shows both addresses as read-only text.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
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
import unnamed.StepIndicator

/**
 * The caller owns both callbacks and both MutableState holders, so this class can be rebuilt
 * without losing what the user typed or ticked.
 */
internal class AddressPreviewContent (
    private val scrollState: ScrollState,
    private val documentUpdate: DocumentBasedUpdate,
    private val englishAddress:  String,
    private val onEnglishAddressChange: (String) -> Unit,
    private val localAddress: String,
    private val onLocalAddressChange: (String) -> Unit,
    private val localAddressState: MutableState<String>,
    private val consentState: MutableState<Boolean>){

    @Composable
    operator fun invoke(values: PaddingValues) {
        // The incoming padding comes before verticalScroll, so the scaffold's bars stay outside
        // the scrolled area; the 20 by 16 dp padding after it scrolls with the content.
        Column(
            modifier            = Modifier
                .padding(values)
                .verticalScroll(scrollState)
                .padding(horizontal = 20.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The step numbers are fixed here and do not depend on any state of this screen.
            StepIndicator(total = 4, count = 2)

            Spacer(modifier = Modifier.height(16.dp))

            Text(
                text       = stringResource(R.string.new_address_preview),
                fontSize   = 16.sp,
                fontWeight = FontWeight.SemiBold,
                color      = AadhaarColors.Blue
            )

            Spacer(modifier = Modifier.height(20.dp))

            val englishLabel = stringResource(R.string.new_address_english)
            documentUpdate.PreviewCard(
                label        = englishLabel,
                addressValue ="$englishAddress",
                editable     = true,
                isLocal      = false,
                onSave       =onEnglishAddressChange
            )

            Spacer(modifier = Modifier.height(16.dp))

            // A blank value falls back to the resource string, so an empty or all-space value such
            // as "  " shows the generic local address label instead of an empty heading. Reading
            // localAddressState.value here also recomposes the card when that value changes.
            val localLabel = localAddressState.value.ifBlank { stringResource(R.string.local_address)  }
            documentUpdate.PreviewCard(
                label        = localLabel ,
                addressValue = localAddress,
                editable     = true,
                isLocal      = true,
                onSave       = onLocalAddressChange
            )

            Spacer(modifier = Modifier.height(30.dp))

            // The whole row is the tap target, and each tap flips consent, so tapping twice
            // returns it to false.
            Row(
                modifier              =Modifier
                    .fillMaxWidth()
                    .clickable{
                        consentState.value =
                            !consentState.value
                    },
                verticalAlignment    = Alignment.CenterVertically
            ) {
                // The box only mirrors consentState; with enabled set to false it ignores taps of
                // its own.
                Checkbox(
                    checked             =  consentState.value,
                    onCheckedChange = {
                        consentState.value = true // Not called while the checkbox is disabled; the row toggles consent
                    },
                    enabled=false,
                    modifier          = Modifier.offset(y = -4.dp),
                    colors            = CheckboxDefaults.colors(
                        checkedColor    = AadhaarColors.Blue,
                        uncheckedColor  = Color.Gray
                    )
                )
                Spacer(modifier = Modifier.width(5.dp))
                Text(
                    text      = stringResource(R.string.I_have_read_and_understood),
                    fontSize  = 14.sp,
                    color     = AadhaarColors.Gray,
                    lineHeight = 20.sp,
                    modifier      =Modifier.padding(top =16.dp, end = 12.dp)
                )
            }
        }
    }
}

/**
 * Read-only variant: shows the local address first and the English one second, each under a fixed
 * bold label, with no editing or consent.
 */
@Composable
fun ColumnScope.AddressPreviewContent(
    addressLocal: String,
    addressEnglish: String
) {
    Column(modifier = Modifier.padding(16.dp)) {

        // Local Language Address
        Text(
            text = "पता:",
            fontWeight = FontWeight.Bold
        )

        Text(text = addressLocal)

        Spacer(modifier = Modifier.height(12.dp))

        // English Address
        Text(
            text = "Address:",
            fontWeight = FontWeight.Bold
        )

        Text(text = addressEnglish)
    }
}
