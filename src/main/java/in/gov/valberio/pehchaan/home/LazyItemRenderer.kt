/*
 * Draws one row of a lazy list of PincodeLocation entries and wires a tap on it to a
 * LocationSelectAction. The renderer holds the list plus the state holders, scope and SheetState
 * that the selection action needs, and passes them on for the row at the requested index. A tap
 * therefore copies that location's names and codes into the shared states and then hides the
 * sheet.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors
import kotlinx.coroutines.CoroutineScope

class LazyItemRenderer(
    private val items: List<PincodeLocation>,
    private val scope: CoroutineScope,
    private val districtState: MutableState<String?>,
    private val stateState: MutableState<String?>,
    private val villageState: MutableState<String>,
    private val postOfficeState: MutableState<String>,
    private val resetFlag: MutableState<Boolean>,
    private val districtCodeState: MutableState<String>,
    private val stateCodeState: MutableState<String>,
    private val villageCodeState: MutableState<String>,
    private val poCodeState: MutableState<String>,
    private val sheetState: SheetState
) {
    /**
     * Must run inside a LazyItemScope, that is from an item block. The index must lie within
     * items, or the lookup throws IndexOutOfBoundsException.
     */
    @Composable
    fun LazyItemScope.renderItem(index: Int) {
        val location = items[index]
        // clickable comes before padding in the chain, so the 12 dp vertical padding counts as
        // part of the tappable area.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    onClick = LocationSelectAction(
                        location,
                        scope,
                        districtState,
                        stateState,
                        villageState,
                        postOfficeState,
                        resetFlag,
                        districtCodeState,
                        stateCodeState,
                        villageCodeState,
                        poCodeState,
                        sheetState
                    )
                )
                .padding(vertical = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                // A missing post office or village name shows placeholder text instead of an empty
                // line.
                Text(
                    text = location.postOffice ?: "Unknown PO",
                    color = Color.Black,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = location.village ?: "Unknown Village",
                    color = AadhaarColors.secondaryText,
                    fontSize = 13.sp
                )
                // Joins district and state with a comma and a space, for example "Pune,
                // Maharashtra".
                Text(
                    text = "${location.district}, ${location.state}",
                    color = Color.Gray,
                    fontSize = 12.sp
                )
            }
        }
        // A divider follows every row, the last one included.
        HorizontalDivider(
            color = Color(0xFFE0E0E0)
        )
    }
}
