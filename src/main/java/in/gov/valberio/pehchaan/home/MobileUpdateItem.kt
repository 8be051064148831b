/*
 * Renders the mobile-number update card from fixed resources, showing "In Draft" or the fee text
 * according to inDraft. Its click handler is a lambda, so intentLaunchAction runs only when the
 * card is tapped. The address and email cards instead build their handlers during composition.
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
fun MobileUpdateItem(
    inDraft: Boolean,
    enabled: Boolean,
    scope: CoroutineScope,
    context: Context,
    snackbarHostState: SnackbarHostState,
    draftState: MutableState<Boolean>,
    title: String,
    subtitle: String,
    sourceText: String,
    actionText: String
) {
    UpdateCard(
        icon = R.drawable.mobile_update,
        title = stringResource(R.string.mobile_number_update),
        description = stringResource(R.string.update_your_aadhaar_linked_number),
        isRequestedOrDraft = inDraft,
        statusText = if (inDraft) "In Draft" else "₹75/-",
        onApplyNowClick = {
            intentLaunchAction(
                context,
                snackbarHostState,
                draftState,
                title,
                subtitle,
                sourceText,
                actionText,
                scope,
                inDraft,
                enabled
            )
        },
        enabled = enabled
    )
}
