/*
 * Renders the given advisory string in a fixed color at 14 sp with a 20 sp line height, so wrapped
 * lines keep even spacing.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

class DocumentAdvisoryText(private val text: String) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        Text(
            text = text,
            color = Color(0xFF4A4A4A),
            fontSize = 14.sp,
            lineHeight = 20.sp
        )
    }
}
