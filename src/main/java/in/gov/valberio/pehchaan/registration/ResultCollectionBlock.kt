/*
 * Routes each API state from the view model's apiResult flow to a ResultCollector; collect
 * suspends until that flow completes.
 */
package `in`.gov.valberio.pehchaan.registration

/**
 * # [ResultCollectionBlock.kt]
 *
 * Collects API states from the view model's result flow and routes them to [ResultCollector]
 * for UI updates and result delivery.
 *
 * @param activity Instance of [FaceAuthActivity]
 */
class ResultCollectionBlock(private val activity: FaceAuthActivity) {

    suspend fun invoke() {
        activity.viewModel.apiStateFlow.collect(ResultCollector(activity))
    }
}
