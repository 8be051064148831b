package `in`.gov.valberio.pehchaan.home

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResultImpl
import `in`.gov.valberio.pehchaan.R

/**
 * The relation field of the family member details: picking a relation validates the head of
 * family for the Aadhaar number entered above it (SSUPVALIDATEHOFDETAILS).
 */
internal class `HOFFlowActivity$HofFamilyMemberDetailsScreen$5$1$4`(
    val selectedRelation: MutableState<*>,
    val relationMenuExpanded: MutableState<Boolean>,
    val aadhaarNumber: MutableState<String>,
    val aadhaarError: MutableState<String?>,
    val viewModel: AadhaarDetailsUpdateViewModel,
    val requestReference: String?,
    val relations: List<*>,
) : Function3<ExposedDropdownMenuBoxScope, Composer, Int, Unit> {

    override fun invoke(scope: ExposedDropdownMenuBoxScope, composer: Composer, changed: Int) {
        val selected = selectedRelation.value as FamilyRelation?
        val invalidNumber = stringResource(R.string.please_enter_a_valid_aadhaar_number)
        with(scope) {
            OutlinedTextField(
                value = selected?.label ?: "",
                onValueChange = {},
                readOnly = true,
                placeholder = { `ComposableSingletons$HOFFlowActivityKt`.contentLambda9.invoke(GapComposer.current(), 0) },
                trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(relationMenuExpanded.value) },
                modifier = Modifier.fillMaxWidth().menuAnchor()
            )
            ExposedDropdownMenu(
                expanded = relationMenuExpanded.value,
                onDismissRequest = { relationMenuExpanded.value = false }
            ) {
                relations.forEach { item ->
                    val relation = item as FamilyRelation
                    DropdownMenuItem(
                        text = { Text(relation.label) },
                        onClick = {
                            @Suppress("UNCHECKED_CAST")
                            (selectedRelation as MutableState<FamilyRelation?>).value = relation
                            relationMenuExpanded.value = false
                            val hofUid = aadhaarNumber.value
                            if (hofUid.length != 12) {
                                aadhaarError.value = invalidNumber
                            } else {
                                viewModel.validateHof(hofUid, requestReference ?: "")
                            }
                        }
                    )
                }
            }
        }
    }
}

/** The validated head of family: name and the mobile number the approval SMS goes to. */
internal class `HOFFlowActivity$HofFamilyMemberDetailsScreen$5$1$5`(
    val hofValidateState: MutableState<HofValidateState>,
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        val hof = hofValidateState.value as? HofValidateState.Success ?: return
        Column(modifier = Modifier.padding(16.dp)) {
            Text(stringResource(R.string.head_of_family_details), fontSize = 14.sp, fontWeight = FontWeight.Bold)
            Spacer(modifier = Modifier.height(8.dp))
            Text(stringResource(R.string.name) + ": " + hof.name, fontSize = 14.sp)
            Text(stringResource(R.string.mobile_number_of_hof) + ": " + hof.mobile, fontSize = 14.sp)
        }
    }
}

/** The head of family has no mobile number, so the approval SMS cannot reach them. */
internal class `HOFFlowActivity$HofFamilyMemberDetailsScreen$5$1$9`(
    val viewModel: AadhaarDetailsUpdateViewModel,
    val sheetVisible: MutableState<Boolean>,
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        Column(modifier = Modifier.padding(24.dp)) {
            Text(
                stringResource(R.string.no_mobile_number_linked_to_family_member_s_aadhaar),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                stringResource(R.string.since_there_is_no_mobile_number_linked_with_this_aadhaar_sms_for_request_approval_cannot_be_sent),
                fontSize = 14.sp
            )
            Spacer(modifier = Modifier.height(24.dp))
            Button(
                onClick = {
                    viewModel.hofValidateState.value = HofValidateState.Idle
                    sheetVisible.value = false
                },
                modifier = Modifier.fillMaxWidth().height(52.dp),
                shape = RoundedCornerShape(12.dp)
            ) {
                `ComposableSingletons$HOFFlowActivityKt`.contentLambda10.invoke(this, GapComposer.current(), 0)
            }
        }
    }
}

/** The back end would not validate this head of family; its reason is shown. */
internal class `HOFFlowActivity$HofFamilyMemberDetailsScreen$5$1$11`(
    val viewModel: AadhaarDetailsUpdateViewModel,
    val sheetVisible: MutableState<Boolean>,
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        val state = viewModel.hofValidateStateFlow.collectAsState().value
        Column(modifier = Modifier.padding(24.dp)) {
            Text(stringResource(R.string.unable_to_validate_hof_aadhaar), fontSize = 20.sp, fontWeight = FontWeight.Bold)
            Spacer(modifier = Modifier.height(12.dp))
            if (state is HofValidateState.Error) {
                Text(state.message, fontSize = 14.sp)
            }
            Spacer(modifier = Modifier.height(24.dp))
            Button(
                onClick = {
                    viewModel.hofValidateState.value = HofValidateState.Idle
                    sheetVisible.value = false
                },
                modifier = Modifier.fillMaxWidth().height(52.dp),
                shape = RoundedCornerShape(12.dp)
            ) {
                `ComposableSingletons$HOFFlowActivityKt`.contentLambda11.invoke(this, GapComposer.current(), 0)
            }
        }
    }
}

