/*
 * Shows the success screen after a Hof payment request. The screen is a scrolling column with an
 * icon, a heading, two white cards and a full-width button. The activity supplies both cards'
 * contents from paymentResult, plus the info link row and the bottom sheet body. This class only
 * lays out the containers and spacing. The caller owns sheetVisibleState, and the screen shares it
 * in a loop: the info link sets it to true, the bottom sheet is composed while it is true, and
 * dismissing the sheet sets it back to false. The screen is built once with its dependencies and
 * then invoked like a composable function with the padding from the surrounding scaffold.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.`in`.gov.valberio.pehchaan.model.PaymentResult
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors

/**
 * sheetVisibleState is passed in rather than remembered inside invoke, so its starting value comes
 * from the caller and every change made here is visible to the caller.
 */
class HofPaymentSuccessScreen4(  private val sheetVisibleState: MutableState<Boolean>,
                                 private val activity: HOFFlowActivity,
                                 private val paymentResult: PaymentResult,
                                 private val viewModel: PaymentHandlerActivityViewModel,
                                 private val requestId: String
) {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        // verticalScroll comes last in the modifier chain, so the scrolling area lies inside all
        // the padding and insets before it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .padding(horizontal = 24.dp, vertical = 24.dp)
                .windowInsetsPadding(WindowInsets.systemBars)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Spacer(modifier = Modifier.height(16.dp))

            // Color.Unspecified leaves the drawable's own colours untouched. The null
            // contentDescription means accessibility services get no label for the icon.
            Icon(
                painter = painterResource(R.drawable.request_icon),
                contentDescription = null,
                modifier = Modifier.size(72.dp),
                tint = androidx.compose.ui.graphics.Color.Unspecified
            )

            Spacer(modifier = Modifier.height(20.dp))

            Text(
                text = stringResource(R.string.request_sent_successfully),
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
                color = androidx.compose.ui.graphics.Color(0xFF1F2A33)
            )

            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = stringResource(R.string.check_your_request_status_anytime_in_track_requests_under_services),
                fontSize = 14.sp,
                color = androidx.compose.ui.graphics.Color(0xFF6E6C69),
                lineHeight = 20.sp
            )

            Spacer(modifier = Modifier.height(28.dp))

            // --------------------------------------------------------------
            // CARD 1
            // --------------------------------------------------------------
            Card(
                modifier = Modifier
                    .fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = androidx.compose.ui.graphics.Color.White)
            ) {
                // The card only provides the shape and colour. Everything drawn inside it comes
                // from the activity for this paymentResult, and card 2 below works the same way
                // with 16dp corners.
                activity.hofPaymentCardContent1(paymentResult)
            }

            Spacer(modifier = Modifier.height(20.dp))

            // --------------------------------------------------------------
            // CARD 2
            // --------------------------------------------------------------
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = androidx.compose.ui.graphics.Color.White)
            ) {
                activity.hofPaymentCardContent2(paymentResult)
            }

            Spacer(modifier = Modifier.height(32.dp))

            //--------------------------------------------------------------
            // CTA BUTTON (full width)
            // --------------------------------------------------------------
            activity.infoLinkRow (onClickInfo = {
                activity.updateBooleanState(sheetVisibleState, true)
            })
            // The info link row just above only sets sheetVisibleState to true. This button,
            // labelled back to home, does not navigate here. It calls requestHofPayByCache with
            // requestId and does nothing when requestId is empty.
            Button(
                onClick = {
                    if (requestId.isNotEmpty())
                        viewModel.requestHofPayByCache(requestId)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = AadhaarColors.primary,
                    contentColor = androidx.compose.ui.graphics.Color.White
                )
            ) {
                Text(
                    text = stringResource(R.string.back_to_home),
                    fontSize = 14.sp
                )
            }

            Spacer(modifier = Modifier.height(20.dp))

        }

        // The sheet state is remembered on every composition, outside the visibility check, so it
        // persists while the sheet is hidden. skipPartiallyExpanded opens the sheet straight to
        // full height.
        val sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true
        )

        // The sheet is in composition only while the value is true. Dismissing it sets the value
        // to false through the activity, and the next recomposition removes it. Its content
        // receives the same state object.
        if (sheetVisibleState.value) {
            ModalBottomSheet(
                onDismissRequest = {
                    activity.updateBooleanState(sheetVisibleState, false)
                },
                sheetState = sheetState,
                shape = RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp),
                content = { activity.hofPaymentSheetContent(sheetVisibleState) }
            )
        }
    }
}
