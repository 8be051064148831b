/*
 * Fills a column-scoped sheet with TrustAndDownloadSheet, using two bundled drawables as the front
 * and back previews.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource
import `in`.gov.valberio.pehchaan.registration.R

class TrustSheetLambda(
    val expandedState: MutableState<Boolean>,
    val sheetState: MutableState<Boolean>,
    val viewModel: MainActivityViewModel
): Function3<ColumnScope, Composer, Int, Unit>
{
    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
        // expanded is read from expandedState on each invocation. Dismissing sets sheetState to
        // false so the caller can hide the sheet, and image requests go to
        // viewModel.onActionProcessPdf.
        TrustAndDownloadSheet(
            aadharFrontPreview = painterResource(R.drawable.aadhaar3),
            aadharBackView = painterResource(R.drawable.aadhar2),
            expanded = expandedState.value,
            getAadharImages = viewModel::onActionProcessPdf,
            onDismiss = { sheetState.value = false }
        )
    }
}
