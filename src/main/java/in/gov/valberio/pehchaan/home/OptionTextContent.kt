/*
 * Renders one option label, unchanged, in bold and in the color value 0xFF8B5E3C that the option
 * icon tint also uses.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

class OptionTextContent(
    private val text: String,
) {
    @Composable
    fun Content() {
        Text(
            text = text,
            color = Color(0xFF8B5E3C),
            fontWeight = FontWeight.Bold,
        )
    }
}
