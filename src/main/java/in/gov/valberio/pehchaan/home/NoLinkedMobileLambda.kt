/*
 * Shows a full-width panel explaining that no approval SMS can be sent, with a retry button. An
 * outer column draws a gradient bar along the top. An inner padded column then stacks a heading,
 * an explanatory text and the button, separated by fixed spacers. The button holds no logic of its
 * own: each click builds a HofRetryAction from the view model, the shared linkedState and the
 * constant 1, then invokes it. What a retry does, and how linkedState changes, is decided there.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.d
import androidx.compose.foundation.layout.f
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
import `in`.gov.valberio.pehchaan.registration.drawGradientBar

/**
 * Content shown when no mobile number is linked to the family member's Aadhaar,
 * so no approval SMS can be sent; offers a single action button.
 */
internal class NoLinkedMobileLambda(
    val viewModel: AadhaarDetailsUpdateViewModel,
    val linkedState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(
            modifier            = Modifier.d(1.0f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.m
        ) {
            // The bar sits outside the padded column, so it spans the panel's full width without
            // the 24dp inset applied to the text and button below.
            drawGradientBar(Modifier.d(1.0f))

            Column(
                modifier            = Modifier.padding(24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.m
            ) {
                // The heading uses the largest text size in this panel and is followed by the
                // plain explanation, which takes the default text style.
                Text(
                    text = stringResource(R.string.no_mobile_number_linked_to_family_member_s_aadhaar),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.j
                )

                Spacer(Modifier.f(8.dp))

                Text(
                    text = stringResource(R.string.since_there_is_no_mobile_number_linked_with_this_aadhaar_sms_for_request_approval_cannot_be_sent)
                )

                // The wider gap here separates the explanatory text from the action button,
                // compared with the 8dp gap between the heading and the text.
                Spacer(Modifier.f(24.dp))

                // A new action object is created on each click rather than remembered; it only
                // receives references to the view model and the state, so nothing is carried over
                // from one click to the next.
                Button(
                    onClick = { HofRetryAction(viewModel, linkedState, 1).invoke() },
                    modifier = Modifier.d(1.0f).f(52.dp),
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color(0xFF0A2A43),
                        contentColor = Color.f
                    )
                ) {
                    Text(stringResource(R.string.retry), fontWeight = FontWeight.j)
                }
            }
        }
    }
}
