/*
 * Pulls claims from an incoming JWT string and starts signature verification with them in the view
 * model's scope. An exception thrown while reading claims or filtering fields is printed and the
 * intent is dropped.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun MainActivityViewModel.handleIntentResult(intentData: String) {
    try {
        val ch: String = MainActivityViewModel.Companion.getJwtClaim(intentData, "ch")
        val sc: String = MainActivityViewModel.Companion.getJwtClaim(intentData, "sc")
        val txn: String = MainActivityViewModel.Companion.getJwtClaim(intentData, "txn")
        val pop: String = MainActivityViewModel.Companion.getJwtClaim(intentData, "pop")
        val ac: String = MainActivityViewModel.Companion.getJwtClaim(intentData, "ac")
        val scope: ArrayList<String> =
            filterRequestedFields(sc)
        // Consent is passed as already given and the "ac" claim becomes the credential id. A
        // failure inside this launched coroutine is not caught by the surrounding try, because
        // launch returns before the block runs.
        viewModelScope.launch { startVerifySignature(
            ch,
            intentData,
            scope,
            txn,
            "",
            pop,
            agreeToShareYourDetails = true,
            authenticationCredentialId = ac
        ) }
    } catch (exception: Exception) {
        exception.printStackTrace()
    }
}
