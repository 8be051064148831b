/*
 * Flips key in selectedKeys for a row tap, choosing remove or add from the isSelected value fixed
 * at construction.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.runtime.snapshots.SnapshotStateList

internal class ToggleSelectionRowClick(
    private val isSelected: Boolean,
    private val selectedKeys: SnapshotStateList<String>,
    private val key: String,
) : () -> Unit {

    override fun invoke() {
        if (isSelected) selectedKeys.remove(key) else selectedKeys.add(key)
    }
}
