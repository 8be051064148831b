/*
 * Fills a dropdown menu's column with one item per string in items, in list order. Each item shows
 * its string through DocumentTypeMenuItemLabel. On click it runs a DocumentMenuItemClick built
 * from that string and the three mutable states passed in.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

class DocumentTypeMenuContent(
    private val items: List<String>,
    private val selected: MutableState<String>,
    private val expanded: MutableState<Boolean>,
    private val selectedLabel: MutableState<String>
) : Function3<ColumnScope, Composer?, Int, Unit> {
    override fun invoke(p1: ColumnScope, p2: Composer?, p3: Int) {
        // An empty list gives a menu with no items. Every item gets the same fixed background.
        items.forEach { label ->
            DropdownMenuItem(
                text = ComposableLambdaKt.b(
                    289122174,
                    DocumentTypeMenuItemLabel(label),
                    p2
                ),
                // Click handler is remembered per label only
                onClick = remember(label) {
                    // The key is only the label, so the handler keeps the state objects it
                    // captured first. If other MutableState instances are later passed in for the
                    // same label, the earlier ones stay in use.
                    DocumentMenuItemClick(label, selected, expanded, selectedLabel, 0)
                },
                modifier = Modifier.background(Color(0xFFF9F4EF), RectangleShape)
            )
        }
    }
}
