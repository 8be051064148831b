package `in`.gov.valberio.pehchaan.registration

private suspend fun FaceAuthActivity.`collectOnCreate18`() {
    // Suspends until progressState completes or the calling coroutine is cancelled.
    getViewModel().progressState.collect(FaceAuthActivityOnCreate18Collector(this))
}
