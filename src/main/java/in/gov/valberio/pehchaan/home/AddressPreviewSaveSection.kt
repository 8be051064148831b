/*
 * Draws the bottom action area of the address preview: the last auto-save time, a proceed button
 * gated by consent, and a save-and-exit link. The button passes the click to
 * documentUpdate.HandleClick with the update type "address", the context and savingState. It also
 * passes a dismiss callback that sets savingState back to false. The consent and saving flags are
 * MutableState objects owned by the caller; this section reads the first and only resets the
 * second.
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

internal class AddressPreviewSaveSection(
    private val lastSavedAt: String,
    private val onSaveAndExit: () -> Unit,
    private val consentChecked:  MutableState<Boolean>,
    private val documentUpdate: DocumentBasedUpdate,
    private val context: Context,
    private val savingState: MutableState<Boolean> ) {

    @Composable
    operator fun invoke() {
        // navigationBarsPadding keeps the actions above the system navigation bar, and the extra
        // 24 dp bottom padding is added after it.
        Column(
            modifier              = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(bottom = 24.dp),
            verticalArrangement   = Arrangement.Top,
            horizontalAlignment   = Alignment.CenterHorizontally
        ) {

            Text(
                text      = stringResource(R.string.auto_saved_at3, lastSavedAt),
                fontSize  = 12.sp,
                color     = Color.Gray
            )

            Spacer(modifier = Modifier.height(8.dp))

            // Reading consentChecked.value in enabled makes the button recompose and enable as
            // soon as consent turns true. fillMaxWidth(0.9f) takes 90 percent of the available
            // width, so a 360 dp column gives a 324 dp button. RoundedCornerShape(10) means 10
            // percent of the shorter side, about 4.8 dp on this 48 dp tall button.
            Button(
                onClick  = {
                    documentUpdate.HandleClick(upDationType = "address",context = context, onDissmiss = {savingState.value =false},savingState)
                },
                modifier = Modifier
                    .fillMaxWidth(0.9f)
                    .height(48.dp),
                enabled  = consentChecked.value,
                shape    = RoundedCornerShape(10),
                colors   = ButtonDefaults.buttonColors(containerColor = AadhaarColors.Blue)
            ) {
                Text(text = stringResource(R.string.proceed_to_face_authentication))
            }

            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text           = stringResource(R.string.save_and_exit),
                fontSize       = 14.sp,
                color          = AadhaarColors.Blue,
                fontWeight     = FontWeight.Medium,
                modifier       = Modifier.clickable { onSaveAndExit() }
            )
        }
    }
}
