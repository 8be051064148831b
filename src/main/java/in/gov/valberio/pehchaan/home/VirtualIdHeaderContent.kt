package `in`.gov.valberio.pehchaan.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import `in`.gov.valberio.pehchaan.R
import unnamed.AadhaarTopBar

class VirtualIdHeaderContent(private val viewModel: VirtualIdActionHandler) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The title comes from a string resource. The handler is passed on to AadhaarTopBar, and
        // its last argument is always null.
        AadhaarTopBar(stringResource(R.string.virtual_id_and_aadhaar_lock), viewModel, null)
    }
}
