/*
 * Suspends while collecting sdJwtFlow, handing each SdJWTModel to SdJwtStartCollector.
 */
package `in`.gov.valberio.pehchaan.home

suspend fun MainActivity.observeSdJwtFlow() {
    mainViewModel.sdJwtFlow.collect(SdJwtStartCollector(this))
}
