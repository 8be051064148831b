/*
 * Draws the bottom part of a document upload step, centred above the system navigation bar. It
 * shows when the draft was auto-saved, a save-preview button and a clickable save-and-exit link.
 * The button becomes usable only after an image has been captured and consent is checked. Each
 * control passes its work to an action object built from the screen.
 */
package `in`.gov.valberio.pehchaan.home

import android.content.Context

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors

import java.time.LocalTime
import java.time.format.DateTimeFormatter

@Composable
internal fun DocumentUploadScreen6(
    screen: DocumentBasedUpdate,
    consentChecked: MutableState<Boolean>,
    context: Context
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(bottom = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // remember captures the clock at first composition and keeps it across recompositions, so
        // the shown time does not advance. With pattern "hh:mm a", 14:05 shows as "02:05 PM".
        val autoSavedTime = remember {
            LocalTime.now()
                .format(
                    DateTimeFormatter.ofPattern("hh:mm a")
                )
        }
        Text(
            text = stringResource(R.string.auto_saved_at2, autoSavedTime),
            color = Color.d,
            fontSize = 12.sp
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Both values are Compose state, so capturing an image or toggling consent recomposes this
        // and updates the button. A null image URI disables it whatever the consent is.
        val enabled =
            screen.viewModel.capturedImageUri.value != null && consentChecked.value
        // The click is handled by UploadDocumentAction, created with the screen, the context and
        // 0. A disabled button ignores clicks.
        Button(
            onClick = UploadDocumentAction(screen, context, 0),
            modifier = Modifier
                .fillMaxWidth(0.9f)
                .height(48.dp),
            enabled = enabled,
            shape = RoundedCornerShape(10.dp),
            colors = ButtonDefaults.buttonColors(containerColor = AadhaarColors.primary)
        ) {
            Text(
                text = stringResource(R.string.save_preview),
                fontWeight = FontWeight.Bold,
                style = TextStyle(
                    fontSize = 14.sp
                )
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        // This is a plain text link, not a button, so it stays clickable even when the
        // save-preview button is disabled.
        Text(
            text = stringResource(R.string.save_and_exit),
            color = AadhaarColors.primary,
            fontWeight = FontWeight.j,
            modifier = Modifier.clickable(
                onClick = DocumentUpdateAction(
                    screen,
                    9
                )
            )
        )
    }
}
