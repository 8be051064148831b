package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Draws the full-width submit button at the bottom of the email-update flow. The button's action
 * is an UpdateActionHandler built from the four constructor values and the number 2. This class
 * does not check enabled itself; it only passes it on to that handler.
 */
class EmailUpdateProcessScreen5(
    private val enabled: Boolean,
    private val viewModel: AadhaarDetailsUpdateViewModel,
    private val email: String,
    private val dialogState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        // safeDrawingPadding keeps the button clear of system bars and the on-screen keyboard, and
        // the extra 16dp is added inside that inset.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .safeDrawingPadding()
                .padding(16.dp)
        ) {
            // A new UpdateActionHandler is built on every recomposition. It reads enabled, email
            // and dialogState as they were when this object was created.
            Button(
                onClick = UpdateActionHandler(enabled, viewModel, email, dialogState, 2),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF0A2A43))
            ) {
                // The button's label comes from Lambda6.
                Lambda6()
            }
        }
    }
}
