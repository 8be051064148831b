/*
 * Collects the view model's progress states to show or hide the loader.
 */
package `in`.gov.valberio.pehchaan.registration

internal suspend fun FaceAuthActivity.`collectOnCreate18`() {
    viewModel.progressState.collect(FaceAuthActivityOnCreate18Collector(this))
}
