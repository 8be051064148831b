/*
 * Draws the confirmation content for updating the PIN: a title, a question, a confirm button and a
 * cancel button, stacked in a 300dp white rounded column. The caller owns visibility through
 * showDialog. Both buttons set it to false, and only the confirm button goes on to call the
 * listener's onUpdatePin.
 */
package `in`.gov.valberio.pehchaan.`in`.gov.uidai.pehchaan.util

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.home.UpdatePinListener
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors

@Composable
internal fun SecurityScreenUpdatePinDialog(
  listener: UpdatePinListener,
  showDialog: MutableState<Boolean>,
) {
  Column(
    modifier = Modifier
      .width(300.dp)
      .background(Color.White, shape = RoundedCornerShape(16.dp))
      .padding(20.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Text(
      text = stringResource(id = R.string.update_pin),
      color = AadhaarColors.l,
      fontSize = 18.sp,
      fontWeight = FontWeight.Bold,
    )

    Spacer(modifier = Modifier.height(8.dp))

    Text(
      text = stringResource(id = R.string.are_you_sure_you_want_to_update_your_pin),
      color = AadhaarColors.l.copy(alpha = 0.8f),
      fontSize = 14.sp,
      textAlign = TextAlign.Center,
    )

    Spacer(modifier = Modifier.height(20.dp))

    // The lambda is remembered with listener as its key, so a new listener instance yields a new
    // callback. It clears showDialog first and only then notifies the listener, so the dialog is
    // already marked hidden when onUpdatePin runs.
    val onUpdatePin = remember(listener) {
      {
        showDialog.value = false
        listener.onUpdatePin()
      }
    }

    Button(
      onClick = onUpdatePin,
      modifier = Modifier.fillMaxWidth(),
      colors = ButtonDefaults.buttonColors(containerColor = AadhaarColors.l),
    ) {
      Text(text = stringResource(id = R.string.update_pin))
    }

    Spacer(modifier = Modifier.height(8.dp))

    // With no key, this lambda is built once when the dialog enters composition and is reused on
    // every recomposition. Cancelling only hides the dialog and never calls the listener.
    val onCancel = remember {
      { showDialog.value = false }
    }

    OutlinedButton(
      onClick = onCancel,
      modifier = Modifier.fillMaxWidth(),
    ) {
      Text(text = stringResource(id = R.string.cancel))
    }
  }
}
