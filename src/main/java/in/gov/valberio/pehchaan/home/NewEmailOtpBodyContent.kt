/*
 * Lays out the body of the new-email verification screen: a three-segment progress row, a heading,
 * instruction texts, an OTP input and a resend control. The only state touched here is the otp
 * MutableState. Typing writes to it and resending clears it, so any other composable reading the
 * same state sees those changes. A resend also asks the activity to send a new code to the stored
 * email address.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.registration.OtpInputField

data class NewEmailOtpBodyContent(
    val otp: MutableState<String>,
    val activity: MobileUpdateActivity,
    val email:String
) {
    @Composable
    operator fun invoke(p: PaddingValues) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(p)
                .padding(horizontal = 24.dp)
        ) {
            Spacer(Modifier.height(16.dp))

            // Progress bar: first of three steps filled
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                // Each segment has weight 1f, so the row is split into equal thirds after the two
                // 6dp gaps. The dark colour marks the completed step and grey marks the rest.
                Box(
                    Modifier
                        .weight(1f)
                        .height(6.dp)
                        .clip(CircleShape)
                        .background(Color(0xFF0A2A43))
                )
                Box(
                    Modifier
                        .weight(1f)
                        .height(6.dp)
                        .clip(CircleShape)
                        .background(Color(0xFFD3D3D3))
                )
                Box(
                    Modifier
                        .weight(1f)
                        .height(6.dp)
                        .clip(CircleShape)
                        .background(Color(0xFFD3D3D3))
                )
            }

            Spacer(Modifier.height(32.dp))

            Text(
                text = stringResource(R.string.verify_new_e_mail_address),
                color = Color(0xFF0A1B2A),
                fontSize = 26.sp,
                fontWeight = FontWeight.Bold
            )

            Spacer(Modifier.height(12.dp))

            Text(
                text = stringResource(R.string.an_otp_has_been_sent_to_your_new_e_mail),
                color = Color(0xFF1E2A39),
                fontSize = 16.sp
            )

            Spacer(Modifier.height(32.dp))

            Text(
                text = stringResource(R.string.enter_otp),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )

            Spacer(Modifier.height(16.dp))

            // Every change is written straight into otp; six digits enable the Save button.
            OtpInputField(
                value = otp.value,
                onValueChange = { otp.value = it })

            Spacer(Modifier.height(16.dp))

            // otp is cleared before resendEmailOtp is called, so the old code does not stay in the
            // field. An empty value also fails the six-character check that enables submitting.
            activity.ResendOtpTimerStyled(onResend = {
                otp.value = ""
                activity.resendEmailOtp(email)
            })
        }
    }
}
