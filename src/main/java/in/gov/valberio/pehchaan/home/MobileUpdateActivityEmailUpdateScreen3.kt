/*
 * Draws the main body of the e-mail update step: a three-segment progress indicator, headings, a
 * single-line e-mail field and two conditional messages below it. The caller's PaddingValues are
 * applied before the 24 dp side margins, so the content clears whatever space the caller reserves.
 * The field shows emailState.value and passes each edit to a remembered FieldInputHandler that
 * holds emailState and validityState. On every recomposition the messages are chosen from
 * validityState and from comparing the current text with linkedEmail.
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
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors

internal class MobileUpdateActivityEmailUpdateScreen3(
    val linkedEmail: String,
    val emailState: MutableState<String>,
    val validityState: MutableState<Boolean>
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(horizontal = 24.dp)
        ) {
            Spacer(Modifier.height(16.dp))
            // Three equal-weight capsules share the row width with 6 dp gaps; only the first is in
            // the dark colour, and the other two are grey.
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                Box(Modifier.weight(1f).height(6.dp).clip(CircleShape).background(Color(0xFF0A2A43)))
                Box(Modifier.weight(1f).height(6.dp).clip(CircleShape).background(Color(0xFFD3D3D3)))
                Box(Modifier.weight(1f).height(6.dp).clip(CircleShape).background(Color(0xFFD3D3D3)))
            }
            Spacer(Modifier.height(32.dp))
            Text(
                stringResource(R.string.verify_new_e_mail_address),
                fontSize = 26.sp,
                fontWeight = FontWeight.j,
                color = Color(0xFF0A1B2A)
            )

            Spacer(Modifier.height(12.dp))

            Text(
                stringResource(R.string.enter_the_new_e_mail_you_want_to_link_with_your_aadhaar),
                fontSize = 16.sp,
                color = Color(0xFF1E2A39)
            )

            Spacer(Modifier.height(32.dp))

            Text(
                stringResource(R.string.enter_new_e_mail),
                fontSize = 16.sp,
                fontWeight = FontWeight.i,
                color = Color(0xFF0A1B2A)
            )

            Spacer(Modifier.height(10.dp))

            OutlinedTextField(
                value = emailState.value,
                onValueChange = remember { FieldInputHandler(emailState, validityState, 5) as (String) -> Unit },
                singleLine = true,
                shape = RoundedCornerShape(12.dp),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedContainerColor = Color(0xFFF0F0F0),
                    unfocusedContainerColor = Color(0xFFF0F0F0),
                    focusedBorderColor = Color(0xFF0A2A43),
                    unfocusedBorderColor = Color(0xFFB0B0B0)
                ),
                placeholder = { Text(stringResource(R.string.enter_new_e_mail)) },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email
                )
            )

            // Validation message
            if (!validityState.value) {
                // Shown whenever validityState is false, whatever the pattern check for the verify
                // button says; this screen only reads the flag.
                Spacer(Modifier.height(6.dp))
                Text(
                    stringResource(R.string.enter_a_valid_email_address),
                    color = Color.g,
                    fontSize = 13.sp
                )
            }

            if (emailState.value == linkedEmail && emailState.value.isNotBlank()) {
                Spacer(modifier = Modifier.height(6.dp))
                Text(
                    text = stringResource(R.string.this_e_mail_is_already_linked_to_aadhaar),
                    fontSize = 13.sp,
                    color = AadhaarColors.warning
                )
            }
        }
    }
}
