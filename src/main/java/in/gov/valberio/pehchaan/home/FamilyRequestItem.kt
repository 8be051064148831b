/*
 * Renders the family-member request card, enabling it and building its click handler from the
 * pending flag. No marking or status text is passed, so UpdateCard's defaults apply.
 */
package `in`.gov.valberio.pehchaan.home

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import `in`.gov.valberio.pehchaan.R

@Composable
fun FamilyRequestItem(
    pending: Boolean,
    context: Context,
    draftState: MutableState<Boolean>,
    title: String,
    subtitle: String,
    actionText: String
) {
    UpdateCard(
        icon = R.drawable.ic_approve_request,
        title = stringResource(R.string.family_member_request2),
        description = stringResource(R.string.view_and_respond_to_requests_using_the_srn_number10),
        onApplyNowClick = FamilyRequestClick(
            pending,
            context,
            draftState,
            title,
            subtitle,
            actionText
        ),
        enabled = pending
    )
}
