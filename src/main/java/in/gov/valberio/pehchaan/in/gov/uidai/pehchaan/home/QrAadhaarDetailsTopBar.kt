/*
 * Shows a title row with a back button, labelled with the registration module's profile string.
 */
package `in`.gov.valberio.pehchaan.`in`.gov.uidai.pehchaan.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import `in`.gov.valberio.pehchaan.registration.R
import unnamed.TitleRowWithBack

internal class QrAadhaarDetailsTopBar(private val onBack: () -> Unit) {
    @Composable
    operator fun invoke() {
        // onBack is passed through unchanged, so the caller decides what back does.
        TitleRowWithBack(
            title = stringResource(R.string.profile),
            onBack = onBack
        )
    }
}
