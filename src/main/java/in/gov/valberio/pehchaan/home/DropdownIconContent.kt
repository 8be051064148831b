/*
 * Draws the chevron used as the dropdown's trailing icon, turned by the angle held in the given
 * State.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import `in`.gov.valberio.pehchaan.R

class DropdownIconContent(
    private val arrowRotation: State<Float>,
) {
    @Composable
    fun Content() {
        Icon(
            painter =
                painterResource(
                    R.drawable.chevron_down
                ),
            contentDescription = "Dropdown",

            modifier = Modifier.rotate(arrowRotation.value),
            tint = Color.Unspecified,
        )
    }
}
