/*
 * Renders the body of an address-update request from one HofRequestUiModel: a bold heading, an
 * expiry line with a status chip beside it, a fixed explanatory sentence, and a preview of the
 * request's address. The model is fixed at construction, so one instance always shows the same
 * request. Content must be called inside a ColumnScope, yet it lays everything out in its own
 * Column padded by 16dp.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp

import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.`in`.gov.valberio.pehchaan.model.HofRequestUiModel

internal class RequestContentColumn(
    private val requestModel: HofRequestUiModel
) {
    @Composable
    fun ColumnScope.Content(
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                text = stringResource(R.string.address_update_request),
                fontWeight = FontWeight.Bold,
            )

            Spacer(modifier = Modifier.height(8.dp))

            // Expiry subtitle and status chip
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The expiry string is read with no format arguments, so the text shown comes
                // entirely from the resource and not from requestModel.
                Text(
                    text = stringResource(R.string.expires_in_days),
                    color = Color(0xFFD32F2F),
                    fontSize = 13.sp,
                )

                Spacer(modifier = Modifier.width(12.dp))
                // The chip gets requestModel.status and is centred vertically against the expiry
                // text by the enclosing Row.
                StatusChip(requestModel.status, GapComposer.current(), 0)
            }

            Spacer(modifier = Modifier.height(12.dp))

            // Body text
            Text(
                text = stringResource(R.string.is_requesting_to_use_your_address_in_their_aadhaar_card),
                fontSize = 14.sp,
            )

            Spacer(modifier = Modifier.height(12.dp))

            // Both address forms come from the same model, so the preview always matches the
            // request above it.
            AddressPreviewCard(
                addressLocal = requestModel.addressLocal,
                addressEnglish = requestModel.addressEnglish,
            )
        }
    }
}
