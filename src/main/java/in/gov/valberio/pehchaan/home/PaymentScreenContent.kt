/*
 * Draws the scrollable body of the payment step of a head-of-family address update, called as a
 * composable with padding supplied by the caller. All its state arrives through the constructor:
 * the scroll position, the HOFStep handed to StepIndicator, and a MutableState<Boolean> for the
 * declaration checkbox. Because the caller owns that flag, it can read it after the user toggles
 * it. From top to bottom the column shows a heading, the stepper, an address card, the fee text, a
 * payment placeholder card, the declaration checkbox and a guidelines link, separated by fixed
 * spacers.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.utility.fonts.FontStyle
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors

class PaymentScreenContent(
    val scrollState: ScrollState,
    val hofStep: HOFStep,
    val checkedState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Padding is applied before verticalScroll, so the caller's padding and the 16 dp margin
        // stay in place while the content scrolls. Background comes after them, so the fill covers
        // only the inner area. fillMaxSize follows verticalScroll, where the offered height is
        // unbounded, so it widens the column to full width while the height follows the content.
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .padding(16.dp)
                .verticalScroll(scrollState)
                .fillMaxSize()
                .background(Color(0xFFF5F0E8)),
            verticalArrangement = Arrangement.Top
        ) {
            // Unlike some other texts here, the heading sets no fontFamily, so it falls back to
            // the inherited text style's font.
            Text(
                text = stringResource(R.string.head_of_family_based_update),
                color = AadhaarColors.primary,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )

            // The hofStep given at construction is passed unchanged to StepIndicator below, and
            // this class never modifies it.
            Spacer(Modifier.height(16.dp))

            // Stepper
            StepIndicator(hofStep)

            Spacer(Modifier.height(24.dp))

            // Address confirmation
            Text(
                stringResource(R.string.if_approved_your_address_will_be_updated)+stringResource(R.string.to_the_following_address),
                color = Color(0xFF131313),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = FontStyle.fontFamily
            )

            Spacer(Modifier.height(16.dp))

            // Address card
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = Color.White),
                elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
            ) {
                Column(modifier = Modifier.padding(16.dp)) {
                    Text(stringResource(R.string.updated_address),
                        color = AadhaarColors.primary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontStyle.fontFamily)
                    Spacer(Modifier.height(8.dp))
                    // Both address lines are literal text rather than resources, so they stay the
                    // same whatever the app language or the user's input.
                    Text(
                        "C-42, Maple Heights, Rose Colony, Lakeside, Sampleton, Demo State - 100001",
                        color = Color(0xFF131313),
                        fontSize = 14.sp,
                        lineHeight = 20.sp
                    )
                    Spacer(Modifier.height(8.dp))
                    // This repeats the same address in a second script, shown together with the
                    // first line rather than chosen by locale.
                    Text(
                        "C-42, మేపుల్ హైట్స్, రోజ్ కాలనీ, లేక్ సైడ్, శాంపుల్టన్, డెమో స్టేట్ - 100001",
                        color = Color(0xFF131313),
                        fontSize = 14.sp,
                        lineHeight = 20.sp
                    )
                }
            }

            Spacer(Modifier.height(28.dp))

            // Payment
            Text(
                text = stringResource(R.string.make_payment4),
                color = Color(0xFF5B3924),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )

            Spacer(Modifier.height(12.dp))

            // Like the address sentence above, two resources are joined with plain + and no
            // separator. Any space or line break between the sentences has to be inside the
            // resource strings themselves.
            Text(
                stringResource(R.string.please_pay_a_processing_fee_of_75_to_complete_your_address_update_request) +
                        stringResource(R.string.after_payment_uidai_will_review_the_request_your_address_will_be_updated_within_30_days),
                color = Color(0xFF4A4A4A),
                fontSize = 14.sp
            )

            Spacer(Modifier.height(24.dp))

            // Payment box
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(10.dp),
                colors = CardDefaults.cardColors(containerColor = Color.White),
                elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
            ) {
                // Centering on both axes, plus the 20 dp spacers at top and bottom, gives the two
                // placeholder lines a padded block in the middle of the card; nothing in it reacts
                // to taps.
                Column(
                    modifier = Modifier.padding(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    Spacer(Modifier.height(20.dp))
                    Text(
                        stringResource(R.string.qr_code_will_be_displayed),
                        fontSize = 16.sp,
                        color = Color(0xFF222C2B),
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(Modifier.height(8.dp))
                    Text(
                        stringResource(R.string.make_payment_using),
                        fontSize = 14.sp,
                        color = Color.Black
                    )
                    Spacer(Modifier.height(20.dp))
                }
            }

            Spacer(Modifier.height(16.dp))

            // Checkbox
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { checkedState.value = !checkedState.value },
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The row's clickable and this checkbox both write checkedState. A tap elsewhere
                // on the row flips the flag, and a tap on the box sets it to the value the box
                // reports. Anything that depends on the flag reads it from the caller's side.
                Checkbox(
                    checked = checkedState.value,
                    onCheckedChange = {
                        checkedState.value = it
                    }
                )
                Spacer(Modifier.size(8.dp))
                Text(
                    stringResource(R.string.i_have_previewed_the_document_and_it_complies_with_all_guidelines1),
                    color = Color(0xFF131313),
                    fontSize = 14.sp
                )
            }

            Spacer(Modifier.height(8.dp))

            Text(
                text = stringResource(R.string.see_guidelines_again1),
                modifier = Modifier.clickable { },
                color = Color(0xFF8B5E3C),
                fontSize = 14.sp,
                fontFamily = FontStyle.fontFamily
            )

            // The trailing 32 dp spacer leaves room under the guidelines link when the column is
            // scrolled to its end.
            Spacer(Modifier.height(32.dp))
        }
    }
}
