/*
 * Each invoke checks approveState and calls onSuccess only when it currently holds
 * HofApproveState.Success; it never waits for a change.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.runtime.MutableState

internal class ViewRequestSuccessEffect(
    private val onSuccess: () -> Unit,
    private val approveState: MutableState<HofApproveState>,
) {
    suspend operator fun invoke() {
        if (approveState.value is HofApproveState.Success) {
            onSuccess()
        }
    }

}
