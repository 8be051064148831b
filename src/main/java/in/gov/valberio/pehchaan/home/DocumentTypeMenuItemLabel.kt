/*
 * Renders one dropdown entry's text in the same color as the advisory buttons, at 14 sp with a 20
 * sp line height to match the advisory text. DocumentTypeMenuContent uses it as each item's text
 * slot.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

class DocumentTypeMenuItemLabel(private val label: String) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        Text(
            text = label,
            color = Color(0xFF8B5E3C),
            fontSize = 14.sp,
            lineHeight = 20.sp,
            fontWeight = FontWeight.i
        )
    }
}
