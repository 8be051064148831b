/*
 * Draws the document details bottom bar on the themed bottom-bar background: a full-width proceed
 * button with a clickable "save and exit" text below it. The button stays disabled while
 * proofState is null. Its click goes to a UiActionTask built from that same proofState, the screen
 * and onNext, so the enabled check and the action read the same state. The text runs onSaveClick.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Spacer
import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors

internal class DocumentDetailsBottomBarLambda(
    private val onSaveClick: DocumentUpdateAction,
    private val proofState: MutableState<ProofDocument?>,
    private val screen: DocumentBasedUpdate,
    private val onNext: NavigationComposableLambda,
) {
    @Composable
    operator fun invoke() {
        val primaryColor = AadhaarColors.primary
        val containerColor = AadhaarColors.bottomBarBackground
        // Only the container colour is overridden, so all other button colours keep their Material
        // 3 defaults.
        val buttonColors = ButtonDefaults.buttonColors(containerColor = primaryColor)
        // The background is applied before safeDrawingPadding, so the colour fills the area behind
        // the system bars while the content stays clear of them and then gets 16 dp horizontal and
        // 14 dp vertical padding.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(containerColor)
                .safeDrawingPadding()
                .padding(horizontal = 16.dp, vertical = 14.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Reading proofState.value here recomposes the bar when a document is chosen, which
            // enables the button. A new UiActionTask is built on each recomposition.
            Button(
                onClick = UiActionTask(proofState, screen, onNext),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                enabled = proofState.value != null,
                shape = RoundedCornerShape(10.dp),
                colors = buttonColors,
                content = iUnderstandProceedText
            )

            // Leaves a 12 dp gap between the button and the text.
            Spacer(modifier = Modifier.height(12.dp))

            // Only the text itself is clickable, not the full width of the bar.
            Text(
                text = stringResource(R.string.save_and_exit),
                modifier = Modifier
                    .clickable(onClick = onSaveClick),
                color = primaryColor,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
