/*
 * Shows a family-member request with its declaration checkbox. When showActions is true, it also
 * shows approve and decline buttons pinned to the bottom of the screen. The caller owns all three
 * MutableState objects: the checkbox writes checkedState, and the buttons only raise
 * confirmDialogState or declineDialogState, leaving the matching dialog and the outcome to the
 * caller. Content applies the given PaddingValues before its own 24dp padding.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import `in`.gov.valberio.pehchaan.`in`.gov.valberio.pehchaan.model.HofRequestUiModel

internal class ViewRequestActionsColumn(
    private val request: HofRequestUiModel,
    private val checkedState: MutableState<Boolean>,
    private val showActions: Boolean,
    private val confirmDialogState: MutableState<Boolean>,
    private val declineDialogState: MutableState<Boolean>,
) {
    @Composable
    fun Content(paddingValues: PaddingValues) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(24.dp)
        ) {
            // The checkbox is hoisted: RequestContent reads checkedState, and each toggle is
            // written straight back. This recomposes the column and re-evaluates the approve
            // button's enabled flag.
            RequestContent(
                request = request,
                checked = checkedState.value,
                onCheckedChange = { checkedState.value = it },
            )

            // The weighted spacer takes all leftover height, which pushes the buttons to the
            // bottom. This works only because the Column fills the screen.
            Spacer(modifier = Modifier.weight(1f))

            if (showActions) {
                // Tapping approve does not approve anything itself; it only sets
                // confirmDialogState to true.
                Button(
                    onClick = { confirmDialogState.value = true },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp),
                    // Approving is only possible once the declaration is checked
                    enabled = checkedState.value,
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color(0xFF0A2A43),
                        disabledContainerColor = Color(0xFFB0BEC5),
                    ),
                ) {
                    `ComposableSingletons$HofReceiverActivityKt`.approveButtonLambda.invoke(this, GapComposer.current(), 0)
                }
                Spacer(modifier = Modifier.height(12.dp))
                // Decline has no enabled condition, so it can be tapped whether or not the
                // declaration is checked.
                OutlinedButton(
                    onClick = { declineDialogState.value = true },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp),
                    shape = RoundedCornerShape(12.dp),
                    border = BorderStroke(1.5.dp, Color(0xFF0A2A43)),
                ) {
                    `ComposableSingletons$HofReceiverActivityKt`.declineButtonLambda.invoke(this, GapComposer.current(), 0)
                }
                Spacer(modifier = Modifier.height(16.dp))
            }
            // With actions shown, the bottom gap is 16 + 16 = 32dp. Without them, only this 16dp
            // spacer follows the content.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }

}
