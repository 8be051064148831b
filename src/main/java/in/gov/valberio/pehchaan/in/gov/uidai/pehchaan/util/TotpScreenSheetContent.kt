package `in`.gov.valberio.pehchaan.`in`.gov.uidai.pehchaan.util

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * Content of the "What is TOTP" sheet of the TOTP screen; closing it clears [sheetVisible].
 */
internal class TotpScreenSheetContent(val sheetVisible: MutableState<Boolean>) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        scope.TotpContent(sheetVisible)
    }
}
