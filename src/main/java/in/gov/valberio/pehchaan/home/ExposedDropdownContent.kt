/*
 * Lays out a relationship picker inside an ExposedDropdownMenuBox: a label, a read-only text field
 * that shows relationValue and anchors the menu, and a menu of options. The field, the menu and
 * DropdownMenuContent share the same MutableState objects, so a write to relationValue or expanded
 * appears here on the next recomposition. Content is an extension on ExposedDropdownMenuBoxScope,
 * so it can only be called inside that box's content lambda.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import `in`.gov.valberio.pehchaan.R

class ExposedDropdownContent(
    private val relationValue: MutableState<String>,
    private val selectedOption: MutableState<String?>,
    private val arrowRotation: State<Float>,
    private val expanded: MutableState<Boolean>,
    private val options: List<Pair<String, Int>>,
) {
    @Composable
    fun ExposedDropdownMenuBoxScope.Content() {
        Column(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = stringResource(R.string.hof_s_relationship_with_the_applicant),
                color = Color.Black,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                modifier = Modifier.padding(bottom = 4.dp),
            )
            // Typing is ignored, so the text changes only when relationValue is written elsewhere.
            // menuAnchor lets the enclosing box place the menu against this field.
            OutlinedTextField(
                value = relationValue.value,
                onValueChange = {},
                modifier = Modifier.menuAnchor().fillMaxWidth(),
                readOnly = true,
                trailingIcon = {
                    DropdownIconContent(arrowRotation).Content()
                },
                colors = OutlinedTextFieldDefaults.colors(
                    unfocusedBorderColor = if (selectedOption.value != null) Color.Red else Color(0xFF8B5E3C),
                    focusedBorderColor = if (selectedOption.value != null) Color.Red else Color(0xFF8B5E3C),
                )
            )
        }
        // The menu shows while expanded.value is true. On dismiss it calls a ToggleAction built
        // with expanded and 0, and because remember has no key, that first instance stays for the
        // life of this composition.
        ExposedDropdownMenu(
            expanded = expanded.value,
            onDismissRequest = remember { ToggleAction(expanded, 0) },
        ) {
            DropdownMenuContent(
                options = options,
                relationValue = relationValue,
                expanded = expanded,
                selectedOption = selectedOption
            ).run {
                // Inside run, this refers to the DropdownMenuContent, so the label is needed to
                // reach the menu's ColumnScope that Content requires as its receiver.
                this@ExposedDropdownMenu.Content()
            }
        }
    }
}
