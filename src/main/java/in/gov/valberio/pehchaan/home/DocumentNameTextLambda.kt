/*
 * Shows a single ProofDocument's documentName as normal-style text, wrapped in a class whose
 * invoke serves as a composable content lambda.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontStyle

internal class DocumentNameTextLambda(
    private val document: ProofDocument,
) {
    @Composable
    operator fun invoke() {
        Text(
            text = document.documentName,
            fontStyle = FontStyle.Normal
        )
    }
}
