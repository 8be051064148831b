/*
 * A suspend block that expands the scaffold's bottom sheet when run in a coroutine scope. It
 * returns only after the expand call finishes, and it stops if its coroutine is cancelled.
 */
package unnamed

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api

import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
internal class PermissionSheetExpandEffect(
    private val scaffoldState: BottomSheetScaffoldState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(
        scope: CoroutineScope,
    ) {
        scaffoldState.bottomSheetState.expand()
    }
}
