/*
 * Renders one suggestion pill per lazy-list index, wiring its click to a SuggestSelectAction that
 * swaps the chosen word into the current text.
 */
package `in`.gov.valberio.pehchaan.`in`.gov.uidai.pehchaan.util

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class SuggestItemContent(
    private val items: List<String>,
    private val text: String,
    private val onClick: (String) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val word = items[index]
        // Keyed on all three inputs so the action is rebuilt only when one of them changes.
        val handleClick = remember(text, word, onClick) {
            SuggestSelectAction(text, word, onClick)
        }
        SuggestionPill(
            word,
            handleClick
        )
    }
}
