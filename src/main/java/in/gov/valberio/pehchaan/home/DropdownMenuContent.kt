/*
 * Builds one menu item per option pair, with the String as the label and the Int drawable id as
 * the leading icon. Each item's click is wired to DocumentMenuItemClick, together with the
 * relation, expanded and selected states that ExposedDropdownContent also holds.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class DropdownMenuContent(
    private val options: List<Pair<String, Int>>,
    private val relationValue: MutableState<String>,
    private val expanded: MutableState<Boolean>,
    private val selectedOption: MutableState<String?>
) {
    @Composable
    fun ColumnScope.Content() {
        // Items appear in list order, and an empty list gives an empty menu.
        options.forEach { (text, iconRes) ->
            DropdownMenuItem(
                text = {
                    OptionTextContent(text).Content()
                },
                onClick = remember(text) {
                    // remember(text) keeps one handler per option across recompositions. Because
                    // text is the only key, a handler keeps the state objects it was first built
                    // with.
                    DocumentMenuItemClick(
                        text,
                        relationValue,
                        expanded,
                        selectedOption,
                        1
                    )
                },
                leadingIcon = {
                    OptionIconContent(iconRes, text).Content()
                }
            )
        }
    }
}
