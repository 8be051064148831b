/*
 * Draws a fixed information card: a bold heading above a regular-weight body text. Both strings
 * are given once at construction and no state is read, so the card shows the same content for as
 * long as the instance lives.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors

class VidInfoCardContent(
    private val title: String,
    private val value: String,
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                text = title,
                color = AadhaarColors.TextHeading,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.notosans_bold)),
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The 20sp line height spaces the lines evenly when the value wraps onto several
            // lines.
            Text(
                text = value,
                color = Color(0xFF23313C),
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.notosans_regular)),
                lineHeight = 20.sp,
            )
        }
    }
}
