/*
 * Renders the full-width continue button for the address update screen, showing a small spinner in
 * place of the label while a request is in flight. The click handler comes from
 * UpdateActionHandler, built from canProceed, the view model, the member URN and the shared
 * response flag, so what a tap does is decided there rather than here. Only isLoading controls
 * whether the button is enabled. A false canProceed still leaves the button tappable and is passed
 * to the handler instead.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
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
import `in`.gov.valberio.pehchaan.network.ApiState

@Composable

fun AddressUpdateContinueButton(
    isLoading: Boolean,
    canProceed: Boolean,
    viewModel: AadhaarDetailsUpdateViewModel,
    memberUrn: String,
    responseState: MutableState<Boolean>
) {
   // Called in the composable body without remember, so the handler is rebuilt on every
   // recomposition with the current argument values rather than keeping stale ones.
   val onClick=UpdateActionHandler(canProceed,
       viewModel,
       memberUrn,
       responseState, 0)


        // imePadding raises the column above the on-screen keyboard, so the button stays reachable
        // while a text field has focus.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .imePadding() // Respect ime
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Disabling during loading means repeated taps never reach the handler while a request
            // is pending.
            Button(
                onClick = onClick as () -> Unit,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(55.dp),
                enabled = !isLoading,
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color(0xFF0A2A43),  // background when enabled
                    disabledContainerColor = Color(0xFFB0BEC5)  // background when disabled
                )
            ) {
                // Spinner and label are exclusive, and the 24dp spinner fits inside the 55dp
                // button height, so the button keeps its size when switching state.
                if (isLoading) {

                    CircularProgressIndicator(
                        modifier = Modifier.size(24.dp),
                        color = Color.f,
                        strokeWidth = 2.dp)
                }
                else {

                    // The label comes from a string resource, so it follows the app's current
                    // locale.
                    Text(
                        text = stringResource(R.string.continue_to_update_address),
                        color = Color.f,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.i
                    )
                }

            }
        }

}
