/*
 * Shows HowToApproveRequestsScreen, with a remembered BooleanStateSetter built from expandedState
 * and 4 as its callback.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class AddressUpdateFamilyOverviewScreen8(
    private val expandedState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // The cast lets the setter be passed where HowToApproveRequestsScreen expects a () ->
        // Unit.
        HowToApproveRequestsScreen(remember { BooleanStateSetter(expandedState, 4) } as () -> Unit)
    }
}
