/*
 * Draws a vertical list with one clickable row per profile: a circular photo decoded from the
 * profile's base64 image, the name, and a checkbox icon. Only the row whose index equals
 * selectedIndex shows a filled checkbox, so an index outside the list marks no row. selectedIndex
 * is only read here, and each row's click goes to a handler remembered per scroll state and row
 * index.
 */
package `in`.gov.valberio.pehchaan.consent

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckBox
import androidx.compose.material.icons.filled.CheckBoxOutlineBlank
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import `in`.gov.valberio.pehchaan.home.decodeBase64Bitmap
import `in`.gov.valberio.pehchaan.network.AadharResponse

// Renders the profile selection list. Each row shows the profile photo,
// name and a checkbox indicating whether it is the currently-selected
// profile.
@Composable
fun ConsentProfileSelector(
    profiles: List<AadharResponse>,
    selectedIndex: Int,
    scrollState: androidx.compose.foundation.gestures.a,
    dividerColor: Color,
    selectedColor: Color
) {
    Column(horizontalAlignment = Alignment.Start) {
        // An empty list renders an empty column with no rows or dividers.
        profiles.forEachIndexed { i, response ->
            val selected = i == selectedIndex
            // Row: image, name and checkbox (clickable)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = remember(scrollState, i) {
                        // The handler is built from the scroll state, the row index and the
                        // constant 1, then cast to a no-argument function so clickable can take
                        // it.
                        androidx.compose.foundation.text.selection.m(scrollState, i, 1) as () -> Unit
                    })
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // ContentScale.Crop fills the 48 dp square, and the circle clip then trims the
                // corners.
                Image(
                    bitmap = decodeBase64Bitmap(response.image),
                    contentDescription = "Profile Image",
                    modifier = Modifier
                        .size(48.dp)
                        .clip(CircleShape)
                        .alpha(1f),
                    contentScale = ContentScale.Crop
                )
                // The fixed 16 dp gap keeps the name clear of the photo on every row.
                Spacer(modifier = Modifier.width(16.dp))
                // weight(1f) gives the name all the width left after the photo, spacer and
                // checkbox, which pushes the icon to the right edge.
                Column(modifier = Modifier.weight(1f)) {
                    // The name uses selectedColor on every row, selected or not, so only the icon
                    // and its tint show which row is selected.
                    Text(
                        text = response.name,
                        color = selectedColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
                // Checkbox icon
                Icon(
                    imageVector = if (selected) Icons.Filled.CheckBox else Icons.Filled.CheckBoxOutlineBlank,
                    contentDescription = if (selected) "Selected" else "Unselected",
                    modifier = Modifier.size(28.dp),
                    tint = if (selected) selectedColor else Color.Gray
                )
            }
            // Divider (except after last)
            if (i < profiles.lastIndex) {
                // Dividers go only between rows. With three profiles, indices 0 and 1 get one and
                // index 2, the lastIndex, does not.
                Divider(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    thickness = 1.dp,
                    color = dividerColor
                )
            }
        }
    }
}
