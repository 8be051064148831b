/*
 * Draws the body of the VID card from a `vidState` that is shared with other code. It shows a
 * header row with a "VID" label and a copy action, then one body chosen by the current state: a
 * spinner, an empty-state hint, a red error message, or the VID with a date line. `vidState.value`
 * is read during composition, so a change to the state from anywhere redraws this card. The copy
 * action works only in the Success state, and it writes the VID to the system clipboard through
 * the `Context` given at construction.
 */
package `in`.gov.valberio.pehchaan.home

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.utility.R as UtilityR
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors

/**
 * Implements the composable `(ColumnScope) -> Unit` function type, so an instance can be handed
 * over wherever a column content lambda is expected.
 */
class VidCopyContent(
    private val context: Context,
    private val vidState: MutableState<MainActivityViewModel.VidUiState>,
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope) {
        Column(modifier = Modifier.padding(16.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = "VID",
                    color = Color(0xFF23313C),
                    fontSize = 15.sp,
                    fontFamily = FontFamily(Font(UtilityR.font.notosans_bold)),
                )
                // Copying is only possible once a VID has been loaded
                val isSuccess = vidState.value is MainActivityViewModel.VidUiState.Success
                Row(
                    modifier = Modifier.clickable(enabled = isSuccess) {
                        // The state is read again at click time instead of relying on `isSuccess`,
                        // because the state may have changed after the last composition. The safe
                        // cast gives null for any non-Success state, and then nothing is copied.
                        val success = vidState.value as? MainActivityViewModel.VidUiState.Success
                        if (success != null) {
                            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            // The raw `vid` string is copied, not the spaced display form, so
                            // pasting "1234567890123456" gives no spaces. "VID" is only the clip's
                            // label.
                            clipboard.setPrimaryClip(ClipData.newPlainText("VID", success.vid))
                        }
                    },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The tint here and the text colour below both follow `isSuccess`: primary
                    // when copying is possible, secondary otherwise, which marks the action as
                    // inactive.
                    Icon(
                        imageVector = Icons.Filled.ContentCopy,
                        contentDescription = "Copy",
                        modifier = Modifier.size(16.dp),
                        tint = if (isSuccess) AadhaarColors.Primary else AadhaarColors.TextSecondary,
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        text = stringResource(R.string.copy),
                        color = if (isSuccess) AadhaarColors.Primary else AadhaarColors.TextSecondary,
                        fontSize = 13.sp,
                        fontFamily = FontFamily(Font(R.font.notosans_regular)),
                    )
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
            // The `when` binds the value once, so each branch gets a smart-cast `state` with
            // access to `message` or `vid`. In the Success branch, `chunked(4)` turns
            // "1234567890123456" into "1234 5678 9012 3456", and any shorter remainder stays as
            // the last group, so a length of 10 gives "1234 5678 90".
            when (val state = vidState.value) {
                is MainActivityViewModel.VidUiState.Loading -> {
                    // Shows a fixed 24dp spinner in place of the VID while the state is Loading.
                    CircularProgressIndicator(
                        modifier = Modifier.size(24.dp),
                        color = AadhaarColors.Primary,
                        strokeWidth = 2.dp,
                    )
                }
                is MainActivityViewModel.VidUiState.Empty -> {
                    Text(
                        text = stringResource(R.string.no_vid_found_tap_below_to_generate_one),
                        color = AadhaarColors.TextSecondary,
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.notosans_regular)),
                    )
                }
                is MainActivityViewModel.VidUiState.Error -> {
                    // The error text comes straight from the state's `message` and is shown
                    // unchanged, in red.
                    Text(
                        text = state.message,
                        color = Color(0xFFBC3737),
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.notosans_regular)),
                    )
                }
                is MainActivityViewModel.VidUiState.Success -> {
                    // Shows the VID in groups of four characters
                    Text(
                        text = state.vid.chunked(4).joinToString(" "),
                        color = AadhaarColors.TextPrimary,
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.notosans_bold)),
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    // The "generated on" date is the device's current day, formatted as dd/MM/yyyy
                    // with the default locale each time this composes. It is not a value carried
                    // in the state, so it changes when the card is redrawn on a later day.
                    Text(
                        text = stringResource(
                            R.string.generated_on,
                            SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date()),
                        ),
                        color = AadhaarColors.TextSecondary,
                        fontSize = 12.sp,
                        fontFamily = FontFamily(Font(R.font.notosans_regular)),
                    )
                }
            }
        }
    }
}
