/*
 * Draws the lower part of the e-mail update screen as a composable function object. It shows an
 * auto-save time line, a full-width verify button and a save-and-exit link. Each recomposition
 * reads emailState and works out again whether the address may be submitted, and that result
 * enables or disables the button. Clicks go to action objects built from saveHandler and
 * exitHandler, which are remembered so that recompositions reuse them.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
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

internal class MobileUpdateActivityEmailUpdateScreen2(
    val linkedEmail: String,
    val saveHandler: UiActionTask,
    val exitHandler: MobileUpdateAction,
    val autoSavedTime: MutableState<String>,
    val emailState: MutableState<String>,
    val validityState: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .imePadding()
                .padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Reading autoSavedTime.value here subscribes this composable, so each new timestamp
            // string written to the state redraws the line.
            Text(
                "Auto-saved at ${autoSavedTime.value}",
                fontSize = 13.sp,
                color = Color(0xFF2E2E2E)
            )

            Spacer(Modifier.height(14.dp))

            val emailValue = emailState.value
            val isValidEmail =
                emailValue.isNotBlank() &&
                        emailValue != linkedEmail &&
                        Regex("^[a-zA-Z0-9._+-]{1,64}@[a-zA-Z0-9.-]{1,255}\\.[a-zA-Z]{2,6}$")
                            .matches(emailValue)

            Button(
                onClick = remember(saveHandler) { ButtonAction(saveHandler, emailState, validityState, 15) },
                enabled = isValidEmail,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp),
                shape = RoundedCornerShape(16.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = if (isValidEmail) Color(0xFF0A2A43) else Color(0xFF7D93A6)
                )
            ) {
                Text(stringResource(R.string.verify_new_e_mail_address))
            }

            Spacer(Modifier.height(18.dp))
            // The text itself is the save-and-exit control, and its click action is remembered
            // against exitHandler in the same way as the button's.
            Text(
                stringResource(R.string.save_and_exit),
                fontSize = 18.sp,
                color = Color(0xFF0A2A43),
                fontWeight = FontWeight.i,
                modifier = Modifier.clickable(onClick = remember(exitHandler) { CleanupAction(exitHandler, 10) })
            )
        }
    }

}
