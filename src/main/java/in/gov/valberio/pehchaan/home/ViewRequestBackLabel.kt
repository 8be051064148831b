/*
 * Supplies the request screen's top-bar title by passing the family member request string and
 * onBackClick to TitleRowWithBack, with showAction false and an empty onAction.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import `in`.gov.valberio.pehchaan.R
import unnamed.TitleRowWithBack

internal class ViewRequestBackLabel(private val onBackClick: () -> Unit) {

    @Composable
    fun TopAppBarTitle (
    ) {
        TitleRowWithBack(
            stringResource(R.string.family_member_request),
            onBackClick,
            showAction = false,
            onAction = {},
        )
    }
}
