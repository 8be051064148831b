/*
 * Suspends while collecting detectionResults, with Collector13 updating this activity for each
 * state.
 */
package `in`.gov.valberio.pehchaan.registration

internal suspend fun FaceAuthActivity.observeFlow13() {
    viewModel.detectionResults.collect(FaceAuthActivityCollector13(this@observeFlow13))
}
