/*
 * Draws the trailing arrow of an exposed dropdown menu, reading expanded.value so the arrow flips
 * whenever the caller toggles that state.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
fun HofFamilyMemberDetails4Expanded2(
    expanded: MutableState<Boolean>
) {
    ExposedDropdownMenuDefaults.TrailingIcon(expanded.value)
}
