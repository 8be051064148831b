/*
 * Draws the chevron-down drawable as a dropdown indicator, rotated by the angle held in the given
 * State.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import `in`.gov.valberio.pehchaan.R

class DocumentDropdownIcon(private val rotation: State<Float>) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // rotation.value is read during composition, so each change to the state recomposes the
        // icon at the new angle; for example, a value going from 0f to 180f turns the chevron
        // upside down.
        Icon(
            painter = painterResource(
                id = R.drawable.chevron_down
            ),
            contentDescription = "Dropdown",
            modifier = Modifier.rotate(
                degrees = rotation.value
            ),
            tint = Color.j
        )
    }
}
