/*
 * Lays out the body of a preview card: a title, a description, and a footer row. The footer can
 * show an auto-translated note on the left and an Edit action on the right. The two flags
 * independently decide which footer items appear, and the caller's onEditClick runs when the Edit
 * icon or text is tapped.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.clickable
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors

@Composable
fun ColumnScope.PreviewCardContent(
    title: String,
    description: String,
    showAutoTranslated: Boolean,
    showEdit: Boolean,
    onEditClick: () -> Unit
) {
    // The 16 dp padding spaces the title, description and footer from the card's edges.
    Column(modifier = Modifier.padding(16.dp)) {
        Text(title, color = AadhaarColors.cardTitle, fontWeight = FontWeight.i)
        Spacer(Modifier.height(6.dp))
        Text(description, color = Color.b.copy(alpha = .85f))
        Spacer(Modifier.height(8.dp))
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When there is no note, an empty Spacer still fills the first slot. With SpaceBetween
            // a lone child would sit at the start, so this keeps the Edit action at the right end.
            if (showAutoTranslated) {
                Text(
                    stringResource(R.string.auto_translated),
                    color = Color.d,
                    fontSize = 12.sp
                )
            } else {
                Spacer(Modifier)
            }
            if (showEdit) {
                // Making the whole inner Row clickable lets a tap on either the icon or the word
                // Edit call onEditClick.
                Row(
                    modifier = Modifier.clickable { onEditClick() },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(Icons.Filled.Edit, null, Modifier.size(18.dp), tint = Color.d)
                    Spacer(Modifier.width(4.dp))
                    Text("Edit", color = Color.d, fontSize = 14.sp)
                }
            }
        }
    }
}
