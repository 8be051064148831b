package `in`.gov.valberio.pehchaan.home

import androidx.compose.ui.platform.SoftwareKeyboardController

// Hides the software keyboard when the edit screen is shown.
class DocumentBasedUpdateLocalLanguageEditScreen21(private val keyboardController: SoftwareKeyboardController?) {
    suspend fun run() {
        // Does nothing when no keyboard controller exists.
        this.keyboardController?.hide()
    }
}
