/*
 * Fills a column-scoped card body by passing the context and view model straight to
 * ShareHistorySection, with no layout or state of its own.
 */
package `in`.gov.valberio.pehchaan.`in`.gov.uidai.pehchaan.util

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import `in`.gov.valberio.pehchaan.home.MainActivityViewModel

@Composable
internal fun ColumnScope.SecurityScreenCardContent(
  context: Context,
  viewModel: MainActivityViewModel,
) {
  ShareHistorySection(
    context = context,
    viewModel = viewModel,
  )
}
