/*
 * Lays out a centered column with a full-width dark button and, below it, a bold underlined "save
 * and exit" text link. The column is inset from the system bars. A click on the button goes to a
 * HomeActionDispatcher built from activity, mobileNumber and 22. A click on the text calls
 * emailInputFormState, so both actions are supplied by the caller's objects rather than handled
 * here.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import `in`.gov.valberio.pehchaan.R

@Composable
fun MobileNumberPaymentScreen4(
    emailInputFormState: () -> Unit,
    activity: PaymentActivity,
    mobileNumber : String
){
    // systemBarsPadding is applied before padding, so the 8dp margin is added inside the
    // system-bar insets.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .systemBarsPadding()
            .padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The dispatcher instance is passed directly as the click handler, so it is what gets
        // invoked on each tap.
        Button(
            onClick = HomeActionDispatcher(activity, mobileNumber, 22),
            modifier = Modifier
                .fillMaxWidth(0.95f)
                .height(50.dp),
            shape = RoundedCornerShape(14.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color(0xFF0A2A43)
            ),
            content = { `ComposableSingletons$PaymentActivityKt`.lambda3.invoke(this, GapComposer.current(), 0) }
        )
        Spacer(modifier = Modifier.height(14.dp))
        // The link uses the same color as the button, and only the text's own bounds are
        // clickable.
        Text(
            text = stringResource(R.string.save_and_exit), modifier = Modifier.clickable {
                emailInputFormState()
            },color = Color(0xFF0A2A43), fontSize = 18.sp,
            fontWeight = FontWeight.Bold, textDecoration = TextDecoration.Underline
        )

    }
}
