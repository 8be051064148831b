package `in`.gov.valberio.pehchaan.consent

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the verifier's answer to the shared credential, passed to ConsentSuccessActivity under
 * "response"; null when the share got no answer.
 */
class ConsentSuccessViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    val responseFlow: StateFlow<String?> = savedStateHandle.getStateFlow("response", null)
}
