/*
 * Top bar for the detail screen, titled with the track-requests string and wired to onBack.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import `in`.gov.valberio.pehchaan.R
import unnamed.TitleBar

@Composable
fun DetailScreenTitleBar(onBack: () -> Unit) {
    TitleBar(stringResource(R.string.track_requests), onBack, null)
}
