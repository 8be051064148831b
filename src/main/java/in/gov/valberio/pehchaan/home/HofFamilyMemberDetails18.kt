/*
 * Shows the failure screen after face authentication: a red error icon, a title, a retry prompt
 * and a button. The button calls the activity's startFaceAuthFlow with the action the caller
 * passed in. The screen holds and reads no state. action is captured in the click lambda, so each
 * tap retries with whichever action this screen was last composed with.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.registration.drawGradientBar

@Composable
fun HofFamilyMemberDetails18(
    activity: HOFFlowActivity,
    action : ActivityAction
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        drawGradientBar(modifier = Modifier.fillMaxWidth())
        Column(
            modifier = Modifier.padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // contentDescription is null, so accessibility services skip the icon and the failure
            // is conveyed by the title text below.
            Icon(
                painter = painterResource(R.drawable.ic_error),
                contentDescription = null,
                modifier = Modifier.size(48.dp),
                tint = Color(0xFFC62828)
            )
            // Spacing, sizes and button styling match the success screen, with 12 dp under the
            // icon and 24 dp above a 52 dp button.
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = stringResource(R.string.face_authentication_failed1),
                fontSize = 20.sp,
                fontWeight = FontWeight.j
            )
            Text(
                text = stringResource(R.string.please_try_again1),
                fontSize = 14.sp
            )
            Spacer(modifier = Modifier.height(24.dp))
            // Each tap calls startFaceAuthFlow with the same action. This screen does not hide
            // itself, so what appears next depends on that call.
            Button(
                onClick = { activity.startFaceAuthFlow(action) },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color(0xFF0A2A43),
                    contentColor = Color.f
                )
            ) {
                Text(
                    stringResource(R.string.try_again),
                    fontWeight = FontWeight.j
                )
            }
        }
    }
}
