/*
 * Lays out the detail view of one history entry as a scrolling column. It shows a bold title, then
 * a white change-summary card for updates only, then a metadata card. Last comes the entry's own
 * fields for an enrolment, or a comparison with the previous entry for an update. The
 * isEnrolmentOnly flag drives both branches, so the summary card and the comparison card always
 * appear together.
 */
package `in`.gov.valberio.pehchaan.home

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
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
import `in`.gov.valberio.pehchaan.model.AadhaarUpdateHistoryItem
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors

@Composable
fun DetailScreenBody(
    paddingValues: PaddingValues,
    title: String,
    isEnrolmentOnly: Boolean,
    context: Context,
    latestItem: AadhaarUpdateHistoryItem,
    previousItem: AadhaarUpdateHistoryItem,
    referenceNumber: String,
    statusLabel: String,
) {
    // The Scaffold padding comes before verticalScroll so the scroll area stays inside the insets,
    // while the 16.dp after it pads the scrolled content itself.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(
            text = title,
            color = AadhaarColors.i0,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(R.font.notosans_bold)),
        )
        if (!isEnrolmentOnly) {
            val changeSummary = getChangeSummary(context, latestItem, previousItem)
            // A null or blank summary skips the card entirely, so no empty white card is drawn.
            if (!changeSummary.isNullOrBlank()) {
                Card(
                    shape = RoundedCornerShape(12.dp),
                    colors = CardDefaults.cardColors(containerColor = Color.White),
                    elevation = CardDefaults.cardElevation(),
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    DetailScreenCardText(changeSummary)
                }
            }
        }
        DetailMetaCard(latestItem, referenceNumber, statusLabel, context)
        // previousItem is only used on the update branch; an enrolment shows latestItem's fields
        // alone.
        if (isEnrolmentOnly) DetailFieldsCard(latestItem)
        else UpdateComparisonCard(latestItem, previousItem)
    }
}
