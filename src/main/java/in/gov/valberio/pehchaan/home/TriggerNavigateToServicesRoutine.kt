package `in`.gov.valberio.pehchaan.home

/**
 * Navigating to services is signalled through navigateToServicesEvents.
 */
internal suspend fun triggerNavigateToServicesRoutine(viewModel: MainActivityViewModel) {
    viewModel.navigateToServicesEvents.emit(Unit)
}
