/*
 * Renders a padded column with two 14 sp text lines for a payment result. The first line appends a
 * localized lead-in and then the result's hofName in a separate weighted span. The second line
 * shows a localized note in a lighter grey.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.`in`.gov.valberio.pehchaan.model.PaymentResult

@Composable
fun PaymentRequestSentText(result: PaymentResult) {
    Column(
        modifier = Modifier
            .padding(16.dp)
    ) {
        Text(
            text = buildAnnotatedString {
                append(stringResource(R.string.a_request_is_sent_to))
                withStyle(
                    SpanStyle(fontWeight = FontWeight.j)
                ) {
                    append(result.hofName)
                }
            },
            color = Color(0xFF1F2A33),
            fontSize = 14.sp
        )

        // Leaves a fixed 6 dp gap between the two lines.
        Spacer(modifier = Modifier.height(6.dp))

        Text(
            text = stringResource(R.string.they_must_approve_it_within_30_days),
            color = Color(0xFF6E6C69),
            fontSize = 14.sp
        )
    }
}
