/*
 * Suspends while collecting cooldownEvents, handing each SdJWTModel to SdJwtStartCollector.
 */
package `in`.gov.valberio.pehchaan.home

suspend fun MainActivity.observeSdJwtFlow() {
    mainViewModel.cooldownEvents.collect(SdJwtStartCollector(this))
}
