/*
 * Shows the SIM selection screen's single bottom button, titled by title, which stays disabled
 * until selectedSlot is non-null.
 */
package `in`.gov.valberio.pehchaan.registration

import androidx.compose.runtime.Composable
import `in`.gov.valberio.pehchaan.components.bottomBarSingle

@Composable
fun SimSelectionBottomBar(
    title: String,
    onClick: () -> Unit,
    selectedSlot: Int?
) {
    bottomBarSingle(
        title,
        onClick,
        enabled = (selectedSlot != null)
    )
}
