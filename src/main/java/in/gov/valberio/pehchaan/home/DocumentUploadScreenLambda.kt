/*
 * Draws the body of the document upload step as one vertically scrolling column: the selected
 * document name in a read-only field, a link that reopens the guidelines, the scan and upload
 * sections, and a preview confirmation checkbox. The class keeps no state of its own. It reads and
 * writes the two MutableState flags given by its owner and reads the document source from
 * screen.viewModel on each composition. Which capture sections appear depends only on that source.
 * The link and the checkbox act only by writing back into the shared flags.
 */
package `in`.gov.valberio.pehchaan.home

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors

import unnamed.StepIndicator

/** Scaffold content of the document upload screen. */
internal class DocumentUploadScreenLambda(
    private val documentName: String,
    private val screen: DocumentBasedUpdate,
    private val guidelinesVisible: MutableState<Boolean>,
    private val context: Context,
    private val previewConfirmed: MutableState<Boolean>
) {

    /**
     * Takes the padding supplied by the enclosing scaffold; because previewConfirmed.value is read
     * inside this body, a change to that flag recomposes it.
     */
    @Composable
    operator fun invoke(
        innerPadding: PaddingValues
    ) {
        // Both paddings come before verticalScroll, so they stay fixed around the scrolling area
        // instead of scrolling with the content; the 20dp horizontal inset is added on top of
        // innerPadding.
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .padding(horizontal = 20.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            StepIndicator(4, 1)
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = stringResource(id = R.string.upload_preferred_document),
                color = AadhaarColors.textColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.j
            )
            Spacer(modifier = Modifier.height(12.dp))
            Spacer(modifier = Modifier.width(6.dp))
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = stringResource(id = R.string.selected_document),
                color = AadhaarColors.textColor,
                fontWeight = FontWeight.i
            )
            Spacer(modifier = Modifier.height(6.dp))
            // The field only displays documentName: readOnly blocks typing and the empty
            // onValueChange drops any change, so the shown value always equals the constructor
            // argument.
            OutlinedTextField(
                value = documentName,
                onValueChange = { },
                modifier = Modifier.fillMaxWidth(),
                readOnly = true,
                colors = OutlinedTextFieldDefaults.colors(
                    focusedBorderColor = AadhaarColors.primaryColor
                )
            )
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                verticalAlignment = Alignment.k,
                horizontalArrangement = Arrangement.Start
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.info_button),
                    contentDescription = "info",
                    modifier = Modifier.size(18.dp),
                    tint = AadhaarColors.textColor
                )
                Spacer(modifier = Modifier.width(6.dp))
                Text(
                    text = stringResource(id = R.string.see_guidelines_again),
                    color = AadhaarColors.textColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.i,
                    textDecoration = TextDecoration.c,
                    modifier = Modifier
                        .clickable {
                            // Only the link text is clickable, not the icon beside it; a tap sets
                            // the shared flag to true, and nothing in this class sets it back to
                            // false.
                            guidelinesVisible.value = true
                        }
                )
            }
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = stringResource(id = R.string.upload_document),
                color = AadhaarColors.textColor,
                fontWeight = FontWeight.i
            )
            Spacer(modifier = Modifier.height(12.dp))
            // The source picks the sections: NONE shows both scan and upload, SCAN shows only
            // scan, UPLOAD shows only upload, and any other value would show neither.
            val source = screen.viewModel.documentSource.value
            val showScan = source == DocumentSource.NONE || source == DocumentSource.SCAN
            val showUpload = source == DocumentSource.NONE || source == DocumentSource.UPLOAD

            if (showScan) {
                // The scan section gets the same view model instance as the upload section below,
                // so both work against one shared object.
                screen.ScanDocumentSection(
                    screen.viewModel,
                    NavigationCallbacks(screen, context, 1)
                )
            }
            if (showUpload) {
                // This spacer sits inside the branch, so when only the scan section is shown no
                // 16dp gap is added after it.
                Spacer(modifier = Modifier.height(16.dp))
                UploadDocumentSection(screen.viewModel)
            }
            Spacer(modifier = Modifier.height(6.dp))
            // The row is shifted 8dp to the left, so it starts 12dp (20 minus 8) from the column's
            // inner edge instead of the 20dp used by the other rows.
            Row(
                verticalAlignment = Alignment.k,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier.fillMaxWidth().offset(x = -(8.dp))
            ) {
                // The checkbox is controlled entirely by previewConfirmed: its checked state comes
                // from the flag, and each toggle writes the new value back for the flag's owner to
                // see.
                Checkbox(
                    checked = previewConfirmed.value,
                    onCheckedChange = { previewConfirmed.value = it },
                    colors = CheckboxDefaults.colors(
                        checkedColor = AadhaarColors.primaryColor,
                        checkmarkColor = Color.f
                    )
                )
                Spacer(modifier = Modifier.width(1.dp))
                // The label has no click handler, so only tapping the checkbox itself changes the
                // flag.
                Text(
                    text = stringResource(id = R.string.i_have_previewed_the_document_and_it_complies_with_all_guidelines),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.g,
                    lineHeight = 16.sp
                )
            }
        }
    }
}
