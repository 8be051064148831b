/*
 * Renders the payment screen's bottom action area as a class that is called like a composable
 * function. The caller supplies two callbacks when constructing it, then calls the instance from a
 * composition. The layout is a full-width column holding PaymentBottomBarHeader, a 12 dp gap and a
 * row of two underlined text links. Each link runs its own callback when tapped. The class keeps
 * no state, so any saving or navigation lives in the lambdas passed in.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.stringResource
import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.utility.fonts.FontStyle

class PaymentScreenActions(
    val onSaveAndExit: () -> Unit,
    val onSaveDraft: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // windowInsetsPadding comes before padding, so the 16 and 12 dp margins are added inside
        // the safe-drawing area instead of overlapping system bars or cutouts.
        androidx.compose.foundation.layout.Column(
            modifier = Modifier.fillMaxWidth().windowInsetsPadding(WindowInsets.safeDrawing).padding(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.Top
        ) {
            PaymentBottomBarHeader()
            Spacer(modifier = Modifier.height(12.dp))
            // SpaceBetween puts the first link at the start edge and the second at the end edge.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = stringResource(R.string.save_and_exit),
                    modifier = Modifier.clickable(onClick = onSaveAndExit),
                    color = Color(0xFF8B5E3C),
                    fontSize = 14.sp,
                    fontFamily = FontStyle.fontFamily,
                    textDecoration = TextDecoration.Underline
                )

                Text(
                    text = stringResource(R.string.save_draft),
                    modifier = Modifier.clickable(onClick = onSaveDraft),
                    color = Color(0xFF8B5E3C),
                    fontSize = 14.sp,
                    fontFamily = FontStyle.fontFamily,
                    textDecoration = TextDecoration.Underline
                )
            }
        }
    }
}
