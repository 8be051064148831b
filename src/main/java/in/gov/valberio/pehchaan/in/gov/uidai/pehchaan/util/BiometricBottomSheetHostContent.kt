/*
 * Adapts host callbacks to the confirm sheet. Confirming reports true and closes the sheet only
 * while it is shown. Cancelling runs sheetHide before hideSheet.
 */
package `in`.gov.valberio.pehchaan.`in`.gov.uidai.pehchaan.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import `in`.gov.valberio.pehchaan.home.MainActivityViewModel

@Composable
fun BiometricBottomSheetHost(
    uiState: MainActivityViewModel.UiState,
    showBiometricSheet: Boolean,
    onDone: (Boolean) -> Unit,
    hideSheet: () -> Unit,
    sheetHide: () -> Unit,
    originX: Long,

    ) {
    // Each lambda is remembered on the values it captures, so it is rebuilt only when one of them
    // changes.
    BiometricConfirmBottomSheet(
        uiState = uiState ,
        visible = showBiometricSheet,
        onConfirm = remember(onDone,showBiometricSheet,hideSheet) { { onDone(true); if (showBiometricSheet) { hideSheet() } } },
        onCancel = remember(sheetHide,hideSheet) { { sheetHide(); hideSheet() } },
        onDismissFinished = hideSheet,
        startXPx = originX
    )
}
