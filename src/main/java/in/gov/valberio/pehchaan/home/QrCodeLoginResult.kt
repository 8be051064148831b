/*
 * Passes the login result string unchanged to toastEvents via emit.
 */
package `in`.gov.valberio.pehchaan.home

internal suspend fun MainActivityViewModel.qrCodeLoginResult(loginResult: String) {
    toastEvents.emit(loginResult)
}
