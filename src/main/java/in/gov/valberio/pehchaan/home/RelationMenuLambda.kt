/*
 * Emits one DropdownMenuItem for each entry in relations, in list order, into the menu's column.
 * An entry counts as selected when it equals selectedRelationState.value under ==, so a null
 * selection matches no entry. Each item's click is handled by a ProofSelectionAction built from
 * that relation, the shared states, the view model and the mobile number.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.d
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Entries of the family relation dropdown; the currently selected relation
 * gets a highlighted background.
 */
internal class RelationMenuLambda(
    val selectedRelationState: MutableState<FamilyRelation?>,
    val mobileState: MutableState<Boolean>,
    val errorState: MutableState<String>,
    val expandedState: MutableState<String?>,
    val viewModel: AadhaarDetailsUpdateViewModel,
    val mobileNumber: String,
    val relations: List<FamilyRelation>
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Reading selectedRelationState.value here makes the items recompose when the selection
        // changes; an empty relations list produces an empty menu.
        relations.forEach { relation ->
            val isThisSelected = relation == selectedRelationState.value
            DropdownMenuItem(
                text = { RelationLabelLambda(relation, isThisSelected)() },
                onClick = ProofSelectionAction(relation,
                    viewModel, mobileNumber, selectedRelationState, mobileState, errorState, expandedState) as () -> Unit,
                modifier = Modifier.d(1.0f).background(
                    color = if (isThisSelected) Color(0xFFDADFE3) else Color.i,
                    shape = RoundedCornerShape(6.dp)
                )
            )
        }
    }
}
