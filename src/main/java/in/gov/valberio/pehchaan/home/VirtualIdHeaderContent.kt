package `in`.gov.valberio.pehchaan.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import `in`.gov.valberio.pehchaan.R
import unnamed.TitleBar

class VirtualIdHeaderContent(private val viewModel: VirtualIdActionHandler) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The title comes from a string resource. The handler is passed on to TitleBar, and
        // its last argument is always null.
        TitleBar(stringResource(R.string.virtual_id_and_aadhaar_lock), viewModel::dispatch, null)
    }
}
