/*
 * Feeds every capture response from the activity's view model into an ApiStateCollector.
 */
package `in`.gov.valberio.pehchaan.registration

private class StateObserverBlock(private val activity: FaceAuthActivity) {
    
    /**
     * Typed Nothing, so it only ends by cancellation or an exception.
     */
    suspend fun collectStates(): Nothing = activity.run {
        viewModel.captureResponse.collect(ApiStateCollector(activity))
    }
}
