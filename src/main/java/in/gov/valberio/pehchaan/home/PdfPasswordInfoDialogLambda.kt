/*
 * Wraps the dialog body in a rounded Surface that fills the width less 24dp of padding on each
 * side, with 16dp corners and a fixed light fill. Each time its content runs, it builds a fresh
 * PdfPasswordInfoDialogInnerLambda with the same onClick.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal class PdfPasswordInfoDialogLambda(private val onClick: MainActionLambda) {
    @Composable
    operator fun invoke() {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp),
            shape = RoundedCornerShape(16.dp),
            color = Color(0xFFFAF8F3),
            content = { PdfPasswordInfoDialogInnerLambda(onClick)() }
        )
    }
}
