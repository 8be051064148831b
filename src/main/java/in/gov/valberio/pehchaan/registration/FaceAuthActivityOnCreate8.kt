/*
 * Sends every faceAuthState value to the collector that shows the outcome.
 */
package `in`.gov.valberio.pehchaan.registration

private suspend fun FaceAuthActivity.`collectOnCreate8`() {
    getViewModel().faceAuthState.collect(FaceAuthActivityOnCreate8Collector(this))
}
