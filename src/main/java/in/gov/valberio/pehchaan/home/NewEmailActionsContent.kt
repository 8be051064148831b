/*
 * Draws the lower action area of the new-email OTP screen: an auto-save time line, a full-width
 * submit button and a clickable text link. Because the button reads the otp MutableState, it is
 * enabled or disabled again whenever that state changes. A click sends newEmail, requestId and the
 * typed code to the activity's verifyNewEmailOtp. The text link does not look at the OTP and runs
 * the caller's action instead.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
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

data class NewEmailActionsContent(
    val autoSavedTime: MutableState<String>,
    val otp: MutableState<String>,
    val action: () -> Unit,
    val activity: MobileUpdateActivity,
    val newEmail: String,
    val requestId:String
) {

    @Composable
    operator fun invoke() {

        Column(
            Modifier
                .fillMaxWidth()
                .safeDrawingPadding()
                .padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Only the prefix is added here; the time text itself is whatever the caller keeps in
            // autoSavedTime.
            Text(
                text = "Auto-saved at ${autoSavedTime.value}",
                fontSize = 13.sp,
                color = Color(0xFF2E2E2E)
            )

            Spacer(Modifier.height(14.dp))

            // Only the length is checked. Exactly six characters enables the button, and five or
            // seven leave it disabled. Whether the characters are digits is not checked here.
            val isOtpComplete = otp.value.length == 6

            Button(
                onClick = {
                    activity.verifyNewEmailOtp(newEmail, requestId, otp.value)
                },
                enabled = isOtpComplete,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp),
                shape = RoundedCornerShape(16.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color(0xFF0A2A43)
                )
            ) {
                Text(stringResource(R.string.save_and_exit))
            }

            Spacer(Modifier.height(18.dp))

            Text(
                text = stringResource(R.string.save_and_exit),
                color = Color(0xFF0A2A43),
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium,
                modifier = Modifier.clickable(onClick = action)
            )
        }


    }
}
