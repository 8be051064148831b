package `in`.gov.valberio.pehchaan.home

/**
 * Navigating to services is signalled through the picture event stream.
 */
internal suspend fun triggerNavigateToServicesRoutine(viewModel: MainActivityViewModel) {
    viewModel.pictureResults.emit(Unit)
}
