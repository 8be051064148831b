/*
 * Draws body text inside a detail card in the regular Noto Sans face at 14.sp, with 16.dp of
 * padding on every side.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors

/**
 * Declared on ColumnScope so it can only be called from a column scope, such as the content lambda
 * of a Card.
 */
@Composable
fun ColumnScope.DetailScreenCardText(text: String) {
    Text(
        text = text,
        color = AadhaarColors.i0,
        fontSize = 14.sp,
        fontFamily = FontFamily(Font(R.font.notosans_regular)),
        modifier = Modifier.padding(16.dp),
    )
}