/** The self-declaration: agreeing to it ticks the declaration and closes the sheet. */
internal class `HOFFlowActivity$HofFamilyMemberDetailsScreen$5$1$13`(
    val activity: HOFFlowActivity,
    val declarationAccepted: MutableState<Boolean>,
    val sheetVisible: MutableState<Boolean>,
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        Column(modifier = Modifier.fillMaxWidth().padding(24.dp)) {
            Text(stringResource(R.string.self_declaration), color = Color(0xFF23313C), fontSize = 22.sp, fontWeight = FontWeight.Bold)
            Spacer(modifier = Modifier.height(16.dp))
            activity.InfoRow(
                "1.",
                stringResource(R.string.i_hereby_declare_that_i_currently_reside_at_the_address_mentioned_in_my_family_member_s_aadhaar_xxxx_xxxx_1234_i_understand_that_my_aadhaar_address_will_be_updated_based_on_approval_granted_by_the_said_family_member)
            )
            Spacer(modifier = Modifier.height(12.dp))
            activity.InfoRow(
                "2.",
                stringResource(R.string.i_acknowledge_that_upon_successful_update_my_aadhaar_address_will_include_the_prefix_care_of_c_o_followed_by_the_name_of_the_respective_family_member)
            )
            Spacer(modifier = Modifier.height(32.dp))
            Button(
                onClick = {
                    declarationAccepted.value = true
                    sheetVisible.value = false
                },
                modifier = Modifier.fillMaxWidth().height(52.dp),
                shape = RoundedCornerShape(12.dp)
            ) {
                `ComposableSingletons$HOFFlowActivityKt`.contentLambda12.invoke(this, GapComposer.current(), 0)
            }
        }
    }
}

/**
 * Face authentication passed: continuing sends the request with the validated head of family and
 * the chosen relation. The button waits while the request is being sent.
 */
internal class `HOFFlowActivity$HofFamilyMemberDetailsScreen$5$1$16`(
    val lottieAnimatable: LottieAnimatable,
    val lottieComposition: LottieCompositionResultImpl,
    val activity: HOFFlowActivity,
    val requestReference: String?,
    val documentViewModel: DocumentBasedViewModel,
    val sheetText: String?,
    val context: Context,
    val faceAuthPending: MutableState<Boolean>,
    val hofValidateState: MutableState<HofValidateState>,
    val aadhaarNumber: MutableState<String>,
    val selectedRelation: MutableState<*>,
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        val composition = lottieComposition.value
        LaunchedEffect(composition) {
            lottieAnimatable.animate(composition)
        }
        val sending = documentViewModel.isCreatingPOA.collectAsState().value
        Column(modifier = Modifier.fillMaxWidth().padding(24.dp)) {
            LottieAnimation(composition = composition, progress = { lottieAnimatable.value }, modifier = Modifier.size(64.dp))
            Spacer(modifier = Modifier.height(12.dp))
            Text(stringResource(R.string.face_authenticated1), fontSize = 20.sp, fontWeight = FontWeight.Bold)
            Text(stringResource(R.string.your_profile_has_been_authenticated1), fontSize = 14.sp)
            sheetText?.let { Text(it, fontSize = 14.sp) }
            activity.submitError.value?.let { Text(it, color = Color(0xFFD32F2F), fontSize = 13.sp) }
            Spacer(modifier = Modifier.height(24.dp))
            Button(
                enabled = !sending,
                onClick = {
                    val hof = hofValidateState.value as HofValidateState.Success
                    activity.submitHofRequest(aadhaarNumber.value, selectedRelation.value as FamilyRelation, hof.mobile)
                },
                modifier = Modifier.fillMaxWidth().height(52.dp),
                shape = RoundedCornerShape(12.dp)
            ) {
                `ComposableSingletons$HOFFlowActivityKt`.contentLambda13.invoke(this, GapComposer.current(), 0)
            }
        }
    }
}

/** Face authentication failed: try again, or go back to the details. */
internal class `HOFFlowActivity$HofFamilyMemberDetailsScreen$5$1$18`(
    val activity: HOFFlowActivity,
    val activityAction: ActivityAction,
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        Column(modifier = Modifier.fillMaxWidth().padding(24.dp)) {
            Text(stringResource(R.string.face_authentication_failed1), fontSize = 20.sp, fontWeight = FontWeight.Bold)
            Text(stringResource(R.string.please_try_again1), fontSize = 14.sp)
            Spacer(modifier = Modifier.height(24.dp))
            Button(
                onClick = { HofFlowResetAction(activity, 4).invoke() },
                modifier = Modifier.fillMaxWidth().height(52.dp),
                shape = RoundedCornerShape(12.dp)
            ) {
                `ComposableSingletons$HOFFlowActivityKt`.contentLambda14.invoke(this, GapComposer.current(), 0)
            }
            TextButton(onClick = activityAction, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.back))
            }
        }
    }
}
