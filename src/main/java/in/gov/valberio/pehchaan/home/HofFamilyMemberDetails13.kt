/*
 * Shows a self-declaration sheet: a gradient bar on top, then a padded column with a title, three
 * numbered declaration statements drawn by the activity's InfoRow, and a full-width consent
 * button. The screen keeps no state of its own. Its only effect is on the two MutableState flags
 * the caller passes in, which one button tap writes together. Any change in what the caller shows
 * next follows from those two writes.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.registration.drawGradientBar

/**
 * Neither flag is read here; the screen only writes them, so a second tap just writes the same two
 * values again.
 */
@Composable
fun HofFamilyMemberDetails13(
    activity: HOFFlowActivity,
    pageIndex: MutableState<Boolean>,
    canGoBack: MutableState<Boolean>
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The gradient bar sits outside the padded inner column, so it spans the full width with
        // no 24 dp inset.
        drawGradientBar(modifier = Modifier.fillMaxWidth())
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.self_declaration),
                color = Color(0xFF23313C),
                fontSize = 22.sp,
                fontWeight = FontWeight.j
            )
            // Vertical rhythm is 16 dp under the title, 12 dp between statements and 32 dp before
            // the button.
            Spacer(modifier = Modifier.height(16.dp))
            // The number is passed as its own string, separate from the statement resource, so
            // numbering is fixed in code. Adding or removing a statement means renumbering the
            // following rows by hand.
            activity.InfoRow(
                "1.",
                stringResource(R.string.i_hereby_declare_that_i_currently_reside_at_the_address_mentioned_in_my_family_member_s_aadhaar_xxxx_xxxx_1234_i_understand_that_my_aadhaar_address_will_be_updated_based_on_approval_granted_by_the_said_family_member)
            )
            Spacer(modifier = Modifier.height(12.dp))
            activity.InfoRow(
                "2.",
                stringResource(R.string.i_acknowledge_that_upon_successful_update_my_aadhaar_address_will_include_the_prefix_care_of_c_o_followed_by_the_name_of_the_respective_family_member)
            )
            Spacer(modifier = Modifier.height(12.dp))
            activity.InfoRow(
                "3.",
                stringResource(R.string.i_confirm_that_all_information_provided_by_me_is_true_accurate_and_complete_to_the_best_of_my_knowledge_and_belief_i_am_aware_that_if_any_information_is_found_to_be_false_or_misleading_appropriate_legal_action_including_deactivation_of_my_aadhaar_may_be_taken_against_me)
            )
            Spacer(modifier = Modifier.height(32.dp))
            // One click ticks the declaration (first flag) and closes this sheet (second flag, the
            // caller's showDeclarationSheet).
            Button(
                onClick = { pageIndex.value = true; canGoBack.value = false },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color(0xFF0A2A43),
                    contentColor = Color.f
                )
            ) {
                // The label's colour comes from the button's content colour set above, so only its
                // weight is set here.
                Text(
                    stringResource(R.string.user_consent_auth),
                    fontWeight = FontWeight.j
                )
            }
        }
    }
}
