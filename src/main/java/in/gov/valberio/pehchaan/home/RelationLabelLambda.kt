package `in`.gov.valberio.pehchaan.home

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

/**
 * Label of one entry in the family relation dropdown; the selected relation
 * uses a different font weight.
 */
internal class RelationLabelLambda(
    val relation: FamilyRelation,
    val selected: Boolean
) {
    /**
     * The weight follows `selected`, which is fixed when this object is built, so a change of
     * selection needs a new instance.
     */
    @Composable
    operator fun invoke() {
        Text(
            text = relation.label,
            fontWeight = if (selected) FontWeight.i else FontWeight.g
        )
    }
}
