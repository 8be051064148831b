/*
 * Draws one selectable entry of the share list for the item at a given index. The shown value is
 * picked per key, and the text "Not available" doubles as the flag that disables and dims the
 * entry. Both the whole row and the check-box image toggle the key in selectedKeys through click
 * objects built with the selection state read in this composition.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors

/**
 * Reading key in selectedKeys subscribes the item to the state list, so after a toggle it
 * recomposes and the click objects are rebuilt with the new isSelected. For example, "   " under
 * an unlisted key becomes "Not available", so isAvailable is false and clicks are off, while the
 * same blank under "ageabove18" is shown blank and stays selectable.
 */
internal fun ShareIdItemContent(
    items: List<Pair<String, String>>,
    selectedKeys: SnapshotStateList<String>,
    details: Map<String, String?>,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val (key, label) = items[index]
    val isSelected = key in selectedKeys

    // Missing details show "Not available" and cannot be selected.
    val rawValue = details[key]
    val value = when (key) {
        "maskeduid" -> maskAadhaar(rawValue)
        "dob" -> formatDob(rawValue)
        "ageabove18", "ageabove50", "ageabove60", "ageabove75" -> rawValue ?: "Not available"
        "residentimage" -> if (!rawValue.isNullOrBlank()) "Image from Aadhaar" else "Not available"
        else -> rawValue?.takeIf { it.isNotBlank() } ?: "Not available"
    }

    val isAvailable = value != "Not available"
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                enabled = isAvailable,
                onClick = ToggleSelectionRowClick(isSelected, selectedKeys, key)
            )
            .alpha(if (isAvailable) 1f else 0.5f),
        verticalAlignment = Alignment.Top) {
        // The drawable and its description both follow isSelected, so the picture and what
        // accessibility services announce stay in step.
        val checkboxResId = if (isSelected) R.drawable.filled_checkbox else R.drawable.empty_checkbox
        val toggleDesc = if (isSelected) "Checked" else "Unchecked"
        // The image carries its own clickable and the same 0.5 alpha as the row, and alpha layers
        // multiply, so an unavailable box is drawn at 0.25.
        Image(
            painter = painterResource(id = checkboxResId),
            contentDescription = toggleDesc,
            modifier = Modifier
                .size(24.dp)
                .clickable(
                    enabled = isAvailable,
                    onClick = ToggleSelectionCheckboxClick(isSelected, selectedKeys, key)
                )
                .alpha(if (isAvailable) 1f else 0.5f),
        )

        Spacer(Modifier.width(12.dp))
        Column {
            Text(text = label, style = TextStyle(
                color = AadhaarColors.DetailText,
                fontWeight = FontWeight.Bold,
                fontSize = 16.sp,
                lineHeight = 24.sp,
                fontFamily = FontFamily(
                    Font(R.font.notosans_bold),
                ),
            ))
            Spacer(Modifier.height(4.dp))
            Text(text = value, style = TextStyle(
                color = AadhaarColors.DetailText,
                fontSize = 14.sp,
                lineHeight = 20.sp,
                fontFamily = FontFamily(
                    Font(R.font.notosans_regular),
                ),
            ))
        }
    }
}
