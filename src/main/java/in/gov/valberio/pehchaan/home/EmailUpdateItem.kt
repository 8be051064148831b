/*
 * Renders the email-update card by filling UpdateCard with fixed resources, a fixed status
 * background colour and an extra note. Its click handler is built by calling UpdateFlowLauncher
 * during composition. Unlike the address card, only inDraft marks the card, and it also picks the
 * status text.
 */
package `in`.gov.valberio.pehchaan.home

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import `in`.gov.valberio.pehchaan.R
import kotlinx.coroutines.CoroutineScope

@Composable
fun EmailUpdateItem(
    inDraft: Boolean,
    enabled: Boolean,
    scope: CoroutineScope,
    context: Context,
    snackbarHostState: SnackbarHostState,
    draftState: MutableState<Boolean>,
    title: String,
    subtitle: String,
    sourceText: String,
    actionText: String,
    detailText: String
) {
    UpdateCard(
        icon = R.drawable.mail_update,
        title = stringResource(R.string.email_head),
        description = stringResource(R.string.email_desc),
        isRequestedOrDraft = inDraft,
        statusBgColor = Color(0xFF4CAF50),
        statusText = if (inDraft) "In Draft" else "Free",
        onApplyNowClick = UpdateFlowLauncher(
            context,
            snackbarHostState,
            draftState,
            title,
            subtitle,
            sourceText,
            actionText,
            detailText,
            scope,
            inDraft,
            enabled
        ),
        enabled = enabled,
        freeUpdateNote = stringResource(R.string.free_till_31_12_2026)
    )
}
