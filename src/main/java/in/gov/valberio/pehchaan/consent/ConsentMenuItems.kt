/*
 * Emits one dropdown entry per response, labelled with its name, in list order. Each entry's click
 * action is an IndexSelectAction built from the scroll state, the entry's index, the expanded
 * state and the constant 2, and it is remembered per scroll state and index.
 */
package `in`.gov.valberio.pehchaan.consent

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import `in`.gov.valberio.pehchaan.home.IndexSelectAction
import `in`.gov.valberio.pehchaan.network.AadharResponse

@Composable
fun ColumnScope.ConsentMenuItems(
    responses: List<AadharResponse>,
    scrollState: androidx.compose.foundation.gestures.a,
    expandedState: MutableState<Boolean>
) {
    // An empty list emits no menu items.
    responses.forEachIndexed { i, response ->
        DropdownMenuItem(
            text = { Text(response.name) },
            onClick = remember(scrollState, i) { IndexSelectAction(scrollState, i, expandedState, 2) }
        )
    }
}
