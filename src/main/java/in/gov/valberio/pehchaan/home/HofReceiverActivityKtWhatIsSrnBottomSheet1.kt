/*
 * Draws the body of a bottom sheet that explains the SRN: a gradient bar, then a padded column
 * with a bold title, explanatory text and a full-width OK button. The class holds only the click
 * callback. Its invoke composable is called with the sheet's column scope to emit this content.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.registration.drawGradientBar

// Content of the "What is SRN" bottom sheet.
internal class HofReceiverActivityKtWhatIsSrnBottomSheet1(
    val onClick: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // The outer column has no padding, so the gradient bar spans the whole sheet width. The
        // inner column adds 24dp on every side around the text and the button.
        Column(modifier = Modifier.fillMaxWidth(1.0f)) {
            drawGradientBar()
            Column(
                modifier = Modifier.fillMaxWidth(1.0f)
                    .padding(24.dp),
            ) {
                Text(
                    text = stringResource(R.string.what_is_srn1),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.j,
                )
                Spacer(Modifier.height(12.dp))
                // trimIndent strips the shared leading whitespace and any blank first and last
                // lines from the resource text, so indentation inside the string resource does not
                // appear on screen.
                Text(
                    text = stringResource(R.string.the_service_request_number_srn_is_a_14_digit_code).trimIndent(),
                    color = Color(0xFF3C3C3C),
                    fontSize = 14.sp,
                )
                Spacer(Modifier.height(24.dp))
                // A tap goes straight to the constructor's onClick; nothing else is done with the
                // click here.
                Button(
                    onClick = onClick,
                    modifier = Modifier.fillMaxWidth(1.0f)
                        .height(52.dp),
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color(0xFF0A2A43),
                    ),
                ) {
                    // The label uses the platform's built-in OK string rather than an app
                    // resource, so it follows the device language.
                    Text(text = stringResource(android.R.string.ok))
                }
            }
        }
    }
}
