/*
 * Draws one option's leading icon from a drawable id and reuses the option text as its content
 * description. Its tint is the same color value 0xFF8B5E3C used for the option text and the
 * dropdown border.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

class OptionIconContent(
    private val iconRes: Int,
    private val contentDescription: String,
) {
    @Composable
    fun Content() {
        // size comes before padding, so the 4 dp end padding is taken from inside the 25 dp box,
        // leaving a drawing area 21 dp wide and 25 dp tall.
        Icon(
            painter =
                painterResource(
                    iconRes,
                ),
            contentDescription = contentDescription,
            modifier =
                Modifier
                    .size(25.dp)
                    .padding(end = 4.dp),
            tint = Color(0xFF8B5E3C),
        )
    }
}
