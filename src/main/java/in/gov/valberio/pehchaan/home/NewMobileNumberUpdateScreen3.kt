/*
 * Bottom section of the mobile update form, holding the auto-save time, a Send OTP button and a
 * save-and-exit link. The button calls activity.sendOtpApi with the typed number, but it is
 * enabled only for a ten-character value that differs from activity.mobile. The auto-save label
 * reads autoSavedTime during composition, and the exit link delegates to onAction.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.clickable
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import `in`.gov.valberio.pehchaan.R

/**
 * updatedMobileNumber is the number currently typed, and autoSavedTime is a caller-supplied state
 * that this code only reads.
 */
internal class NewMobileNumberUpdateScreen3(
    private val updatedMobileNumber: String,
    private val activity: MobileUpdateActivity,
    private val onAction: MobileUpdateAction,
    private val autoSavedTime: MutableState<String>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Reading autoSavedTime.value here subscribes this composable, so each new time string
            // redraws the label through the auto_saved_at format.
            Text(
                text =
                    stringResource(
                        R.string.auto_saved_at,
                        autoSavedTime.value
                    ),
                fontSize = 12.sp,
                color = Color(0xFF6E6C69)
            )
            Spacer(Modifier.height(12.dp))

            // The length check counts characters without checking that they are digits:
            // "1234567890" enables the button when it differs from activity.mobile, while nine
            // characters or the current number disable it.
            val isNewMobileValid =
                updatedMobileNumber.length == 10 &&
                        updatedMobileNumber != activity.mobile

            // The OTP request is sent for the number currently typed.
            Button(
                onClick = {
                    activity.sendOtpApi(
                        newMobile = updatedMobileNumber
                    )
                },
                enabled = isNewMobileValid,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF0A2A43)),
            ) {
                Text(
                    text = stringResource(R.string.send_otp),
                    color = Color.White,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium
                )
            }

            Spacer(Modifier.height(14.dp))

            // remember keyed on onAction keeps the same click lambda across recompositions until
            // onAction changes.
            Text(
                stringResource(R.string.save_and_exit),
                fontWeight = FontWeight.Bold,
                modifier = Modifier
                    .clickable(
                        onClick =
                            remember(onAction) {
                                { onAction.invoke() }
                            }
                    ),
                color = Color(0xFF0A2A43),
                fontSize = 15.sp
            )
        }
    }
}
