/*
 * Wraps the approval flag in a remembered state-update action and gives it to the activity's
 * approval instructions as their send callback.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
fun ApprovalRequestSection(
    activity: HOFFlowActivity,
    approvalReq: MutableState<Boolean>
) {
    // Keyed on approvalReq, so recomposition reuses one action until a different state object is
    // passed.
    val onRequestSend = remember(approvalReq) {
        // 25 selects which action the shared action class runs
        StateUpdateAction(approvalReq, 25)
    }
    activity.approvalInstructions(onRequestSend)
}
