/*
 * Renders the address-update card by filling UpdateCard with fixed icon, title and description
 * resources and deriving its marking and status text from the draft flags. The click handler comes
 * from calling AddressUpdateClick with the same inputs, and that call runs during every
 * composition.
 */
package `in`.gov.valberio.pehchaan.home

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import `in`.gov.valberio.pehchaan.R
import kotlinx.coroutines.CoroutineScope

@Composable
fun AddressUpdateItem(
    inDraft: Boolean,
    hasDraft: Boolean,
    enabled: Boolean,
    scope: CoroutineScope,
    context: Context,
    snackbarHostState: SnackbarHostState,
    draftState: MutableState<Boolean>,
    title: String,
    subtitle: String,
    sourceText: String,
    actionText: String,
    trailingText: String,
    detailText: String,
    footerText: String
) {
    UpdateCard(
        icon = R.drawable.ic_address_update,
        title = stringResource(R.string.address_update3),
        description = stringResource(R.string.update_your_aadhaar_linked_address1),
        isRequestedOrDraft = inDraft || hasDraft,
        statusText = if (inDraft) "In Draft" else "₹75/-",
        onApplyNowClick = AddressUpdateClick(
            inDraft,
            scope,
            enabled,
            context,
            snackbarHostState,
            draftState,
            title,
            subtitle,
            sourceText,
            actionText,
            trailingText,
            detailText,
            footerText
        ),
        enabled = enabled
    )
}
