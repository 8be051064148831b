package `in`.gov.valberio.pehchaan.home

// Asks the view model for the labels of the given language.
class DocumentBasedUpdateLocalLanguageEditScreen3(private val viewModel: DocumentBasedViewModel, private val languageCode: String) {
    suspend fun run() {
        // languageCode is passed through unchanged, with no empty check.
        this.viewModel.translateLocalLabels(this.languageCode)
    }
}
