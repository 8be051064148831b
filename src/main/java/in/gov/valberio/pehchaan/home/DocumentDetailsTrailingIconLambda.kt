/*
 * Draws the dropdown trailing arrow; because expandedState is read here, the icon recomposes as
 * the menu opens or closes.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class DocumentDetailsTrailingIconLambda(
    private val expandedState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        ExposedDropdownMenuDefaults.TrailingIcon(expandedState.value)
    }
}
