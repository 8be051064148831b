/*
 * Lays out the screen for entering a new mobile number: a step indicator, a heading, a hint, a
 * numeric single-line text field and, when needed, an error line. The field is controlled, because
 * it shows mobileNumber and passes each edit to onValueChange, so the caller's state must update
 * for the text to change. On each composition the entered number is compared with activity.mobile,
 * and the result decides whether the warning appears.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors
import unnamed.StepIndicator

/**
 * Holds the current text and change callback supplied by the caller, plus the activity, which is
 * used only to read the linked number.
 */
class NewMobileNumberUpdateScreen4(
    val mobileNumber: String,
    val onValueChange: (String) -> Unit,
    val activity: MobileUpdateActivity
) {
    @Composable
    operator fun invoke(
        values: PaddingValues
    ) {

        // The given padding values are applied before the extra 24 dp horizontal inset, so content
        // clears whatever that padding reserves and still keeps side margins.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(values)
                .padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        )

        {
            Spacer(modifier = Modifier.height(16.dp))

            StepIndicator(
                total = 3,
                count = 1
            )

            Spacer(modifier = Modifier.height(24.dp))

            Text(
                text = stringResource(R.string.verify_new_mobile_number),
                color = Color(0xFF0D1B2A),
                fontSize = 22.sp,
                fontWeight = FontWeight.j
            )

            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = stringResource(R.string.an_OTP_will_be_sent_to_SMS10),
                color = Color(0xFF6E6C69),
                fontSize = 14.sp
            )

            Spacer(modifier = Modifier.height(24.dp))

            Text(
                text = stringResource(R.string.enter_new_number),
                color = Color.Unspecified,
                fontSize = 14.sp,
                fontWeight = FontWeight.i
            )

            Spacer(modifier = Modifier.height(6.dp))
            // KeyboardType.Number only picks the on-screen keyboard and does not stop other
            // characters being entered, and no digit filtering happens here.
            val keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number
            )
            // The lambda just forwards the text, so no length limit or trimming is applied before
            // the caller sees it.
            OutlinedTextField(
                value = mobileNumber,
                onValueChange = { onValueChange(it) },
                modifier = Modifier.fillMaxWidth(),
                placeholder = {
                    Text(text = stringResource(R.string.enter_new_number))
                },
                keyboardOptions = keyboardOptions,
                singleLine = true,
                colors = OutlinedTextFieldDefaults.colors(
                    focusedBorderColor = AadhaarColors.focusedBorder,
                    unfocusedBorderColor = Color.d
                )
            )

            Spacer(modifier = Modifier.height(8.dp))

            // Warn when the entered number is the one already linked
            if (mobileNumber == activity.mobile) {
                // Shown only while the text exactly equals activity.mobile, so a number with
                // spaces or a country prefix would not match. The warning disables nothing on this
                // screen.
                Text(
                    text = stringResource(R.string.you_have_entered_your_current_aadhaar_linked_mobile_number_please_enter_new_number_to_continue),
                    color = AadhaarColors.errorText,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.i
                )
            }
        }
    }
}
