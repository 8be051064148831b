/*
 * Shows the default Material 3 bottom sheet drag handle unchanged.
 */
package `in`.gov.valberio.pehchaan.registration

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

@Composable
fun SheetDragHandle() {
    BottomSheetDefaults.DragHandle()
}
