/*
 * Draws the bottom block of the OTP step: a note formatted with the value in mobileState, then one
 * full-width button whose label and enabled state both follow stepState. In ENTER_OTP the button
 * shows verify_otp and is enabled only for a six-character otp. In OTP_VERIFIED it shows the
 * continue label and is always enabled. Clicks go to a ResendTimerAction built from the activity,
 * transaction id, number, otp, onVerified and stepState.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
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
import java.util.UUID

class NewMobileNumberOtpUpdateScreen6(
    private val otp: String,
    private val mobileState: MutableState<String>,
    private val stepState: MutableState<MobileUiStep>,
    private val activity: MobileUpdateActivity,
    private val transactionId: String,
    private val mobileNumberText: String,
    private val onVerified: NavigationAction
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .windowInsetsPadding(WindowInsets.safeDrawing)
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Reading mobileState.value during composition makes this text recompose whenever that
            // state changes.
            val autoSavedText = stringResource(R.string.auto_saved_at, mobileState.value)
            Text(
                text = autoSavedText,
                color = Color(0xFF6E6C69),
                fontSize = 12.sp
            )

            Spacer(Modifier.height(12.dp))

            // This when has no else branch, so adding a MobileUiStep value will not compile until
            // both this when and the label when below handle it.
            val isButtonEnabled = when (stepState.value) {
                // The check counts characters, not digits. "12345" leaves the button disabled,
                // while "123456" or any other six characters enable it.
                MobileUiStep.ENTER_OTP -> otp.length == 6
                MobileUiStep.OTP_VERIFIED -> true
            }

            // The action object is created anew on each recomposition and cast to a plain function
            // type. Its class must therefore implement () -> Unit, or the cast throws
            // ClassCastException while the button is composed.
            Button(
                onClick = ResendTimerAction(activity, transactionId, mobileNumberText, otp, onVerified, stepState) as () -> Unit,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp),
                enabled = isButtonEnabled,
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF0A2A43))
            ) {
                val buttonText = when (stepState.value) {
                    MobileUiStep.ENTER_OTP -> stringResource(R.string.verify_otp)
                    MobileUiStep.OTP_VERIFIED -> stringResource(R.string.continue_to_face_authentication1)
                }
                Text(
                    text = buttonText,
                    fontSize = 16.sp,
                    color = Color.White,
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }
}
