/*
 * Builds the scrolling overview for a family address update: a heading, two InfoCard tiles for
 * processing time and fee, then four white cards with light 0.5dp borders and a tappable info row
 * between the third and fourth. The cards' contents come from other composables. This class only
 * arranges them and adds fixed spacing. showInfoCard is handed to AddressUpdateInfoContent.
 * expandedState goes into a BooleanStateSetter that serves as the info row's click handler. The
 * caller's contentPadding is applied first, then a 16dp horizontal inset.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors

/**
 * Both values come from the caller and are read on each composition. The class keeps no state of
 * its own.
 */
class AddressUpdateFamilyOverviewScreen6(
    private val expandedState: MutableState<Boolean>,
    private val showInfoCard: Boolean
){

    /**
     * Because invoke is an operator, a holder can call an instance directly, as screen(padding),
     * from inside a composable.
     */
    @Composable
    operator fun invoke(contentPadding: PaddingValues) {
        // The padding modifiers come before verticalScroll, so the insets frame the scrolling area
        // and do not scroll with the content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding)
                .padding(horizontal = 16.dp)
                .verticalScroll(rememberScrollState())
        ) {
            Spacer(modifier = Modifier.height(18.dp))

            // ======== Process Overview ========
            Text(
                text = stringResource(R.string.process_overview),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                color = Color(0xFF0D1B2A)
            )

            Spacer(modifier = Modifier.height(18.dp))

            // ======== Processing Time & Fee ========
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(18.dp)
            ) {
                // Two InfoCard tiles share the row 18dp apart. Each takes an icon, a main text and
                // a caption below it.
                InfoCard(
                    icon = R.drawable.ic_time,
                    text = stringResource(R.string.processing_time_value),
                    subText = stringResource(R.string.processing_time)
                )
                // Only the fee amount is a literal string here. Its caption is still a localized
                // resource.
                InfoCard(
                    icon = R.drawable.ic_rupee,
                    text = "75/-",
                    subText = stringResource(R.string.processing_fee)
                )
            }

            Spacer(modifier = Modifier.height(20.dp))

            // The border and the card use the same 12dp rounded shape, so the outline follows the
            // card's rounded corners.
            Card(
                modifier = Modifier.fillMaxWidth()
                    .border(0.5.dp, Color(0xFFE8E3DD), RoundedCornerShape(12.dp)),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = Color.White),

                ) {
                updateFlowLambda1()
            }

            Spacer(modifier = Modifier.height(20.dp))

            Card(
                modifier = Modifier.fillMaxWidth()
                    .border(0.5.dp, Color(0xFFE8E3DD), RoundedCornerShape(12.dp)),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = Color.White),

                ) {
                // The caller's showInfoCard value passes straight through; this screen does not
                // read it.
                AddressUpdateInfoContent(showInfoCard)
            }

            Spacer(modifier = Modifier.height(18.dp))

            Card(
                modifier = Modifier.fillMaxWidth()
                    .border(0.5.dp, Color(0xFFE8E3DD), RoundedCornerShape(12.dp)),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = Color.White),
            ) {
                updateFlowLambda3()
            }
            Spacer(modifier = Modifier.height(22.dp))
            // remember keeps a single BooleanStateSetter, built from expandedState and 3, across
            // recompositions, so clickable gets the same handler object each time.
            val onInfoClick = remember { BooleanStateSetter(expandedState, 3) }
            // ======== How to Approve Requests ========
            Row(
                modifier = Modifier
                    .clickable(onClick = onInfoClick)
                    .padding(vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // With a null contentDescription, accessibility services skip the icon and
                // announce only the text beside it.
                Icon(
                    painter = painterResource(R.drawable.ic_info_n),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = AadhaarColors.linkColor
                )

                // The leading space is the only gap between icon and label, since the Row sets no
                // horizontal spacing.
                Text(
                    text = " " + stringResource(R.string.how_to_approve_requests),
                    color = AadhaarColors.linkColor,
                    fontSize = 14.sp
                )
            }

            Spacer(modifier = Modifier.height(22.dp))

            // The last card has the same border, shape and colour as the three above it.
            Card(
                modifier = Modifier.fillMaxWidth()
                    .border(0.5.dp, Color(0xFFE8E3DD), RoundedCornerShape(12.dp)),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = Color.White),
            ) {
               updateFlowLambda4()
            }
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}
