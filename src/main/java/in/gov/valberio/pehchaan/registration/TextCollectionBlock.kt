/*
 * Collects the view model's resultString flow into a TextCollector.
 */
package `in`.gov.valberio.pehchaan.registration

/**
 * # [TextCollectionBlock.kt]
 *
 * Collects result strings from the view model's shared flow and hands them to [TextCollector].
 *
 * @param activity Instance of [FaceAuthActivity]
 */
class TextCollectionBlock(private val activity: FaceAuthActivity) {

    /**
     * Without the operator modifier this must be called as invoke() by name.
     */
    suspend fun invoke() {
        activity.viewModel.resultString.collect(TextCollector(activity))
    }
}
