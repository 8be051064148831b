/*
 * Coroutine block that hides the given bottom sheet through SheetState.hide, which suspends until
 * the sheet is hidden.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

class SheetHideEffect(
    private val sheetState: SheetState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
    }
}
