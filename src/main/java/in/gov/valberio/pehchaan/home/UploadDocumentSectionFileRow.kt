/*
 * Draws one picked file as a full-width row followed by a 4 dp gap. The row holds a file icon, the
 * name and size strings taken from the PickedFile, and a trailing icon button. The button's click
 * handler is a HomeActionDispatcher built from the view model, the shared upload state and the
 * constant 10. Whatever the tap does happens inside that handler. Nothing in this class reads or
 * writes viewModel or state directly.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import `in`.gov.valberio.pehchaan.utility.R.drawable

/**
 * The selected-file details row, with a remove button.
 */
internal class UploadDocumentSectionFileRow(
    private val file: PickedFile,
    private val viewModel: DocumentBasedViewModel,
    private val state: MutableState<UploadState>
) {
    /**
     * This is a member extension on ColumnScope, so it can only be called where both this instance
     * and an enclosing Column's scope are receivers. The Row and the trailing Spacer are emitted
     * into that Column, in that order.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 14.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1 gives this group all the width the IconButton leaves, so a long file name
            // is cut with an ellipsis instead of pushing the button off the row.
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(drawable.file_icon),
                    contentDescription = "File",
                    modifier = Modifier.size(36.dp),
                    tint = Color.Unspecified
                )

                Spacer(modifier = Modifier.width(8.dp))

                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    Row(verticalAlignment = Alignment.CenterVertically) {

                        Text(
                            text = file.name,
                            modifier = Modifier.weight(1f),
                            fontWeight = FontWeight.Bold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }

                    // The size is shown exactly as the string stored in PickedFile, with no
                    // formatting or unit conversion here.
                    Text(
                        text = file.size,
                        color = Color.Gray,
                        fontSize = 12.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }

            // A new HomeActionDispatcher is created each time this row recomposes, and the 10 is
            // passed to it unchanged.
            IconButton(
                onClick = HomeActionDispatcher(viewModel, state, 10)
            ) {
                Icon(
                    painter = painterResource(drawable.back_arrow_card),
                    contentDescription = null
                )
            }
        }

        Spacer(Modifier.height(4.dp))
    }
}
