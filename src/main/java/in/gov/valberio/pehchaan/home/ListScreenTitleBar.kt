/*
 * Top bar for the update-history list, showing the localized history title and calling onBack.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import `in`.gov.valberio.pehchaan.R
import unnamed.TitleBar

@Composable
fun ListScreenTitleBar(onBack: () -> Unit) {
    TitleBar(stringResource(R.string.aadhaar_update_history), onBack, null)
}
