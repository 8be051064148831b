/*
 * Reads the request claims from a web intent's token and starts signature verification only when
 * validateJwtFields accepts them. A rejected set returns without action.
 */
package `in`.gov.valberio.pehchaan.home

import `in`.gov.valberio.pehchaan.home.MainActivityViewModel.Companion.getJwtClaim
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun MainActivityViewModel.webIntentResult(intentQuery: String) {
    try {
        val clientId = getJwtClaim(intentQuery, "ch")
        val consentModels = getJwtClaim(intentQuery, "sc")
        val nonce = getJwtClaim(intentQuery, "txn")
        val verifyPin = getJwtClaim(intentQuery, "pop")
        val callbackUrl = getJwtClaim(intentQuery, "cb")
        val authenticationCredentialId = getJwtClaim(intentQuery, "ac")
        // The credential id is read but not passed to validateJwtFields.
        if(!validateJwtFields(
                clientId, consentModels,
                nonce, verifyPin, callbackUrl
            ))
            return
        startVerifySignature(
            clientId = clientId,
            jwt = intentQuery,
            consentModels = filterRequestedFields(consentModels),
            nonce = nonce,
            callbackUrl = callbackUrl,
            verifyPin = verifyPin,
            authenticationCredentialId = authenticationCredentialId
        )
    } catch (e: Exception) {
        // Cancellation is rethrown so that it reaches the calling coroutine; any other error is
        // printed and swallowed.
        if (e is CancellationException) throw e
        e.printStackTrace()
    }
}
