/*
 * Suspends on the view model's captureResponse flow and routes every emitted capture state to a
 * new ApiStateCollector bound to the activity.
 */
package `in`.gov.valberio.pehchaan.registration

/**
 * # [ApiStateCollectionBlock.kt]
 *
 * Collects the capture API state from the view model and hands each state to [ApiStateCollector].
 *
 * Result codes passed to the activity:
 * 2000 on success, 2001 on an API error.
 */
class ApiStateCollectionBlock(private val activity: FaceAuthActivity) {

    suspend operator fun invoke() {
        activity.viewModel.captureResponse.collect(ApiStateCollector(activity))
    }
}
