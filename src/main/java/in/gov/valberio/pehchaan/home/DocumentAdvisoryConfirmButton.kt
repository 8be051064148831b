/*
 * Draws a filled confirm button in the same color the cancel button uses and passes clicks to the
 * callback given at construction. Its content comes from a shared lambda, as the cancel button's
 * does.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

class DocumentAdvisoryConfirmButton(private val onClick: () -> Unit) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        Button(
            onClick = onClick,
            colors = ButtonDefaults.buttonColors(
                containerColor = Color(0xFF8B5E3C)
            ),
            content = `ComposableSingletons$HofAddressUpdateKt`.confirmButtonContent
        )
    }
}
