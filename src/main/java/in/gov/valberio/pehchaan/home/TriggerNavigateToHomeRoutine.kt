package `in`.gov.valberio.pehchaan.home

/**
 * Navigating home is signalled through the picture-delete event stream.
 */
internal suspend fun triggerNavigateToHomeRoutine(viewModel: MainActivityViewModel) {
    viewModel.pictureDeleteResults.emit(Unit)
}
