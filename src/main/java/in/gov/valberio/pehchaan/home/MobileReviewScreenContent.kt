/*
 * Lays out the review step of a mobile-number update: a two-segment progress bar, a header row
 * with an Edit button, and a card comparing the current and new numbers. The Edit button and the
 * confirmation dialog share the caller-owned showEditDialog flag. The button sets it, the dialog
 * is composed only while it is true, and each dialog action clears it. Confirming pops the
 * navigator's back stack. The screen holds no state of its own.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.registration.showErrorDialog

/**
 * values is outer padding from the caller, and the 24dp horizontal inset is added on top of it.
 * currentMobile is masked for display, while newMobile is shown as passed.
 */
@Composable
internal fun MobileReviewScreenContent(
    values: PaddingValues,
    navigator: NavHostController,
    showEditDialog: MutableState<Boolean>,
    currentMobile: String,
    newMobile: String
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(values)
            .padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(16.dp))

        // Step progress bars
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Both segments have weight 1f, so each takes half the row width less the 6dp gap.
            // They use the same colour, so both draw as filled.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(6.dp)
                    .clip(CircleShape)
                    .background(Color(0xFF0A2A43))
            )
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(6.dp)
                    .clip(CircleShape)
                    .background(Color(0xFF0A2A43))
            )
        }

        Spacer(modifier = Modifier.height(32.dp))

        // SpaceBetween puts the title at the start and the Edit button at the end of the
        // full-width row.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.review_details),
                fontSize = 18.sp,
                color = Color(0xFF0A1B2A),
                fontWeight = FontWeight.j
            )


            // This only raises the flag. Because showEditDialog is Compose state, the dialog below
            // appears on the next recomposition.
            Button(
                onClick = {showEditDialog.value = true },
                shape = RoundedCornerShape(20.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF0A2A43)),
                contentPadding = PaddingValues(
                    horizontal = 20.dp,
                    vertical = 8.dp
                )
            ) {
                Text(
                    text = stringResource(R.string.edit),
                    fontSize = 16.sp,
                    color = Color.f,
                    fontWeight = FontWeight.SemiBold
                )
            }

            // The dialog is called inside the Row's content but depends only on the flag, so it is
            // shown whenever the state is true.
            if (showEditDialog.value) {
                // onConfirm clears the flag before navigating back, and onDismiss only clears it,
                // leaving the user on this screen.
                showErrorDialog(
                    title = stringResource(R.string.edit_details),
                    message = stringResource(R.string.you_ll_be_taken_back_to_the_enter_new_mobile_number_screen_your_data_will_not_be_lost),
                    positiveText = stringResource(R.string.yes_edit_details),
                    negativeText = stringResource(R.string.logout_dialog_cancel),
                    onConfirm = {
                       showEditDialog.value = false
                       navigator.popBackStack()
                    },
                    onDismiss = { showEditDialog.value = false }
                )
            }
        }

        Spacer(modifier = Modifier.height(24.dp))

        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = Color.f),
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
        ) {
            Column(
                modifier = Modifier.padding(20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.mobile_number_update),
                    fontSize = 18.sp,
                    color = Color(0xFF0A1B2A),
                    fontWeight = FontWeight.j
                )

                Spacer(modifier = Modifier.height(8.dp))

                Text(
                    text = stringResource(R.string.review_the_mobile_number_to_be_updated),
                    fontSize = 14.sp,
                    color = Color(0xFF6E6C69)
                )

                Spacer(modifier = Modifier.height(20.dp))

                Text(
                    text = stringResource(R.string.current_mobile_number),
                    fontSize = 14.sp,
                    color = Color(0xFF0A1B2A)
                )

                Spacer(modifier = Modifier.height(8.dp))

                // This box has no fixed height and sizes to its text plus 16dp padding, unlike the
                // 56dp box for the new number. For currentMobile "9876543210" the text becomes
                // "XXXXXX3210". A 12-character value such as "919876543210" also becomes
                // "XXXXXX3210", because six X's replace everything before the last four
                // characters. Values shorter than 10 characters are shown unchanged.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color(0xFFE8E8E8), RoundedCornerShape(8.dp))
                        .padding(16.dp)
                ) {
                    // Only the last four digits of the current number are shown
                    Text(
                        text = if (currentMobile.length >= 10) "XXXXXX" + currentMobile.takeLast(4) else currentMobile,
                        fontSize = 16.sp,
                        color = Color(0xFF0A1B2A),
                        fontWeight = FontWeight.h
                    )
                }

                Spacer(modifier = Modifier.height(16.dp))

                Text(
                    text = stringResource(R.string.new_mobile_number),
                    fontSize = 14.sp,
                    color = Color(0xFF0A1B2A)
                )

                Spacer(modifier = Modifier.height(8.dp))

                // The new number gets a green background with darker green text. Its box is fixed
                // at 56dp, with the text centred vertically at the start.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp)
                        .background(Color(0xFFD4EDDA), RoundedCornerShape(8.dp))
                        .padding(horizontal = 16.dp),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // newMobile is shown exactly as given, with no masking or formatting, so an
                    // empty string leaves the box blank.
                    Text(
                        text = newMobile,
                        fontSize = 16.sp,
                        color = Color(0xFF155724),
                        fontWeight = FontWeight.h
                    )
                }
            }
        }
    }
}
