package `in`.gov.valberio.pehchaan.registration

private class StateObserverBlock(private val activity: FaceAuthActivity) {
    
    suspend fun collectStates() = activity.run {
        // Suspends while collecting; every state goes to one ApiStateCollector.
        viewModel.stateFlow.collect(ApiStateCollector(activity))
    }
}
