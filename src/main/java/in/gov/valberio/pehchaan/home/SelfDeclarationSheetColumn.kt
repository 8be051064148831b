/*
 * Lays out a full-width self-declaration sheet: a title, the declaration text with the holder's
 * name filled in, and then a filled confirm button above an outlined decline button. The sheet
 * keeps no state of its own. The buttons only forward to the onConfirm and onDecline callbacks
 * given at construction, so whatever follows a choice, such as closing the sheet, is up to the
 * caller.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import `in`.gov.valberio.pehchaan.R

internal class SelfDeclarationSheetColumn(
    private val holderName: String,
    private val onConfirm: () -> Unit,
    private val onDecline: () -> Unit,
) {
    @Composable
    fun ColumnScope.Content() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp)
        ) {
            Text(
                text = stringResource(R.string.self_declaration),
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The name is passed twice because the declaration resource takes two format
            // arguments, and both are filled with holderName. trimIndent then strips the common
            // leading indentation and any blank first and last lines from the formatted text.
            val declaration = stringResource(
                R.string._1_i_hereby_confirm_that_the_aadhaar_number_holder_resides_with_me_at_the_address_recorded_in_my_aadhaar_i_give_my_consent_to_update_my_address_in_their_aadhaar_2_i_acknowledge_that_subject_to_successful_update_the_address_of_my_family_member_aadhaar_number_holder_shall_be_care_of_c_o_followed_by_my_name_and_address_in_my_aadhaar_3_i_hereby_confirm_that_the_information_submitted_is_true_and_correct_to_the_best_of_my_knowledge_and_belief_and_if_same_is_found_to_be_incorrect_action_as_per_law_including_deactivation_of_aadhaar_may_be_taken_against_me,
                holderName,
                holderName
            ).trimIndent()
            Text(
                text = declaration,
                color = Color(0xFF263238),
                fontSize = 14.sp,
                lineHeight = 20.sp,
            )
            Spacer(modifier = Modifier.height(24.dp))

            // Unlike the approve button in ViewRequestActionsColumn, this one has no enabled
            // condition and calls onConfirm directly, with no dialog state in between.
            Button(
                onClick = onConfirm,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF0A2A43)),
            ) {
                // The label comes from the same shared approveButtonLambda that
                // ViewRequestActionsColumn uses, so both screens show identical approve content.
                `ComposableSingletons$HofReceiverActivityKt`.approveButtonLambda.invoke(this, GapComposer.current(), 0)
            }

            Spacer(modifier = Modifier.height(12.dp))

            OutlinedButton(
                onClick = onDecline,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp),
                shape = RoundedCornerShape(12.dp),
            ) {
                // The decline label likewise reuses the shared declineButtonLambda.
                `ComposableSingletons$HofReceiverActivityKt`.declineButtonLambda.invoke(this, GapComposer.current(), 0)
            }
        }
    }
}
