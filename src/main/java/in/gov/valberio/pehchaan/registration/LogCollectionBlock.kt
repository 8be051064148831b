/*
 * Collects livenessResponse into a LogCollector; no activity is passed, so this path cannot update
 * the UI or finish the activity.
 */
package `in`.gov.valberio.pehchaan.registration

/**
 * # [LogCollectionBlock.kt]
 *
 * Collects API states from the view model's liveness flow and hands them to [LogCollector].
 *
 * @param activity Instance of [FaceAuthActivity]
 */
class LogCollectionBlock(private val activity: FaceAuthActivity) {

    suspend fun invoke() {
        activity.viewModel.livenessResponse.collect(LogCollector())
    }
}
