/*
 * Shows the success bottom sheet content and decides what system back does while the sheet is
 * shown, based on backEnabled.
 */
package `in`.gov.valberio.pehchaan.registration

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

@Composable
internal fun ColumnScope.SuccessBottomSheetBody(
    backEnabled: Boolean,
    sheetState: ComposeContentLambda,
    isVerified: Boolean,
    isFaceAuth: Boolean,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Both branches register a handler, so a back press is always intercepted here. When
    // backEnabled is false, the empty handler makes back do nothing.
    if (backEnabled) BackHandler { sheetState.onBack() } else BackHandler { }

    SuccessBottomSheetContent(
        isVerified = isVerified,
        isFaceAuth = isFaceAuth,
        backEnabled = backEnabled,
        onConfirm = onConfirm,
        onDismiss = onDismiss,
    )
}
