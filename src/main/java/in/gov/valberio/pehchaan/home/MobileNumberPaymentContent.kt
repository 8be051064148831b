/*
 * Draws the last step of a mobile number change: a heading and instructions, a card that shows the
 * old and new numbers side by side with an arrow between them, one payment option, and an
 * auto-save time stamp. The class only holds the values. Calling the instance with the screen's
 * padding lays them all out in one scrolling column.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.registration.R as RegistrationR
import unnamed.StepIndicator

/**
 * enabled is passed unchanged to the payment option card, and this screen only ever calls
 * onPaymentClick with true.
 */
class MobileNumberPaymentContent(
    private val enabled: Boolean,
    private val onPaymentClick: (Boolean) -> Unit,
    private val oldNumber: String,
    private val newNumber: String
) {


    /**
     * Because this is an operator invoke, a composable caller runs it like a function, as
     * content(innerPadding), and it emits its UI directly without returning anything.
     */
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        // Modifier order matters here. The outer padding and imePadding come before
        // verticalScroll, so the scrolling area stays inside the system bars and above the
        // keyboard, and the 24 dp side margins stay fixed while the content scrolls.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .imePadding()
                .padding(horizontal = 24.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Marks this screen as step 3 of 3, the final step of the flow.
            StepIndicator(count = 3, total = 3)

            Spacer(modifier = Modifier.height(24.dp))

            Text(
                text = stringResource(R.string.make_payment1),
                fontSize = 26.sp,
                fontWeight = FontWeight.Bold,
            )

            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = stringResource(R.string.pay_75_to_complete),
                fontSize = 15.sp,
                color = Color(0xFF5F5F5F)
            )

            Spacer(modifier = Modifier.height(24.dp))

            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = Color.White)
            ) {
                Column(
                    modifier = Modifier.padding(20.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(R.string.UIDAI_will_review_your_request),
                        fontSize = 14.sp,
                        color = Color(0xFF3F3F3F)
                    )

                    Spacer(modifier = Modifier.height(20.dp))

                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Both boxes have weight 1f, so they split equally whatever width is
                            // left after the fixed 46 dp of spacers and icon (12 + 22 + 12). On a
                            // 300 dp row, each badge box gets 127 dp.
                            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
                                InfoBadge(oldNumber, stringResource(R.string.old_number), Color(0xFFE1E6EB))
                            }
                            Spacer(modifier = Modifier.width(12.dp))
                            // The arrow is decorative, so it has no content description and
                            // accessibility services skip it.
                            Icon(painter = painterResource(RegistrationR.drawable.icon_right_middle), contentDescription = null, modifier = Modifier.size(22.dp), tint = Color(0xFF0A2A43))
                            Spacer(modifier = Modifier.width(12.dp))
                            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
                                InfoBadge(newNumber, stringResource(R.string.new_number), Color(0xFFD9EED8))
                            }
                        }

                    }
                }
            }

            Spacer(modifier = Modifier.height(28.dp))

            Text(
                text = stringResource(R.string.choose_preferred_payment_option),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )

            Spacer(modifier = Modifier.height(12.dp))

            // The click lambda always passes true to onPaymentClick, whichever way the card is
            // used.
            PaymentOptionCard(
                stringResource(R.string.razorpay),
                R.drawable.razorpay_icon,
                enabled,
                { onPaymentClick(true) }
            )

            Spacer(modifier = Modifier.height(90.dp))

            // formatCurrentTime runs during composition, so the time shown updates only when this
            // content recomposes, not on a timer. The prefix is a literal string, not a string
            // resource, so it is not translated.
            Text(
                text = "Auto Saved at " + formatCurrentTime(),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                fontSize = 12.sp,
                color = Color(0xFF6E6C69)
            )

        }
    }
}
