/*
 * Draws the payment step's actions. A full-width button hands the application's SRN, UID, mobile
 * number and applicant name to the activity's payment handler, and a text link below it runs the
 * caller's save-and-exit callback. No state is kept here; each tap is passed straight to the
 * activity or to the caller.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import `in`.gov.valberio.pehchaan.R

/**
 * The click lambda captures the four strings at composition, so a tap sends whatever values the
 * screen was last composed with.
 */
@Composable
fun HofMakePaymentScreen4(
    onSaveAndExit: () -> Unit,
    activity: HOFFlowActivity,
    srn: String,
    uid: String,
    mobileNumber: String,
    applicantName: String,
) {
    // Navigation-bar insets are applied before the 16 dp padding, so the padding is added inside
    // the inset area and the button stays clear of the system bar.
    Column(
        Modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Button(
            onClick = {
                activity.handleHofPaymentClick(srn, uid, mobileNumber, applicantName)
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp),
            shape = RoundedCornerShape(12.dp),
            colors =
                ButtonDefaults.buttonColors(
                    containerColor = Color(0xFF0A2A43),
                    contentColor = Color.f,
                ),
        ) { Text(stringResource(R.string.make_payment), fontSize = 16.sp) }
        Spacer(Modifier.height(14.dp))
        // This is plain clickable text rather than a second button, so it has no button shape or
        // ripple styling. It only shares the button's dark container colour.
        Text(
            text = stringResource(R.string.save_and_exit2),
            color = Color(0xFF0A2A43),
            fontSize = 15.sp,
            fontWeight = FontWeight.i,
            modifier =
                Modifier
                    .clickable(onClick = onSaveAndExit),
        )
    }
}
