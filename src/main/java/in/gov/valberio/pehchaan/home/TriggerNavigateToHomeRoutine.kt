package `in`.gov.valberio.pehchaan.home

/**
 * Navigating home is signalled through navigateToHomeEvents.
 */
internal suspend fun triggerNavigateToHomeRoutine(viewModel: MainActivityViewModel) {
    viewModel.navigateToHomeEvents.emit(Unit)
}
