/*
 * Fills a bottom sheet's column with the Aadhaar validity content for the given runner and state,
 * passing no padding. While this content is composed, a back handler routes the system back action
 * to onDismiss instead of the default behaviour.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

import `in`.gov.valberio.pehchaan.registration.AcknowledgementAction
import `in`.gov.valberio.pehchaan.registration.RegistrationActionRunner

internal class MinorBottomSheetContent(
    private val onDismiss: () -> Unit,
    private val sheetState: RegistrationActionRunner,
    private val uiState: AcknowledgementAction
) : Function3<ColumnScope?, Composer?, Int, Unit> {

    override fun invoke(scope: ColumnScope?, composer: Composer?, changed: Int) {
        BackHandler(onBack = { onDismiss() })
        AadhaarValidityContent(
            sheetState = sheetState,
            uiState = uiState,
            padding = null
        )
    }
}
