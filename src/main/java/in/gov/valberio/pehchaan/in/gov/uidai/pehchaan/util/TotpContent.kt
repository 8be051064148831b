/*
 * Renders an explanatory panel as a full-width column: a gradient bar across the top, then a
 * padded inner column holding a bold heading, a body paragraph and a button. The only state it
 * touches is showOnboarding, which the button sets to false. Nothing here reads that flag, so any
 * hiding of the panel depends on the caller observing it.
 */
package `in`.gov.valberio.pehchaan.`in`.gov.uidai.pehchaan.util

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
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
import `in`.gov.valberio.pehchaan.registration.drawGradientBar
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors

/**
 * Explains what an Aadhaar TOTP is: a gradient bar, a heading, a body
 * paragraph and a full-width button below.
 */
@Composable
fun ColumnScope.TotpContent(showOnboarding: MutableState<Boolean>) {
    // The outer column has no padding so the gradient bar can span the full width; the padding
    // goes only on the inner column.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        drawGradientBar(modifier = Modifier.fillMaxWidth())
        // The 24 dp padding on every side sets how far the heading, paragraph and button sit from
        // the panel edges.
        Column(
            modifier = Modifier.padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.what_is_totp),
                color = AadhaarColors.primaryText,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.height(8.dp))
            // All wording comes from string resources, so text changes belong in the resource
            // files rather than here.
            Text(
                text = stringResource(R.string.aadhaar_totp_is_a_time_based_one_time_password_used_for_aadhaar_authentication_valid_for_30_seconds_and_can_be_used_instead_of_sms_otp),
                color = AadhaarColors.primaryText,
                fontSize = 14.sp,
                lineHeight = 20.sp
            )
            Spacer(modifier = Modifier.height(24.dp))
            // Writing false is this panel's only output. A second press just writes false again
            // and has no other effect.
            Button(
                onClick = { showOnboarding.value = false },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color(0xFF083459),
                    contentColor = Color.White
                )
            ) {
              Text(text = stringResource(R.string.okay))
            }
        }
    }
}
