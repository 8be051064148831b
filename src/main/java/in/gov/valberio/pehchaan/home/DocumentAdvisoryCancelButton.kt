/*
 * Draws an outlined cancel button and passes each click to the callback given at construction. The
 * same color is used for the text and the one-dp border.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class DocumentAdvisoryCancelButton(
    private val onClick: () -> Unit
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // The button content is a shared lambda, not built on each call, so this class only sets
        // the click handler, colors and border.
        OutlinedButton(
            onClick = onClick,
            colors = ButtonDefaults.outlinedButtonColors(
                contentColor = Color(0xFF8B5E3C)
            ),
            border = BorderStroke(1.dp, Color(0xFF8B5E3C)),
            content = `ComposableSingletons$HofAddressUpdateKt`.cancelButtonContent
        )
    }
}
