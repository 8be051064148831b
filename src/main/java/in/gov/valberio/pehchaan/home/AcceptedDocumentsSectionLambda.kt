/*
 * Draws a full-width column with a gradient divider above the accepted-documents content, passing
 * the document list and click callback straight through to AcceptedDocumentsContent.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import `in`.gov.valberio.pehchaan.registration.GradientDivider

class AcceptedDocumentsSectionLambda(
    private val documents: List<String>,
    private val onClick: () -> Unit
) : ColumnScope.() -> Unit {

    @Composable
    override fun invoke(obj: ColumnScope) {
        // The ColumnScope argument goes unused; the divider and content are laid out in a new
        // Column of their own.
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The divider comes first, so it always sits above the list.
            GradientDivider(Modifier.fillMaxWidth())
            AcceptedDocumentsContent(
                documents = documents,
                onClick = onClick
            )
        }
    }
}
