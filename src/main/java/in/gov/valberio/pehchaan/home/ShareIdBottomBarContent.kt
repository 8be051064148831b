/*
 * Builds the share screen's bottom bar as a composable lambda, wiring close to onDismiss and the
 * main action to a HomeActionTask built from the same selection, items and details.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.res.stringResource
import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.components.bottomBarSingleTextOptional

/**
 * Both strings are resolved each time the returned lambda runs, and the button stays disabled
 * while selectedKeys is empty.
 */
internal fun ShareIdBottomBarContent(
    onDismiss: () -> Unit,
    selectedKeys: SnapshotStateList<String>,
    items: List<Pair<String, String>>,
    details: Map<String, String?>,
): @Composable () -> Unit = {
    val title = stringResource(R.string.share_custom_id)
    val buttonText = stringResource(R.string.share_all_details)
    bottomBarSingleTextOptional(
        title = title,
        onClose = onDismiss,
        buttonEnabled = selectedKeys.isNotEmpty(),
        buttonText = buttonText,
        onImageClick = HomeActionTask(
            selectedKeys = selectedKeys,
            items = items,
            onDismiss = onDismiss,
            details = details
        )
    )
}
