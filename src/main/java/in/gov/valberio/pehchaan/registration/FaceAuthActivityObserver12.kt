/*
 * Suspends while collecting landmarkResults, with Collector12 updating this activity for each
 * state.
 */
package `in`.gov.valberio.pehchaan.registration

internal suspend fun FaceAuthActivity.observeFlow12() {
    viewModel.landmarkResults.collect(FaceAuthActivityCollector12(this@observeFlow12))
}
