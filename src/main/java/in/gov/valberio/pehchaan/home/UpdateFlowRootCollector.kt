package `in`.gov.valberio.pehchaan.home

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * invoke only ends by throwing. The first event from viewModel.uiErrorEventsFlow makes UpdateFlowCollector
 * throw, and that exception leaves invoke.
 */
internal class UpdateFlowRootCollector(
    val viewModel: AadhaarDetailsUpdateViewModel,
    val context: Context,
    val cleanupAction: CleanupAction,
    val firstText: String,
    val secondText: String,
    val thirdText: String,
    val flag: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collecting a shared flow never returns normally.
        viewModel.uiErrorEventsFlow.collect(UpdateFlowCollector())
    }
}
