/*
 * Shows the pay label at 16 sp, taking its text from the pay string resource through the screen's
 * resources. It is declared on RowScope so it is called from inside Row-scoped content.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import `in`.gov.valberio.pehchaan.R

@Composable
fun RowScope.ProceedToPaymentLabel(screen: DocumentBasedUpdate) {
    Text(
        text = screen.resources.getString(R.string.pay),
        color = Color.f,
        fontSize = 16.sp,
        fontWeight = FontWeight.j
    )
}
