/*
 * Builds the anchor text field and the attached menu of an exposed dropdown for choosing a family
 * relation. The field is read-only: it shows the label of selectedRelationState, or an empty value
 * with a placeholder when nothing is chosen. Whether the menu is open is driven by checkedState,
 * which the trailing icon also receives. The menu body is delegated to RelationMenuLambda, which
 * gets the same states, view model, mobile number and relation list, so a selection made there
 * updates the value this field displays.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.d
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.crypto.CertificateLambdaDispatcher

/**
 * Read-only outlined field with its dropdown menu for choosing the family relation.
 */
internal class RelationDropdownLambda(
    val selectedRelationState: MutableState<FamilyRelation?>,
    val checkedState: MutableState<Boolean>,
    val errorState: MutableState<String>,
    val expandedState: MutableState<String?>,
    val viewModel: AadhaarDetailsUpdateViewModel,
    val mobileNumber: String,
    val relations: List<FamilyRelation>
) {

     @Composable
     operator fun invoke(scope: ExposedDropdownMenuBoxScope) {
        // menuAnchor and ExposedDropdownMenu are members of the dropdown box scope, so they must
        // be called inside it; menuAnchor ties the menu's position to this field.
        with(scope) {
            OutlinedTextField(
                value = selectedRelationState.value?.label ?: "",
                onValueChange = CertificateLambdaDispatcher(13) as (String) -> Unit,
                readOnly = true,
                placeholder = {
                    Text(
                        stringResource(R.string.select_proof),
                        fontSize = 12.sp
                    )
                },
                trailingIcon = { HofFamilyMemberDetails4Expanded2(checkedState) },
                modifier = Modifier
                    .d(1.0f)
                    .menuAnchor(),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedContainerColor = Color.f,
                    unfocusedContainerColor = Color.f,
                    focusedBorderColor = Color(0xFF0A2A43),
                    unfocusedBorderColor = Color(0xFF0A2A43)
                )

            )

            ExposedDropdownMenu(
                expanded = checkedState.value,
                onDismissRequest = remember { StateAction(checkedState, 22) as () -> Unit },

                modifier = Modifier
                    .background(color = Color.f, shape =
                        RoundedCornerShape(12.dp)
                    )
            ) {
                // The menu column's scope is passed on so that the items are emitted directly into
                // this menu.
                RelationMenuLambda(
                    selectedRelationState, checkedState, errorState, expandedState, viewModel, mobileNumber, relations
                )(this)
            }
        }
    }
}
