/*
 * Suspends while collecting apiStateFlow, passing each ApiState to ApiStateCollector.
 */
package `in`.gov.valberio.pehchaan.home

suspend fun MainActivity.observeApiStateFlow() {
    mainViewModel.apiStateFlow.collect(ApiStateCollector(this))
}
