/*
 * Shows the family member request title row with a back button that calls onBack, with the
 * trailing action hidden and given no handler.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import `in`.gov.valberio.pehchaan.R
import unnamed.TitleRowWithBack

@Composable
internal fun FamilyMemberRequestTitle(onBack: () -> Unit) {
    TitleRowWithBack(
        title = stringResource(R.string.family_member_request),
        onBack = onBack,
        showAction = false,
        onAction = null
    )
}
